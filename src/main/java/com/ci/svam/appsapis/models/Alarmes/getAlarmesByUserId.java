/*
 * Immutable value holder for one alarm record: the constructor sets all eight fields and only
 * getters follow, so nothing changes after construction.
 */
package com.ci.svam.appsapis.models.Alarmes;

public class getAlarmesByUserId {
    private int alarmeId;
    private int userId;
    /**
     * Both dates are kept as strings exactly as supplied, with no parsing or format check here.
     */
    private String creationDate;
    private String dateAlarme;
    private String titre;
    private String description;
    /**
     * The numeric status and its text form are stored separately, and nothing here keeps them
     * consistent.
     */
    private int status;
    private String statusDescription;

    public getAlarmesByUserId(int alarmeId, int userId, String creationDate, String dateAlarme, String titre, String description, int status, String statusDescription) {
        this.alarmeId = alarmeId;
        this.userId = userId;
        this.creationDate = creationDate;
        this.dateAlarme = dateAlarme;
        this.titre = titre;
        this.description = description;
        this.status = status;
        this.statusDescription = statusDescription;
    }

    public int getAlarmeId() {
        return alarmeId;
    }

    public int getUserId() {
        return userId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDateAlarme() {
        return dateAlarme;
    }

    public String getTitre() {
        return titre;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }
}
