/*
 * Carries the definition of a queue: name, description, queue type, ring type, group id, user id
 * and a list of team ids. Jackson fills it from JSON, and ProcessRequest checks the name and three
 * numeric fields in order, stopping at the first failure.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AddQueueRequest implements ApiRequest {

    @JsonProperty("queueName")
    private String queueName;

    @JsonProperty("description")
    private String description;

    @JsonProperty("queueType")
    private int queueType;

    @JsonProperty("ringType")
    private int ringType;

    @JsonProperty("groupId")
    private int groupId;

    @JsonProperty("userId")
    private int userId;

    /**
     * teams is bound straight from the JSON array and stays null if the key is absent. The getter
     * returns this same list object, so changes made through it show up in this request.
     */
    @JsonProperty("teams")
    private List<Integer> teams;

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQueueType() {
        return queueType;
    }

    public void setQueueType(int queueType) {
        this.queueType = queueType;
    }

    public int getRingType() {
        return ringType;
    }

    public void setRingType(int ringType) {
        this.ringType = ringType;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public List<Integer> getTeams() {
        return teams;
    }

    public void setTeams(List<Integer> teams) {
        this.teams = teams;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public AddQueueRequest() {
    }

    /**
     * The teams list passed in is stored by reference, not copied.
     */
    public AddQueueRequest(String queueName, String description, int queueType, int ringType, int groupId, int userId,
            List<Integer> teams) {
        this.queueName = queueName;
        this.description = description;
        this.queueType = queueType;
        this.ringType = ringType;
        this.groupId = groupId;
        this.userId = userId;
        this.teams = teams;
    }

    /**
     * Codes are 10 for the name, 11 for queueType, 12 for ringType and 14 for groupId. userId and
     * teams are not checked, so a null or empty teams list passes.
     */
    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();

        if (this.queueName == null || this.queueName.length() == 0) {
            response.setErrorCode(10);
            response.setErrorMessage("Nous de groupe invalide.");
            return response;
        }

        if (this.queueType < 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Type de groupe invalide");
            return response;
        }

        if (this.ringType < 0) {
            response.setErrorCode(12);
            response.setErrorMessage("Stratégie de distribution des appels invalide");
            return response;
        }

        // Example: name "q", queueType 1, ringType 0, groupId -1 gets past the first three checks,
        // since 0 is allowed, and returns code 14 here.
        if (this.groupId < 0) {
            response.setErrorCode(14);
            response.setErrorMessage("Identifiant du groupe de qualification invalide");
            return response;
        }

        return response;
    }

}
