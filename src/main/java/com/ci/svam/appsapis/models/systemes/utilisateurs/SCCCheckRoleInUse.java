/*
 * Wraps a single int count, set at construction and read through getCount.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCCheckRoleInUse {
    private int count;

    public SCCCheckRoleInUse(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
