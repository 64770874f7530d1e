/*
 * Holds one int total that satisfies all three single-method interfaces at once, because each
 * interface declares the same getTotal signature.
 */
package com.ci.svam.appsapis.models.tabeau_bord;

public class getCRMTotalDailyTicketByStatus implements getCRMTotalDailyTicket, getCRMTicketStatusCountByUser, getCRMTicketCountByUser {
    private int total;

    public getCRMTotalDailyTicketByStatus(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
