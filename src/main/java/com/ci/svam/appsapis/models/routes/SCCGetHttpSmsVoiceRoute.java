/*
 * Extends SCCGetMailVoiceRoute with one srcAddress String, and SCCGetSmppVoiceRoute in turn
 * extends this class.
 */
package com.ci.svam.appsapis.models.routes;

public class SCCGetHttpSmsVoiceRoute extends SCCGetMailVoiceRoute {

    private String srcAddress;

    /**
     * The first nine arguments pass to the parent unchanged and in order; only srcAddress, the
     * tenth, is kept here.
     */
    public SCCGetHttpSmsVoiceRoute(int routeId, String creationDate, String routeName, String routeDesc, int formId, int queueId, int channelId, int channelType, int status, String srcAddress) {
        super(routeId, creationDate, routeName, routeDesc, formId, queueId, channelId, channelType, status);
        this.srcAddress = srcAddress;
    }

    public String getSrcAddress() {
        return srcAddress;
    }
}
