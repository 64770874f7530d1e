/*
 * Pairs a time label, held as an unparsed String, with an int count. Both are fixed at
 * construction and read through getters.
 */
package com.ci.svam.appsapis.models.tabeau_bord;

public class getCRMMonthlyStats {
    private String eventdatetime;
    private int total;

    public getCRMMonthlyStats(String eventdatetime, int total) {
        this.eventdatetime = eventdatetime;
        this.total = total;
    }

    public String getEventdatetime() {
        return eventdatetime;
    }

    public int getTotal() {
        return total;
    }
}
