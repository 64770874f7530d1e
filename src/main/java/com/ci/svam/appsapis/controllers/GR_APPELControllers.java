/*
 * Exposes GET endpoints under /appsapis/, each taking a start and end date as raw strings. Most
 * also take a granularity string, an int userId or an int status, and each returns a list of
 * statistics rows. Every handler is a one-line pass-through to the shared injected GR_APPELAccess
 * bean, so date parsing, granularity handling and the queries all happen there. This class only
 * binds query parameters and lets Spring serialize the returned list. All parameters are required,
 * so Spring rejects a request that lacks any of them before a handler runs.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.GR_APPELAccess;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsDetailAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsDetailDesTickets;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsDureeMoyDesAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsGlobAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsGlobDesTickets;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsLostInQueueDtls;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsLostInQueueGbl;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsPrestataires;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsQualificationAppelsAgents;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsQualificationsDesAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsTopAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsTypesPrestataires;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsUnpickedGbl;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsUnpickedStatsByAgent;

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
		public class GR_APPELControllers {
			/**
			 * Injected Spring bean shared by every handler; the class keeps no other state between
			 * calls.
			 */
			@Autowired
			GR_APPELAccess gr_APPELAccess;
			
			/**
			 * Requires startDate, endDate and granularity; the strings reach the access layer
			 * unparsed.
			 */
			@GetMapping(value = "/getStatsGlobAppels")
			public List<SCCStatsGlobAppels> getStatsGlobAppels(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity
					) {
				return gr_APPELAccess.getStatsGlobAppels(startDate,endDate,granularity);
			}
			/**
			 * Path is /getStatDetailAppels, without the s; status is bound as int, so a
			 * non-numeric value fails conversion before the call.
			 */
			@GetMapping(value = "/getStatDetailAppels")
			public List<SCCStatsDetailAppels> getStatsDetailAppels(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "status") int status
					) {
				return gr_APPELAccess.getStatsDetailAppels(startDate,endDate,status);
			}
			/**
			 * Same three string parameters as /getStatsGlobAppels, forwarded in the same order.
			 */
			@GetMapping(value = "/getStatsQualificationsDesAppels")
			public List<SCCStatsQualificationsDesAppels> getStatsQualificationsDesAppels(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity
					) {
				return gr_APPELAccess.getStatsQualificationsDesAppels(startDate,endDate,granularity);
			}
			/**
			 * Takes only the date range and granularity, with no user filter.
			 */
			@GetMapping(value = "/getStatsPrestataires")
			public List<SCCStatsPrestataires> getStatsPrestataires(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity
					) {
				return gr_APPELAccess.getStatsPrestataires(startDate,endDate,granularity);
			}
			/**
			 * Path ends in ParAgents while the method name ends in Agents; userId must parse as an
			 * int.
			 */
			@GetMapping(value = "/getStatsQualificationAppelsParAgents")
			public List<SCCStatsQualificationAppelsAgents> getStatsQualificationAppelsAgents(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity,
					@RequestParam(value = "userId") int userId
					) {
				return gr_APPELAccess.getStatsQualificationAppelsAgents(startDate,endDate,granularity,userId);
			}	
			/**
			 * Same parameter set as the agent qualification endpoint: dates, granularity and an
			 * int userId.
			 */
			@GetMapping(value = "/getStatsDureeMoyDesAppels")
			public List<SCCStatsDureeMoyDesAppels> getStatsDureeMoyDesAppels(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity,
					@RequestParam(value = "userId") int userId
					) {
				return gr_APPELAccess.getStatsDureeMoyDesAppels(startDate,endDate,granularity,userId);
			}	
			/**
			 * userId is forwarded before status, matching the access method's argument order; both
			 * must be integers, and there is no granularity.
			 */
			@GetMapping(value = "/getStatsDetailDesTickets")
			public List<SCCStatsDetailDesTickets> getStatsDetailDesTickets(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "userId") int userId,
					@RequestParam(value = "status") int status
					) {
				return gr_APPELAccess.getStatsDetailDesTickets(startDate,endDate, userId,status);
			}	
			/**
			 * Takes the dates and an int userId only.
			 */
			@GetMapping(value = "/getStatsGlobDesTickets")
			public List<SCCStatsGlobDesTickets> getStatsGlobDesTickets(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "userId") int userId
					) {
				return gr_APPELAccess.getStatsGlobDesTickets(startDate,endDate, userId);
			}	
			/**
			 * The only endpoint here with no parameter beyond the date range.
			 */
			@GetMapping(value = "/getStatsTopAppels")
			public List<SCCStatsTopAppels> getStatsTopAppels(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate
					) {
				return gr_APPELAccess.getStatsTopAppels(startDate,endDate);
				
				
			}	
			/**
			 * Forwards startDate, endDate and granularity in that order.
			 */
			@GetMapping(value = "/getStatsTypesPrestataires")
			public List<SCCStatsTypesPrestataires> getStatsTypesPrestataires(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity
					) {
				return gr_APPELAccess.getStatsTypesPrestataires(startDate,endDate,granularity);
			}	
			/**
			 * Variant without userId, unlike /getUnpickedStatsByAgent below.
			 */
			@GetMapping(value = "/getUnpickedStatsGbl")
			public List<SCCStatsUnpickedGbl> getUnpickedStatsGbl(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity
					) {
				return gr_APPELAccess.getUnpickedStatsGbl(startDate,endDate,granularity);
			}	
			/**
			 * Adds an int userId to the parameters of /getUnpickedStatsGbl.
			 */
			@GetMapping(value = "/getUnpickedStatsByAgent")
			public List<SCCStatsUnpickedStatsByAgent> getUnpickedStatsByAgent(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity,
					@RequestParam(value = "userId") int userId
					) {
				return gr_APPELAccess.getUnpickedStatsByAgent(startDate,endDate,granularity,userId);
			}	
			/**
			 * Takes dates and granularity only; paired with /getLostInQueueStatsDtls, which takes
			 * the same parameters.
			 */
			@GetMapping(value = "/getLostInQueueStatsGbl")
			public List<SCCStatsLostInQueueGbl> getLostInQueueStatsGbl(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity
					) {
				return gr_APPELAccess.getLostInQueueStatsGbl(startDate,endDate,granularity);
			}	
			/**
			 * Same parameter set as /getLostInQueueStatsGbl; the two differ only in the access
			 * method called and the row type returned.
			 */
			@GetMapping(value = "/getLostInQueueStatsDtls")
			public List<SCCStatsLostInQueueDtls> getLostInQueueStatsDtls(
					@RequestParam(value = "startDate") String startDate,
					@RequestParam(value = "endDate") String endDate,
					@RequestParam(value = "granularity") String granularity
					) {
				return gr_APPELAccess.getLostInQueueStatsDtls(startDate,endDate,granularity);
			}		
		}
