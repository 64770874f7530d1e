/*
 * Holds, for one date and one calling number, a total missed count and two further missed counts
 * labelled File1 and File2. All values are plain fields set through the constructor or the
 * setters.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsLostInQueueDtls {
    private String eventDate;
    /**
     * Held as a String, so any leading zeros or formatting in the number are kept as given.
     */
    private String numeroAppelant;
    /**
     * Not derived from the two per-file counts. With totalMissed 4, File1 1 and File2 1, the
     * getters return exactly 4, 1 and 1.
     */
    private int totalMissed;
    private int totalMissedFile1;
    private int totalMissedFile2;

    public SCCStatsLostInQueueDtls() {
    }

    public SCCStatsLostInQueueDtls(String eventDate, String numeroAppelant, int totalMissed, int totalMissedFile1, int totalMissedFile2) {
        this.eventDate = eventDate;
        this.numeroAppelant = numeroAppelant;
        this.totalMissed = totalMissed;
        this.totalMissedFile1 = totalMissedFile1;
        this.totalMissedFile2 = totalMissedFile2;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public int getTotalMissedFile1() {
        return totalMissedFile1;
    }

    public void setTotalMissedFile1(int totalMissedFile1) {
        this.totalMissedFile1 = totalMissedFile1;
    }

    public int getTotalMissedFile2() {
        return totalMissedFile2;
    }

    public void setTotalMissedFile2(int totalMissedFile2) {
        this.totalMissedFile2 = totalMissedFile2;
    }

    public String getNumeroAppelant() {
        return numeroAppelant;
    }

    public void setNumeroAppelant(String numeroAppelant) {
        this.numeroAppelant = numeroAppelant;
    }

    public int getTotalMissed() {
        return totalMissed;
    }

    public void setTotalMissed(int totalMissed) {
        this.totalMissed = totalMissed;
    }
}
