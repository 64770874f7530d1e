/*
 * Carries one ticket row with sixteen fields: the user id, event time, customer contact and name,
 * user names, ticket number, reason, description, email, customer type, closure date, business
 * origin, status, comment and ticket item id. All values arrive through the one constructor and
 * leave through matching getters. Nothing is computed, converted or validated, so each getter
 * returns exactly what the constructor received, including nulls.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsDetailDesTickets {
    /**
     * The user id and ticketItemId are the only numeric fields, and they sit at the two ends of
     * the constructor's parameter list.
     */
    private int userId;
    private String eventDatetime;
    private String mobile;
    private String customerName;
    private String userFirstName;
    private String userLastName;
    private String ticketNumber;
    private String reason;
    private String description;
    private String email;
    private String customerType;
    /**
     * Kept as text like eventDatetime, so no date ordering between the two is checked or enforced.
     */
    private String closureDate;
    private String businessOrigin;
    /**
     * A free-form string, not an enum or code, so any value supplied is accepted.
     */
    private String status;
    private String comment;
    private int ticketItemId;

    /**
     * Fourteen String parameters sit between the two ints, so swapping two adjacent string
     * arguments, for example reason and description, still compiles and silently stores values in
     * the wrong fields; callers must follow the declared order exactly.
     */
    public SCCStatsDetailDesTickets(int userId, String eventDatetime, String mobile, String customerName, String userFirstName, String userLastName, String ticketNumber, String reason, String description, String email, String customerType, String closureDate, String businessOrigin, String status, String comment, int ticketItemId) {
        this.userId = userId;
        this.eventDatetime = eventDatetime;
        this.mobile = mobile;
        this.customerName = customerName;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
        this.ticketNumber = ticketNumber;
        this.reason = reason;
        this.description = description;
        this.email = email;
        this.customerType = customerType;
        this.closureDate = closureDate;
        this.businessOrigin = businessOrigin;
        this.status = status;
        this.comment = comment;
        this.ticketItemId = ticketItemId;
    }

    public int getUserId() {
        return userId;
    }

    public String getEventDatetime() {
        return eventDatetime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getReason() {
        return reason;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public String getBusinessOrigin() {
        return businessOrigin;
    }

    public String getStatus() {
        return status;
    }

    public String getComment() {
        return comment;
    }

    public int getTicketItemId() {
        return ticketItemId;
    }
}
