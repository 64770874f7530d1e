/*
 * A read-only pair of an int ringId and a ringName, set once by the constructor and exposed only
 * through getters.
 */
package com.ci.svam.appsapis.models.queues;

public class RingStrategy {

    private int ringId;
    private String ringName;

    public RingStrategy(int ringId, String ringName) {
        this.ringId = ringId;
        this.ringName = ringName;
    }

    public int getRingId() {
        return ringId;
    }

    public String getRingName() {
        return ringName;
    }
}
