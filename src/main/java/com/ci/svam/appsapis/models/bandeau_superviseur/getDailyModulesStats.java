/*
 * Pairs a reason name with an int count for one statistics row.
 */
package com.ci.svam.appsapis.models.bandeau_superviseur;

public class getDailyModulesStats
{
    private String motifName;
    /**
     * A primitive int, so an object built with the no-argument constructor reports a total of 0,
     * not null.
     */
    private int total;

    public getDailyModulesStats(){}

    public getDailyModulesStats(String motifName, int total) {
        this.motifName = motifName;
        this.total = total;
    }


    public String getMotifName() {
        return motifName;
    }

    public void setMotifName(String motifName) {
        this.motifName = motifName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    
}
