/*
 * Bundles a ticket number with two int identifiers, an item id and a user id. All three are fixed
 * at construction and exposed through getters.
 */
package com.ci.svam.appsapis.models.tabeau_bord;

public class getCallEventByUniqueId {
    private String ticketNumber;
    private int itemId;
    private int userId;

    /**
     * Both int ids are positional, so swapping them compiles silently.
     */
    public getCallEventByUniqueId(String ticketNumber, int itemId, int userId) {
        this.ticketNumber = ticketNumber;
        this.itemId = itemId;
        this.userId = userId;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public int getItemId() {
        return itemId;
    }

    public int getUserId() {
        return userId;
    }
}
