/*
 * Carries a comment to attach to a ticket, with the JSON keys ticket_number_v, comment_v,
 * customer_name_v and user_id_n mapped onto Java fields of other names. ProcessRequest checks the
 * request before it is handled further.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddCommentRequest implements ApiRequest {
    @JsonProperty("ticket_number_v")
    private String ticketNumber;

    @JsonProperty("comment_v")
    private String comment;

    @JsonProperty("customer_name_v")
    private String nomClient;

    /**
     * userId is kept as a String, and getUserId returns it as stored, without parsing.
     */
    @JsonProperty("user_id_n")
    private String userId;

    public AddCommentRequest() {
    }

    public AddCommentRequest(String ticketNumber, String comment, String nomClient, String userId) {
        this.ticketNumber = ticketNumber;
        this.comment = comment;
        this.nomClient = nomClient;
        this.userId = userId;
    }

    /**
     * The ticket number is the only required field: null or "" gives code 11, while an empty
     * comment, client name or user id still yields the untouched response.
     */
    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();
        if (ticketNumber == null || ticketNumber.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Le numero de ticket est introuvale");
            return response;
        }

        return response;

    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getNomClient() {
        return nomClient;
    }

    public void setNomClient(String nomClient) {
        this.nomClient = nomClient;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
