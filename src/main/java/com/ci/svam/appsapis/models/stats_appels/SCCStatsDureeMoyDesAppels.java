/*
 * Holds one row of per-manager call figures: event date, manager name, manager number and a total.
 * The constructor fixes all four values, and the getters expose them unchanged.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsDureeMoyDesAppels {
    private String eventDate;
    private String gestionnaireName;
    /**
     * A numeric identifier paired with gestionnaireName, and the class never checks that the two
     * refer to the same entry.
     */
    private int gestionnaire;
    /**
     * Supplied ready-made by the caller, because the class performs no averaging or summing
     * itself.
     */
    private int total;

    public SCCStatsDureeMoyDesAppels(String eventDate, String gestionnaireName, int gestionnaire, int total) {
        this.eventDate = eventDate;
        this.gestionnaireName = gestionnaireName;
        this.gestionnaire = gestionnaire;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getGestionnaireName() {
        return gestionnaireName;
    }

    public int getGestionnaire() {
        return gestionnaire;
    }

    public int getTotal() {
        return total;
    }
}
