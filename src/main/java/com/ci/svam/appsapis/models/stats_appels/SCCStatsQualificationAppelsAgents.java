/*
 * Holds one row of qualification counts: event date, manager name, motif name, manager number and
 * a total. The constructor sets everything, and read-only getters return it.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsQualificationAppelsAgents {
    private String eventDate;
    private String gestionnaireName;
    private String motifName;
    private int gestionnaire;
    private int total;

    /**
     * The order is three strings followed by two ints, so mixing up gestionnaireName and motifName
     * compiles but stores the values in each other's fields.
     */
    public SCCStatsQualificationAppelsAgents(String eventDate, String gestionnaireName, String motifName, int gestionnaire, int total) {
        this.eventDate = eventDate;
        this.gestionnaireName = gestionnaireName;
        this.motifName = motifName;
        this.gestionnaire = gestionnaire;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getGestionnaireName() {
        return gestionnaireName;
    }

    public String getMotifName() {
        return motifName;
    }

    public int getGestionnaire() {
        return gestionnaire;
    }

    public int getTotal() {
        return total;
    }
}
