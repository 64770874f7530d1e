/*
 * Reuses all five fields and getters of SCCStatsDMCGlob, passing each constructor argument
 * straight to the parent.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsDMTGlob extends SCCStatsDMCGlob {

    public SCCStatsDMTGlob(String eventDate, String teamName, int minTime, int avgTime, int maxTime) {
        super(eventDate, teamName, minTime, avgTime, maxTime);
    }
}
