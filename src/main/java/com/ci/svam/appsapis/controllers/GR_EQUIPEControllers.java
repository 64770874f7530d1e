/*
 * Exposes team statistics as HTTP GET endpoints under /appsapis/. Each endpoint binds its query
 * parameters and passes them unchanged to the matching method of the injected GR_EQUIPEAccess
 * component, then returns that component's list as the response body. Dates and granularity stay
 * raw strings, and Spring parses the integer filters such as idEquipe, userEquipe, userId and
 * status before the call. The controller keeps no state and does no validation or caching of its
 * own. Every @RequestParam here is required, so Spring rejects a request that lacks one, or has a
 * non-numeric integer, before the access layer runs.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.GR_EQUIPEAccess;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsDMCDetaille;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsDMCGlob;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsDMTGlob;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsDetailleTicketsEquipes;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsGlobEquipe;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsGlobTicketsAgent;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsGlobTicketsEquipes;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurDetailleQS;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurGlobQS;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurTauxAbandons;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurTauxAbsenteisme;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurTempsPause;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsQualificationsAgentParEquipe;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsQualificationsEquipe;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsTypeAcces;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Cross-origin calls are accepted from any origin with any headers, so browser clients served from
 * other hosts can reach every endpoint below.
 */
@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis/")
public class GR_EQUIPEControllers {
    /**
     * The single dependency every endpoint in this class forwards to, injected by field.
     */
    @Autowired
    GR_EQUIPEAccess gr_EQUIPEAccess;

    /**
     * This endpoint names its team filter userEquipe, while the others use idEquipe. It still
     * fills the fourth argument of the access call, alongside a status filter.
     */
    @GetMapping("/getStatsGlobTicketsEquipes")
    public List<SCCStatsGlobTicketsEquipes> getStatsGlobTicketsEquipes(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("userEquipe") int userEquipe,
            @RequestParam("status") int status) {

        return gr_EQUIPEAccess.getStatsGlobTicketsEquipes(startDate, endDate, granularity, userEquipe, status);
    }

    /**
     * Same parameter shape as the global ticket endpoint, but it takes idEquipe and routes to the
     * detailed ticket query.
     */
    @GetMapping("/getStatsDetailleTicketsEquipes")
    public List<SCCStatsDetailleTicketsEquipes> getStatsDetailleTicketsEquipes(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe,
            @RequestParam("status") int status) {

        return gr_EQUIPEAccess.getStatsDetailleTicketsEquipes(startDate, endDate, granularity, idEquipe, status);
    }

    /**
     * Takes both a user and a team filter. The access method receives userId before idEquipe, so a
     * new parameter must keep that argument order.
     */
    @GetMapping("/getStatsGlobTicketsAgent")
    public List<SCCStatsGlobTicketsAgent> getStatsGlobTicketsAgent(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("userId") int userId,
            @RequestParam("idEquipe") int idEquipe,
            @RequestParam("status") int status) {

        return gr_EQUIPEAccess.getStatsGlobTicketsAgent(startDate, endDate, granularity, userId, idEquipe, status);
    }

    /**
     * Filters by team and period only, with no status parameter.
     */
    @GetMapping("/getStatsTypeAcces")
    public List<SCCStatsTypeAcces> getStatsTypeAcces(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsTypeAcces(startDate, endDate, granularity, idEquipe);
    }

    @GetMapping("/getStatsQualificationsEquipe")
    public List<SCCStatsQualificationsEquipe> getStatsQualificationsEquipe(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsQualificationsEquipe(startDate, endDate, granularity, idEquipe);
    }

    /**
     * The URL path getStatsGlobParEquipe differs from the Java method name, and clients must call
     * the path.
     */
    @GetMapping("/getStatsGlobParEquipe")
    public List<SCCStatsGlobEquipe> getStatsGlobEquipe(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsGlobEquipe(startDate, endDate, granularity, idEquipe);
    }

    /**
     * The path says Agents while the access method is getStatsQualificationsAgentParEquipe. Only
     * the path is visible to callers.
     */
    @GetMapping("/getStatsQualificationsAgentsParEquipe")
    public List<SCCStatsQualificationsAgentParEquipe> getStatsQualificationsAgentsParEquipe(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsQualificationsAgentParEquipe(startDate, endDate, granularity, idEquipe);
    }

    /**
     * Takes no team filter, so the result depends only on the date range and granularity.
     */
    @GetMapping("/getStatsIndicateurTauxAbandons")
    public List<SCCStatsIndicateurTauxAbandons> getStatsIndicateurTauxAbandons(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity) {

        return gr_EQUIPEAccess.getStatsIndicateurTauxAbandons(startDate, endDate, granularity);
    }

    /**
     * Takes no granularity: only the date range and team reach the access layer.
     */
    @GetMapping("/getStatsIndicateurTauxAbsenteisme")
    public List<SCCStatsIndicateurTauxAbsenteisme> getStatsIndicateurTauxAbsenteisme(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsIndicateurTauxAbsenteisme(startDate, endDate, idEquipe);
    }

    /**
     * Like the abandon-rate endpoint, it has no team filter.
     */
    @GetMapping("/getStatsIndicateurDetailleQS")
    public List<SCCStatsIndicateurDetailleQS> getStatsIndicateurDetailleQS(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity) {

        return gr_EQUIPEAccess.getStatsIndicateurDetailleQS(startDate, endDate, granularity);
    }

    /**
     * Unlike the detailed QS endpoint above, the global QS indicator is filtered by team.
     */
    @GetMapping("/getStatsIndicateurGlobQS")
    public List<SCCStatsIndicateurGlobQS> getStatsIndicateurGlobQS(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsIndicateurGlobQS(startDate, endDate, granularity, idEquipe);
    }

    @GetMapping("/getStatsDMTGlob")
    public List<SCCStatsDMTGlob> getStatsDMTGlob(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsDMTGlob(startDate, endDate, granularity, idEquipe);
    }

    /**
     * Takes no granularity, matching the absenteeism endpoint's date range plus team shape.
     */
    @GetMapping("/getStatsIndicateurTempsPause")
    public List<SCCStatsIndicateurTempsPause> getStatsIndicateurTempsPause(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsIndicateurTempsPause(startDate, endDate, idEquipe);
    }

    /**
     * The global and detailed DMC endpoints share identical parameters and differ only in which
     * access method they call.
     */
    @GetMapping("/getStatsDMCGlob")
    public List<SCCStatsDMCGlob> getStatsDMCGlob(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsDMCGlob(startDate, endDate, granularity, idEquipe);
    }

    @GetMapping("/getStatsDMCDetaille")
    public List<SCCStatsDMCDetaille> getStatsDMCDetaille(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("idEquipe") int idEquipe) {

        return gr_EQUIPEAccess.getStatsDMCDetaille(startDate, endDate, granularity, idEquipe);
    }
}
