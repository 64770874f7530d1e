/*
 * Declares a single int-returning getTotal accessor, implemented by
 * getCRMTotalDailyTicketByStatus.
 */
package com.ci.svam.appsapis.models.tabeau_bord;

public interface getCRMTicketStatusCountByUser {
    int getTotal();
}
