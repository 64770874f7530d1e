/*
 * Adds nothing to SCCGetHttpSmsVoiceRoute. All ten constructor arguments pass up unchanged, so it
 * differs from its parent only by type.
 */
package com.ci.svam.appsapis.models.routes;

public class SCCGetSmppVoiceRoute extends SCCGetHttpSmsVoiceRoute {

    public SCCGetSmppVoiceRoute(int routeId, String creationDate, String routeName, String routeDesc, int formId, int queueId, int channelId, int channelType, int status, String srcAddress) {
        super(routeId, creationDate, routeName, routeDesc, formId, queueId, channelId, channelType, status, srcAddress);
    }
}
