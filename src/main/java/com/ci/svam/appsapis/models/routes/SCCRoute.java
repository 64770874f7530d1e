/*
 * A read-only route summary with an int id, a java.util.Date creation time, and name, description,
 * form name, channel type and status as text. It does not extend SCCGetMailVoiceRoute, and it
 * keeps channelType as a String where that class uses an int.
 */
package com.ci.svam.appsapis.models.routes;

import java.util.Date;

public class SCCRoute {

    private int routeId;
    /**
     * The constructor stores the passed Date reference, and getCreationDate returns that same
     * object, so changes through either reference show up in both.
     */
    private Date creationDate;
    private String routeName;
    private String description;
    private String formName;
    private String channelType;
    private String statut;

    public SCCRoute(int routeId, Date creationDate, String routeName, String description, String formName, String channelType, String statut) {
        this.routeId = routeId;
        this.creationDate = creationDate;
        this.routeName = routeName;
        this.description = description;
        this.formName = formName;
        this.channelType = channelType;
        this.statut = statut;
    }

    public int getRouteId() {
        return routeId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getDescription() {
        return description;
    }

    public String getFormName() {
        return formName;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getStatut() {
        return statut;
    }
}
