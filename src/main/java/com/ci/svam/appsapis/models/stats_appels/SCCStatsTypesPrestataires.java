/*
 * Holds a total for one date and one typePrestaire value. It has the same three-field layout as
 * SCCStatsPrestataires and SCCStatsQualificationsDesAppels.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsTypesPrestataires {
    private String eventDate;
    private String typePrestaire;
    private int total;

    public SCCStatsTypesPrestataires() {
    }

    /**
     * Arguments are stored unchanged, so a null typePrestaire or a negative total is accepted.
     */
    public SCCStatsTypesPrestataires(String eventDate, String typePrestaire, int total) {
        this.eventDate = eventDate;
        this.typePrestaire = typePrestaire;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getTypePrestaire() {
        return typePrestaire;
    }

    public void setTypePrestaire(String typePrestaire) {
        this.typePrestaire = typePrestaire;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
