/*
 * A read-only queue entry with an int queueId, a queueName and an int queueTypeId, fixed at
 * construction. Neither int is checked, and swapping them at a call site still compiles.
 */
package com.ci.svam.appsapis.models.routes;

public class SCCRouteFileAttenteMS {

    private int queueId;
    private String queueName;
    private int queueTypeId;

    public SCCRouteFileAttenteMS(int queueId, String queueName, int queueTypeId) {
        this.queueId = queueId;
        this.queueName = queueName;
        this.queueTypeId = queueTypeId;
    }

    public int getQueueId() {
        return queueId;
    }

    public String getQueueName() {
        return queueName;
    }

    public int getQueueTypeId() {
        return queueTypeId;
    }
}
