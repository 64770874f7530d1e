/*
 * Serves dashboard queries over HTTP GET under /appsapis/. Each handler binds its query
 * parameters, passes them unchanged to the injected T_BORDAccess component, and returns the list
 * it gets back, which Spring writes out as the response body. The controller keeps no state of its
 * own and does no checking or reshaping, so any filtering, empty results or errors come from the
 * access layer. Cross-origin calls are accepted from any origin with any header.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.T_BORDAccess;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMMonthlyStats;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMTicketCountByUser;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMTicketStatusCountByUser;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMTotalDailyTicket;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMTotalDailyTicketByStatus;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMWeeklyStats;
import com.ci.svam.appsapis.models.tabeau_bord.getCallEventByUniqueId;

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
public class T_BORDControllers {
    
    /**
     * Single access component shared by every handler. Because it is field-injected, it stays null
     * if the class is built by hand outside Spring.
     */
    @Autowired
    T_BORDAccess tBordAccess;

    /**
     * The status parameter is required and bound as an int, so Spring rejects a missing or
     * non-numeric value with a client error before this method runs.
     */
    @GetMapping("/getCRMTotalDailyTicketByStatus")
	public List<getCRMTotalDailyTicketByStatus> getCRMTotalDailyTicketByStatus(@RequestParam("status") int status) {
		return tBordAccess.getCRMTotalDailyTicketByStatus(status);
	}
    @GetMapping("/getCRMTotalDailyTicket")
	public List<getCRMTotalDailyTicket> getCRMTotalDailyTicket() {
		return tBordAccess.getCRMTotalDailyTicket();
	}
    @GetMapping("/getCRMTicketStatusCountByUser")
	public List<getCRMTicketStatusCountByUser> getCRMTicketStatusCountByUser(@RequestParam("profileId") int profileId,@RequestParam("login") String login,@RequestParam("status") int status) {
		return tBordAccess.getCRMTicketStatusCountByUser(profileId, login, status);
	}
    @GetMapping("/getCRMTicketCountByUser")
	public List<getCRMTicketCountByUser> getCRMTicketCountByUser(@RequestParam("profileId") int profileId,@RequestParam("login") String login) {
		return tBordAccess.getCRMTicketCountByUser(profileId, login);
	}
    @GetMapping("/getCRMWeeklyStats")
	public List<getCRMWeeklyStats> getCRMWeeklyStats(@RequestParam("profileId") int profileId,@RequestParam("userId") int userId) {
		return tBordAccess.getCRMWeeklyStats(profileId, userId);
	}
    @GetMapping("/getCRMMonthlyStats")
	public List<getCRMMonthlyStats> getCRMMonthlyStats(@RequestParam("profileId") int profileId,@RequestParam("userId") int userId) {
		return tBordAccess.getCRMMonthlyStats(profileId, userId);
	}

    /**
     * The path starts in lower case while the Java method name is capitalised. The handler
     * delegates to sccGetCallEventByUniqueId rather than to a same-named access method.
     */
    @GetMapping("/getCallEventByUniqueId")
    public List<getCallEventByUniqueId> GetCallEventByUniqueId(@RequestParam("uniqueId") String uniqueId){
        return tBordAccess.sccGetCallEventByUniqueId(uniqueId);
    }

}
