/*
 * A read-only route record with an int id, String creation date, name and description, and ints
 * for form, queue, channel id, channel type and status. SCCGetHttpSmsVoiceRoute and
 * SCCGetSipVoiceRoute extend it, and SCCGetSmppVoiceRoute extends the former. All three reach
 * these private fields only through the getters here.
 */
package com.ci.svam.appsapis.models.routes;

public class SCCGetMailVoiceRoute {

    private int routeId;
    private String creationDate;
    private String routeName;
    private String routeDesc;
    private int formId;
    private int queueId;
    private int channelId;
    private int channelType;
    private int status;

    /**
     * Each subclass forwards its first nine arguments here in this order, so changing this
     * signature means updating three constructors. The five adjacent ints from formId to status
     * swap silently if reordered at a call site.
     */
    public SCCGetMailVoiceRoute(int routeId, String creationDate, String routeName, String routeDesc, int formId, int queueId, int channelId, int channelType, int status) {
        this.routeId = routeId;
        this.creationDate = creationDate;
        this.routeName = routeName;
        this.routeDesc = routeDesc;
        this.formId = formId;
        this.queueId = queueId;
        this.channelId = channelId;
        this.channelType = channelType;
        this.status = status;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    public int getFormId() {
        return formId;
    }

    public int getQueueId() {
        return queueId;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getStatus() {
        return status;
    }
}
