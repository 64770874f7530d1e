/*
 * Mutable bean describing one service channel by id, name, description and a status flag, filled
 * and read through plain accessors with no checks.
 */
package com.ci.svam.appsapis.request;

public class ServiceChannelDto {

    private int channelId;
    private String channelName;
    private String description;
    private boolean realStatus;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The boolean accessor uses the is prefix, so bean tools see the property as realStatus.
     */
    public boolean isRealStatus() {
        return realStatus;
    }

    public void setRealStatus(boolean realStatus) {
        this.realStatus = realStatus;
    }
}
