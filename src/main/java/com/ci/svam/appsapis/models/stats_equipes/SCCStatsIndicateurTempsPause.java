/*
 * Reuses every field and getter of SCCStatsIndicateurTauxAbsenteisme, forwarding all constructor
 * arguments to it unchanged.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsIndicateurTempsPause extends SCCStatsIndicateurTauxAbsenteisme {

    public SCCStatsIndicateurTempsPause(String eventDate, String userName, String startDate, String endDate, int duration) {
        super(eventDate, userName, startDate, endDate, duration);
    }
}
