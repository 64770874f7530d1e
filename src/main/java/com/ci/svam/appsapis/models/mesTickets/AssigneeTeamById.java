/*
 * A read-only pair of an int id and a team name, both fixed at construction.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class AssigneeTeamById {

	private int id;
	private String teamName;

	public AssigneeTeamById(int id, String teamName) {
		this.id = id;
		this.teamName = teamName;
	}

	public int getId() {
		return id;
	}

	public String getTeamName() {
		return teamName;
	}
}
