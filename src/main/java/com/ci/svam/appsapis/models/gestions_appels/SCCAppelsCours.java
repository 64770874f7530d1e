package com.ci.svam.appsapis.models.gestions_appels;

public class SCCAppelsCours {
    private String ticketNumber;
    private String mobile;
    private String userName;
    private String status;
    private String customerName;
    private String callDirection;

    public SCCAppelsCours(String ticketNumber, String mobile, String userName, String status, String customerName, String callDirection) {
        this.ticketNumber = ticketNumber;
        this.mobile = mobile;
        this.userName = userName;
        this.status = status;
        this.customerName = customerName;
        this.callDirection = callDirection;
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

    public String getCustomerName() {
        return customerName;
    }

    public String getCallDirection() {
        return callDirection;
    }
}
