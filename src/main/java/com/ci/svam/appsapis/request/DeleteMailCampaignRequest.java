/*
 * Campaign ids to delete from the campaignId key; the no-argument constructor lets Jackson create
 * the object.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteMailCampaignRequest {
    @JsonProperty("campaignId")
    private List<Integer> campaignId;

    public DeleteMailCampaignRequest() {
    }

    public List<Integer> getCampaignId() {
        return campaignId;
    }
}
