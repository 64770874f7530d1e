/*
 * Immutable detail record for one reclamation entry. It gathers the user's first, last and user
 * names, the motif and sub-motif names, and the customer's name, type and email. It also holds two
 * phone numbers, location, call id, business origin, ticket number, status, module name, page
 * link, form id and three timestamps. All twenty-three values pass through a single positional
 * constructor and come back through getters, so adding a field means changing that constructor and
 * its callers.
 */
package com.ci.svam.appsapis.models.gestions_rapports_reclamations;

public class GetAllReclamationDetails {
    /**
     * The item id is an int while formId further down is a string, so the two ids need different
     * handling when compared or parsed.
     */
    private int itemId;
    private String eventDatetime;
    private String userFirstName;
    private String userLastName;
    private String userName;
    private String motifName;
    /**
     * The constructor takes mobile2Phone before location and mobile1Phone after it, so the two
     * phone arguments are easy to swap by mistake.
     */
    private String mobile2Phone;
    private String location;
    private String mobile1Phone;
    private String callUniqueId;
    private String businessOrigin;
    private String ticketNumber;
    /**
     * Status is free text here, not an int code, and comes back exactly as passed.
     */
    private String status;
    /**
     * aknowledgeDate and closureDate are strings, so a null or empty value is kept as is, and
     * nothing checks their order against eventDatetime.
     */
    private String aknowledgeDate;
    private String closureDate;
    private String customerName;
    private String description;
    private String email;
    private String customerType;
    private String moduleName;
    /**
     * Motif and sub-motif are carried only as names, not ids, so this record cannot be matched to
     * them by key.
     */
    private String subMotifName;
    private String pageLink;
    private String formId;

    public GetAllReclamationDetails(int itemId, String eventDatetime, String userFirstName, String userLastName, String userName, String motifName, String mobile2Phone, String location, String mobile1Phone, String callUniqueId, String businessOrigin, String ticketNumber, String status, String aknowledgeDate, String closureDate, String customerName, String description, String email, String customerType, String moduleName, String subMotifName, String pageLink, String formId) {
        this.itemId = itemId;
        this.eventDatetime = eventDatetime;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
        this.userName = userName;
        this.motifName = motifName;
        this.mobile2Phone = mobile2Phone;
        this.location = location;
        this.mobile1Phone = mobile1Phone;
        this.callUniqueId = callUniqueId;
        this.businessOrigin = businessOrigin;
        this.ticketNumber = ticketNumber;
        this.status = status;
        this.aknowledgeDate = aknowledgeDate;
        this.closureDate = closureDate;
        this.customerName = customerName;
        this.description = description;
        this.email = email;
        this.customerType = customerType;
        this.moduleName = moduleName;
        this.subMotifName = subMotifName;
        this.pageLink = pageLink;
        this.formId = formId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getEventDatetime() {
        return eventDatetime;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getUserName() {
        return userName;
    }

    public String getMotifName() {
        return motifName;
    }

    public String getMobile2Phone() {
        return mobile2Phone;
    }

    public String getLocation() {
        return location;
    }

    public String getMobile1Phone() {
        return mobile1Phone;
    }

    public String getCallUniqueId() {
        return callUniqueId;
    }

    public String getBusinessOrigin() {
        return businessOrigin;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getAknowledgeDate() {
        return aknowledgeDate;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public String getCustomerName() {
        return customerName;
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

    public String getModuleName() {
        return moduleName;
    }

    public String getSubMotifName() {
        return subMotifName;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getFormId() {
        return formId;
    }
}
