package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import java.util.Date;

/**
 * Maps rows of scc_teams_tab to a JPA entity with a generated team_id_n key. Name, description and
 * creation date are write-only here. groupId and supervisorId can be both read and written, and
 * both are plain int links.
 */
@Entity
@Table(name = "scc_teams_tab")
public class Team {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "team_id_n")
	private int id;

	@Column(name = "creation_datetime_d")
	private Date creationDate;

	@Column(name = "team_name_v")
	private String teamName;

	@Column(name = "team_desc_v")
	private String teamDesc;

	@Column(name = "group_id_n")
	private int groupId;

	@Column(name = "supervisor_id_n")
	private int supervisorId;

	/**
	 * status has no accessor, so a Team built through this class is inserted with status 0.
	 */
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public void setTeamDesc(String teamDesc) {
		this.teamDesc = teamDesc;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getSupervisorId() {
		return supervisorId;
	}

	public void setSupervisorId(int supervisorId) {
		this.supervisorId = supervisorId;
	}

}
