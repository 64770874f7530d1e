/*
 * Serves complaint reporting as HTTP GET endpoints under /appsapis/. Each request's query
 * parameters go straight to the injected GR_RECLAMATIONSAcces component, and its list comes back
 * unchanged. Most endpoints are period reports driven by startDate, endDate and granularity, some
 * with a status filter. Two are lookups, one keyed by status, user and dates and one by ticket
 * number. The controller holds nothing but the injected component and checks no input itself.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.GR_RECLAMATIONSAcces;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetAllReclamationDetails;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetReclamationOutAndInSla;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetReclamationTime;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetStatsDetailleVote;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetTicketFiles;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetVoteStatsVoteSatisfaction;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis/")
public class GR_RECLAMATIONSControllers {
    /**
     * The access component that runs every query this controller exposes.
     */
    @Autowired
    GR_RECLAMATIONSAcces grReclamationsAcces;

    /**
     * Combines the period and granularity with an integer status filter. The SLA and time
     * endpoints share this exact parameter set.
     */
    @GetMapping("/getReclamationOutAndInSla")
    public List<GetReclamationOutAndInSla> getReclamationOutAndInSla(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("status") int status) {
        return grReclamationsAcces.getReclamationOutAndInSla(startDate, endDate, granularity, status);
    }

    @GetMapping("/getReclamationTime")
    public List<GetReclamationTime> getReclamationTime(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity,
            @RequestParam("status") int status) {
        return grReclamationsAcces.getReclamationTime(startDate, endDate, granularity, status);
    }

    /**
     * The vote endpoints take no status filter, only the period and granularity.
     */
    @GetMapping("/getVoteStatsVoteSatisfaction")
    public List<GetVoteStatsVoteSatisfaction> getVoteStatsVoteSatisfaction(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity) {
        return grReclamationsAcces.getVoteStatsVoteSatisfaction(startDate, endDate, granularity);
    }

    @GetMapping("/getStatsDetailleVote")
    public List<GetStatsDetailleVote> getStatsDetailleVote(
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate,
            @RequestParam("granularity") String granularity) {
        return grReclamationsAcces.getStatsDetailleVote(startDate, endDate, granularity);
    }

    /**
     * Takes no granularity. The call passes status and userId first and the dates last, which
     * differs from the other endpoints, so argument order matters when editing.
     */
    @GetMapping("/getAllReclamationDetails")
    public List<GetAllReclamationDetails> getAllReclamationDetails(
            @RequestParam("status") int status,
            @RequestParam("userId") int userId,
            @RequestParam("startDate") String startDate,
            @RequestParam("endDate") String endDate) {
        return grReclamationsAcces.getAllReclamationDetails(status, userId,startDate,endDate);
    }

    /**
     * The path getSCCTicketFileHistoryByTicketNumber differs from the method name. The ticket
     * number is passed as a string, not parsed as an integer.
     */
    @GetMapping("/getSCCTicketFileHistoryByTicketNumber")
    public List<GetTicketFiles> getTicketFilesByTicketNumber(@RequestParam("ticketNumber") String ticketNumber) {
        return grReclamationsAcces.getTicketFilesByTicketNumber(ticketNumber);
    }

}
