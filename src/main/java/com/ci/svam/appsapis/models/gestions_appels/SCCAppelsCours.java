/*
 * Immutable row of six string fields: item id, event date-time, ticket number, mobile number, user
 * name and status, all set only by the constructor.
 */
package com.ci.svam.appsapis.models.gestions_appels;

public class SCCAppelsCours {
    /**
     * Unlike most records here, the item id is a string, so comparisons must use equals and
     * numeric ordering is not directly available.
     */
    private String itemId;
    private String eventDatetime;
    private String ticketNumber;
    private String mobile;
    private String userName;
    private String status;

    public SCCAppelsCours(String itemId, String eventDatetime, String ticketNumber, String mobile, String userName, String status) {
        this.itemId = itemId;
        this.eventDatetime = eventDatetime;
        this.ticketNumber = ticketNumber;
        this.mobile = mobile;
        this.userName = userName;
        this.status = status;
    }

    public String getItemId() {
        return itemId;
    }

    public String getEventDatetime() {
        return eventDatetime;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getStatus() {
        return status;
    }
}
