/*
 * A read-only team view filled entirely through its constructor. It combines team fields with a
 * supervisor name and a group name that the Team entity does not hold. There are no setters, so
 * the values cannot change after construction.
 */
package com.ci.svam.appsapis.models.teams;

import java.util.Date;

public class SCCTeam {

    private int teamId;
    private Date creationDate;
    private String teamName;
    private String description;
    private String supervisorName;
    private int supervisorId;
    private String groupName;
    /**
     * statut is a String, unlike the int status columns of the entities, so any conversion happens
     * before construction.
     */
    private String statut;

    /**
     * The arguments are taken in a fixed positional order. Swapping the String parameters compiles
     * but mislabels the fields.
     */
    public SCCTeam(int teamId, Date creationDate, String teamName, String description, String supervisorName, int supervisorId, String groupName, String statut) {
        this.teamId = teamId;
        this.creationDate = creationDate;
        this.teamName = teamName;
        this.description = description;
        this.supervisorName = supervisorName;
        this.supervisorId = supervisorId;
        this.groupName = groupName;
        this.statut = statut;
    }

    public int getTeamId() {
        return teamId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getDescription() {
        return description;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public int getSupervisorId() {
        return supervisorId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getStatut() {
        return statut;
    }
}
