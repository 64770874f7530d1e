/*
 * Describes one channel with an int id, a creation date, and string name, description, type and
 * status. Values are filled through the six-argument constructor or setters.
 */
package com.ci.svam.appsapis.models.channels;

import java.util.Date;

public class Channels {
    /**
     * An int, so a channel made with the no-argument constructor has id 0 rather than no id.
     */
    private int channelId;
    /**
     * Unlike the SCCGet channel classes, the creation date here is a Date object, stored by
     * reference.
     */
    private Date creationDate;
    private String channelName;
    private String description;
    private String channelType;
    /**
     * Status is free text; no values are checked here.
     */
    private String statut;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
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

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getStatut() {
        return statut;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }

    public Channels(int channelId, Date creationDate, String channelName, String description, String channelType, String statut) {
        this.channelId = channelId;
        this.creationDate = creationDate;
        this.channelName = channelName;
        this.description = description;
        this.channelType = channelType;
        this.statut = statut;
    }

    public Channels(){}
    
}
