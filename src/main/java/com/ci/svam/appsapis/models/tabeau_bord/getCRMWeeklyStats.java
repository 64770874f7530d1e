/*
 * Holds one date label, kept as a String, with three int counts: initiated, opened and closed. All
 * are set by the constructor and are read-only afterwards.
 */
package com.ci.svam.appsapis.models.tabeau_bord;

public class getCRMWeeklyStats {
    private String eventDate;
    private int initiated;
    private int opened;
    private int closed;

    /**
     * The three counts are positional ints, so the arguments must follow the initiated, opened,
     * closed order. Otherwise counts land under the wrong getter with no error.
     */
    public getCRMWeeklyStats(String eventDate, int initiated, int opened, int closed) {
        this.eventDate = eventDate;
        this.initiated = initiated;
        this.opened = opened;
        this.closed = closed;
    }

    public String getEventDate() {
        return eventDate;
    }

    public int getInitiated() {
        return initiated;
    }

    public int getOpened() {
        return opened;
    }

    public int getClosed() {
        return closed;
    }
}
