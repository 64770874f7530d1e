/*
 * Holds a mail campaign definition made only of strings: name, message, recipient and copy lists,
 * sujet and progression. Jackson fills it from JSON, and ProcessRequest checks only that a
 * campaign name is present, returning code 11 otherwise.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddMailCampaignRequest implements ApiRequest {

    @JsonProperty("campaignName")
    private String campaignName;

    @JsonProperty("message")
    private String message;

    /**
     * The keys char_field_4 to char_field_7 map in order to toUserList, ccUserList, sujet and
     * progression; the annotation, not the field name, sets the JSON contract.
     */
    @JsonProperty("char_field_4")
    private String toUserList;

    @JsonProperty("char_field_5")
    private String ccUserList;

    @JsonProperty("char_field_6")
    private String sujet;

    @JsonProperty("char_field_7")
    private String progression;

    /**
     * Arguments are stored as given, with no validation; call ProcessRequest afterwards to check
     * them.
     */
    public AddMailCampaignRequest(String campaignName, String message,
            String toUserList, String ccUserList, String sujet, String progression) {
        this.campaignName = campaignName;
        this.message = message;
        this.toUserList = toUserList;
        this.ccUserList = ccUserList;
        this.sujet = sujet;
        this.progression = progression;
    }

    public AddMailCampaignRequest() {
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSujet() {
        return sujet;
    }

    public void setSujet(String sujet) {
        this.sujet = sujet;
    }

    public String getProgression() {
        return progression;
    }

    public void setProgression(String progression) {
        this.progression = progression;
    }

    public String getToUserList() {
        return toUserList;
    }

    public void setToUserList(String toUserList) {
        this.toUserList = toUserList;
    }

    public String getCcUserList() {
        return ccUserList;
    }

    public void setCcUserList(String ccUserList) {
        this.ccUserList = ccUserList;
    }

    /**
     * A campaignName that is null or "" yields code 11. Every other field, including the recipient
     * lists, passes with whatever it holds, and the response is then returned unchanged.
     */
    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();
        if (campaignName == null || campaignName.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("campagnie existe pas");
            return response;
        }

        return response;
    }

}
