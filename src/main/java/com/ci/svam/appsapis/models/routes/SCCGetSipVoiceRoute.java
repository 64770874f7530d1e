/*
 * Extends SCCGetMailVoiceRoute with a dstAddress String and an int dstEntityId.
 */
package com.ci.svam.appsapis.models.routes;

public class SCCGetSipVoiceRoute extends SCCGetMailVoiceRoute {

    private String dstAddress;
    private int dstEntityId;

    /**
     * The first nine arguments go to the parent constructor in order, and dstAddress and
     * dstEntityId, the last two, are stored here.
     */
    public SCCGetSipVoiceRoute(int routeId, String creationDate, String routeName, String routeDesc, int formId, int queueId, int channelId, int channelType, int status, String dstAddress, int dstEntityId) {
        super(routeId, creationDate, routeName, routeDesc, formId, queueId, channelId, channelType, status);
        this.dstAddress = dstAddress;
        this.dstEntityId = dstEntityId;
    }

    public String getDstAddress() {
        return dstAddress;
    }

    public int getDstEntityId() {
        return dstEntityId;
    }
}
