/*
 * A read-only record that ties a motif, given by id, name and description, to a group given by
 * name and id, all set once by the constructor.
 */
package com.ci.svam.appsapis.models.qualifications;

public class SCCQualification {

    private int motifId;
    private String motifName;
    private String motifDesc;
    private String groupName;
    private int groupId;

    /**
     * motifId comes first and groupId last, and both are ints, so passing them in reverse order
     * compiles and stores each in the other's field.
     */
    public SCCQualification(int motifId, String motifName, String motifDesc, String groupName, int groupId) {
        this.motifId = motifId;
        this.motifName = motifName;
        this.motifDesc = motifDesc;
        this.groupName = groupName;
        this.groupId = groupId;
    }

    public int getMotifId() {
        return motifId;
    }

    public String getMotifName() {
        return motifName;
    }

    public String getMotifDesc() {
        return motifDesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupId() {
        return groupId;
    }
}
