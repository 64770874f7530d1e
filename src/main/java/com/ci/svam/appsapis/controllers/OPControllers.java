/*
 * Serves the CRM ticketing back office as JSON endpoints under /appsapis/, and allows cross-origin
 * calls from any origin. Read endpoints pass their query parameters straight to OPAccess or
 * DBAccess and return the list they get back. Create endpoints first run the request body's own
 * ProcessRequest check and save a new entity only when it reports error code 0. Update endpoints
 * load a row by numeric id or by ticket number, copy the supplied fields onto it and save it.
 * Tickets get their number from TicketService, and supplementary info, comments, history rows and
 * files refer to a ticket only through that number string.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.DBAccess;
import com.ci.svam.appsapis.components.OPAccess;
import com.ci.svam.appsapis.components.TicketService;
import com.ci.svam.appsapis.models.AgentStatusResponse;
import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.models.bandeau_superviseur.SCCGetCRMWeeklyAgentStats;
import com.ci.svam.appsapis.models.bandeau_superviseur.getDailyCallReasonStats;
import com.ci.svam.appsapis.models.bandeau_superviseur.getDailyModulesStats;
import com.ci.svam.appsapis.models.baseConnaissnce.SCCBaseConnaissance;
import com.ci.svam.appsapis.models.mesTickets.AssigneeTeamById;
import com.ci.svam.appsapis.models.mesTickets.SCCAutocompleteCompany;
import com.ci.svam.appsapis.models.mesTickets.SCCGetAgentList;
import com.ci.svam.appsapis.models.mesTickets.SCCGetVoiceQueueAll;
import com.ci.svam.appsapis.models.mesTickets.SCCLastCallByMsisdn;
import com.ci.svam.appsapis.models.mesTickets.SCCMesTicketsInitialises;
import com.ci.svam.appsapis.models.mesTickets.SCCMesTicketsOuvert;
import com.ci.svam.appsapis.models.mesTickets.SCCMesTicketsResolus;
import com.ci.svam.appsapis.models.mesTickets.SCCMesTicketsTransferes;
import com.ci.svam.appsapis.models.mesTickets.SCCModulesById;
import com.ci.svam.appsapis.models.mesTickets.SCCMotifAppel;
import com.ci.svam.appsapis.models.mesTickets.SCCMugefciSupInfoMutualiste;
import com.ci.svam.appsapis.models.mesTickets.SCCMugefciSupInfoPrestataire;
import com.ci.svam.appsapis.models.mesTickets.SCCPriorities;
import com.ci.svam.appsapis.models.mesTickets.SCCProfileByUserId;
import com.ci.svam.appsapis.models.mesTickets.SCCTypePrestataire;
import com.ci.svam.appsapis.models.mesTickets.SCCSLABySubMenuId;
import com.ci.svam.appsapis.models.mesTickets.SCCSubModulesById;
import com.ci.svam.appsapis.models.mesTickets.SCCTicketCommentById;
import com.ci.svam.appsapis.models.mesTickets.SCCTicketDetailsById;
import com.ci.svam.appsapis.models.mesTickets.SCCTicketHistoryByTicketNumber;
import com.ci.svam.appsapis.models.mesTickets.SCCmesAppels;
import com.ci.svam.appsapis.models.sccusers.SCCConseillerClient;
import com.ci.svam.appsapis.models.tables.BaseConnaissance;
import com.ci.svam.appsapis.models.tables.CrmTicketCommentsTab;
import com.ci.svam.appsapis.models.tables.CrmTicketCustomerTab;
import com.ci.svam.appsapis.models.tables.CrmTicketFilesTab;
import com.ci.svam.appsapis.models.tables.CrmTicketHistoryTab;
import com.ci.svam.appsapis.models.tables.CrmTicketPrestataireTabSupInfo;
import com.ci.svam.appsapis.models.tables.CrmTicketTab;
import com.ci.svam.appsapis.models.tables.CrmTicketTabSupInfo;
import com.ci.svam.appsapis.models.tables.MailNotificationTab;
import com.ci.svam.appsapis.models.tables.MasterRole;
import com.ci.svam.appsapis.repository.BaseConnaissanceRepository;
import com.ci.svam.appsapis.repository.CRMTicketPrestataireTableSupInfoRepository;
import com.ci.svam.appsapis.repository.CRMTicketTabHistoryRepository;
import com.ci.svam.appsapis.repository.CRMTicketTableCommentRepository;
import com.ci.svam.appsapis.repository.CRMTicketTableCustomerRepository;
import com.ci.svam.appsapis.repository.CRMTicketTableRepository;
import com.ci.svam.appsapis.repository.CRMTicketTableSupInfoRepository;
import com.ci.svam.appsapis.repository.CrmTicketFilesRepository;
import com.ci.svam.appsapis.repository.MailNotificationRepository;
import com.ci.svam.appsapis.repository.MasterRoleRepository;
import com.ci.svam.appsapis.request.AddBaseConnaissanceRequest;
import com.ci.svam.appsapis.request.AddCommentRequest;
import com.ci.svam.appsapis.request.AddRoleRequest;
import com.ci.svam.appsapis.request.AddSCCCustomerRequest;
import com.ci.svam.appsapis.request.AddTicketCallCenterRequest;
import com.ci.svam.appsapis.request.AddTicketHotlineRequest;
import com.ci.svam.appsapis.request.AddTicketReclamationMutualisteInfosSupRequest;
import com.ci.svam.appsapis.request.AddTicketReclamationMutualisteRequest;
import com.ci.svam.appsapis.request.AddTicketReclamationPrestataireInfosSupRequest;
import com.ci.svam.appsapis.request.AddTicketReclamationPrestataireRequest;
import com.ci.svam.appsapis.request.DeleteBaseConnaissanceRequest;
import com.ci.svam.appsapis.request.DeleteRoleRequest;
import com.ci.svam.appsapis.request.UploidFilesRequest;
import com.ci.svam.appsapis.request.UploidMailNotificationRequest;
import com.ci.svam.appsapis.request.UploidTicketHistoryAgentCommentRequest;
import com.ci.svam.appsapis.request.UploidTicketHistoryRequest;
import com.ci.svam.appsapis.request.update.UpdateBaseConnaissanceRequest;
import com.ci.svam.appsapis.request.update.UpdateCommentRequest;
import com.ci.svam.appsapis.request.update.UpdateRoleRequest;
import com.ci.svam.appsapis.request.update.UpdateTicketCallCenterRequest;
import com.ci.svam.appsapis.request.update.UpdateTicketHotlineRequest;
import com.ci.svam.appsapis.request.update.UpdateTicketReclamationMutualisteInfosSupRequest;
import com.ci.svam.appsapis.request.update.UpdateTicketReclamationMutualisteRequest;
import com.ci.svam.appsapis.request.update.UpdateTicketReclamationPrestataireInfosSupRequest;
import com.ci.svam.appsapis.request.update.UpdateTicketReclamationPrestataireRequest;
import com.ci.svam.appsapis.request.update.UploidTicketByStatusRequest;
import com.ci.svam.appsapis.request.update.UploidTicketTransferModeRequest;
import com.fasterxml.jackson.core.io.JsonStringEncoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis/")
public class OPControllers {
	/**
	 * The source of ticket numbers. Each of the four ticket-creating endpoints calls
	 * generateTicketNumber("crm") once, and only after the request has passed ProcessRequest.
	 */
	@Autowired
	private TicketService ticketService;

	/**
	 * Used only by getUserStatus.
	 */
	@Autowired
	DBAccess dbAccess;
	/**
	 * Backs every read-only list endpoint and every telephony action here: agent status, queue
	 * membership, events and hangup. The controller passes its results through without filtering
	 * or paging them.
	 */
	@Autowired
	OPAccess opAccess;
	/**
	 * The main ticket table. It is shared by the create, partial-update, status, transfer-mode and
	 * existence-check endpoints, so a change to the CrmTicketTab columns affects all of them.
	 */
	@Autowired
	private CRMTicketTableRepository crmTicketTableRepository;
	
	/**
	 * Holds the extra mutualiste-claim rows. They are created with a ticket number taken from the
	 * request body and later updated by their own row id, not by the ticket's id.
	 */
	@Autowired
	private CRMTicketTableSupInfoRepository crmTicketTableSupInfoRepository;
	
	/**
	 * Holds the extra prestataire-claim rows. As with the mutualiste table, rows are inserted with
	 * a ticket number from the caller and updated by their own id.
	 */
	@Autowired
	private CRMTicketPrestataireTableSupInfoRepository crmTicketPrestataireTableSupInfoRepository;
	
	/**
	 * Stores file metadata rows written by UploadTicketFiles. No endpoint in this controller
	 * reads, updates or deletes them.
	 */
	@Autowired
	private CrmTicketFilesRepository crmTicketFilesRepository;
	
	/**
	 * Receives rows created by UploadMailNotification.
	 */
	@Autowired
	private MailNotificationRepository mailNotificationRepository;
	
	/**
	 * Comment rows are inserted by AddComment and edited by UpdateComment. Both endpoints identify
	 * a comment by its own id, not by its ticket number.
	 */
	@Autowired
	private CRMTicketTableCommentRepository crmTicketTableCommentRepository;
	
	/**
	 * History rows are inserted only, by the two UploidTicketHistory endpoints. Nothing in this
	 * controller updates or deletes them, so every call adds a new entry.
	 */
	@Autowired
	private CRMTicketTabHistoryRepository crmTicketTabHistoryRepository;
	
	/**
	 * Customer rows are created by AddSCCCustomer. UpdateSCCCustomer can change only their
	 * description afterwards.
	 */
	@Autowired
	private CRMTicketTableCustomerRepository crmTicketTableCustomerRepository;
	
	/**
	 * Knowledge-base articles are written, edited and deleted here. Listing goes through
	 * OPAccess.getBaseConnaissances instead.
	 */
	@Autowired
	private BaseConnaissanceRepository baseConnaissanceRepository;
	
	@Autowired
	private MasterRoleRepository masterRoleRepository;
	
	/**
	 * Returns the DBAccess rows unchanged. Jackson writes each Object[] as a JSON array, so the
	 * column order of the underlying query is what clients depend on.
	 */
	@GetMapping("/getUserStatus")
	public List<Object[]> getUserStatus() {
		return dbAccess.findAllUsers();
	}
	
	/**
	 * id is a required int. A missing or non-numeric value is rejected by Spring with a 400 before
	 * OPAccess is called, and the same holds for the other int parameters below.
	 */
	@GetMapping("/getConseillerClients")
	public List<SCCConseillerClient> getConseillerClients(@RequestParam("id") int id) {
		return opAccess.getConseillerClients(id);
	}
	
	@GetMapping("/getBaseConnaissance")
	public List<SCCBaseConnaissance> getBaseConnaissances(@RequestParam("id") int id) {
		return opAccess.getBaseConnaissances(id);
	}
	
	@GetMapping("/getMesAppels")
	public List<SCCmesAppels> getMesAppels(@RequestParam("id") int id) {
		return opAccess.getMesAppels(id);
	}
	
	

	/**
	 * Unlike the neighbouring ticket lists, this one takes only the user id, with no right or
	 * status filter.
	 */
	@GetMapping("/getMesTicketsOuverts")
	public List<SCCMesTicketsOuvert> getMesTicketsOuverts(@RequestParam("id") int id        ) {
		return  opAccess.getMesTicketsOuverts(id);
	}
	
	/**
	 * The user parameter is called id here, userId in getMesTicketsResolus and userID in
	 * getMesTicketsTransferes. Servlet parameter names are case-sensitive and required by default,
	 * so clients must use each spelling exactly.
	 */
	@GetMapping("/getMesTicketsInitialises")
	public List<SCCMesTicketsInitialises> getMesTicketInitialises(@RequestParam("id") int userId, @RequestParam("right") boolean right, @RequestParam("status") int status) {
		return opAccess.getMesTicketsInitialises(userId, right, status);
	}
	
	@GetMapping("/getMesTicketsResolus")
	public List<SCCMesTicketsResolus> getMesTicketResolus(@RequestParam("userId") int userId, @RequestParam("right") boolean right, @RequestParam("status") int status) {
		return opAccess.getMesTicketsResolus(userId, right, status);
	}
	
	/**
	 * Note the capital ID in the parameter name. Sending userId instead gives a 400 for a missing
	 * parameter.
	 */
	@GetMapping("/getMesTicketsTransferes")
	public List<SCCMesTicketsTransferes> getMesTicketTransferes(@RequestParam("userID") int userID) {
		return opAccess.getMesTicketsTransferes(userID);
	}
	
	@GetMapping("/getPriorities")
	public List<SCCPriorities> getPriorities() {
		return opAccess.getPriorities();
	}
	
	@GetMapping("/getTypePrestataire")
	public List<SCCTypePrestataire> getTypePrestataire() {
		return opAccess.getTypePrestataire();
	}
	
	/**
	 * formID selects which set of call reasons OPAccess returns. The value is forwarded without
	 * checking it.
	 */
	@GetMapping("/getMotifAppel")
	public List<SCCMotifAppel> getMotifAppel(@RequestParam("formID") int formID) {
		return opAccess.getMotifAppel(formID);
	}
	
	/**
	 * Creates a call-center ticket. The ApiResponse from ProcessRequest is reused as the reply, so
	 * when validation fails its nonzero code is returned as is and no number is generated and
	 * nothing is saved. On success, data holds the new ticket number, which the caller then uses
	 * for supplementary info, comments, history and files.
	 */
	@PostMapping("/AddTicketsCallCenter")
	public ApiResponse AddTicketsCallCenter(@RequestBody AddTicketCallCenterRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketTab entity = new CrmTicketTab();
			// One Date instance fills both the creation and acknowledgement timestamps, so they
			// are always equal on a new ticket. The close date stays null until
			// UploidTicketByStatus sets it.
			Date currentDate = new Date();
			 
		    String ticketNumber = ticketService.generateTicketNumber("crm");  
		    
			entity.setFirstName(request.getFirstName());
			entity.setLastName(request.getLastName());
			entity.setCreationDate(currentDate);
			entity.setEmailId(request.getEmailId());
			entity.setTicketReasonDesc(request.getTicketReasonDesc());
			entity.setUserId(request.getUserId());
			entity.setMobile1(request.getMobile1());
			entity.setMobile2(request.getMobile2());
			entity.setAknowledgeDate(currentDate);
			entity.setTicketNumber(ticketNumber);
			entity.setCompanyName(request.getCompanyName());
		    entity.setMatricule(request.getMatricule());
		    entity.setCloseDate(null);
		    entity.setReasonCategory(request.getReasonCategory());
		    entity.setReason(request.getReason());
		    // charField1 starts as "0", and charField2 and 6 to 9 start as empty strings rather
		    // than null. The update endpoints may later replace charField1, and
		    // UploidTicketTransferMode writes charField9.
		    entity.setCharField1("0"); 
		    entity.setCharField2(""); 
		    entity.setCharField3(request.getCharField3()); 
		    entity.setCharField4(request.getCharField4()); 
		    entity.setCharField5(request.getCharField5());
		    entity.setCharField6("");
		    entity.setCharField7("");
		    entity.setCharField8(""); 
		    entity.setCharField9("");
		    entity.setCharField10(request.getCharField10());
		    // Every ticket starts in status 2. Within this controller, only UploidTicketByStatus
		    // and UploidTicketByStatusResolu change the status afterwards.
		    entity.setStatus(2);

			crmTicketTableRepository.save(entity);
			response.setData(ticketNumber);
		}
		return response;
	}
	
	/**
	 * Partial update of a ticket by numeric id; a missing row returns error 12 and saves nothing.
	 * Most text fields are copied only when they are non-null, non-empty and not the literal
	 * "string", so that literal means "leave unchanged". For example, firstName "" with lastName
	 * "Smith" keeps the stored first name and replaces the last name.
	 */
	@PostMapping("/UpdateTicketsCallCenter")
	public ApiResponse UpdateTicketCallCenter(@RequestBody UpdateTicketCallCenterRequest request) {
	    ApiResponse response = new ApiResponse();
	    // The int id is widened to long to match the repository key. The Optional from findById is
	    // turned into null to choose the not-found branch.
	    CrmTicketTab entity = crmTicketTableRepository.findById((long) request.getId())
	            .orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Ticket non trouvée");
	        return response;
	    } else {
	    	 if (request.getFirstName() != null 
		             && !request.getFirstName().isEmpty() 
		             && !"string".equals(request.getFirstName())) {
	    		 entity.setFirstName(request.getFirstName());
		        }
	    	 if (request.getLastName() != null 
		             && !request.getLastName().isEmpty() 
		             && !"string".equals(request.getLastName())) {
	    		 entity.setLastName(request.getLastName());
		        }
	    	 if (request.getCompanyName() != null 
		             && !request.getCompanyName().isEmpty() 
		             && !"string".equals(request.getCompanyName())) {
	    		 entity.setCompanyName(request.getCompanyName());
		        }
	    	 if (request.getMatricule() != null 
		             && !request.getMatricule().isEmpty() 
		             && !"string".equals(request.getMatricule())) {
	    		 entity.setMatricule(request.getMatricule());
		        }
	    	 
	    	 if (request.getMobile1() != null 
		             && !request.getMobile1().isEmpty() 
		             && !"string".equals(request.getMobile1())) {
	    		 entity.setMobile1(request.getMobile1());
		        }
	    	 
	    	 if (request.getTicketReasonDesc() != null 
		             && !request.getTicketReasonDesc().isEmpty() 
		             && !"string".equals(request.getTicketReasonDesc())) {
	    		 entity.setTicketReasonDesc(request.getTicketReasonDesc());
		        }
	    	 
	    	 // mobile2 uses a weaker test than the fields above. Only the literal "string" keeps
	    	 // the stored value, so sending null or "" clears the second number.
	    	 if (!"string".equals(request.getMobile2())) {
				 entity.setMobile2(request.getMobile2());
	    	 }
	    	 if (request.getCharField1() != null 
		             && !request.getCharField1().isEmpty() 
		             && !"string".equals(request.getCharField1())) {
	    		 entity.setCharField1(request.getCharField1());
		        }
		    	 if (request.getCharField3() != null 
			             && !request.getCharField3().isEmpty() 
			             && !"string".equals(request.getCharField3())) {
		    		 entity.setCharField3(request.getCharField3());
			        }
		    	 if (request.getCharField4() != null 
			             && !request.getCharField4().isEmpty() 
			             && !"string".equals(request.getCharField4())) {
		    		 entity.setCharField4(request.getCharField4());
			        }
		    	 if (request.getCharField5() != null 
			             && !request.getCharField5().isEmpty() 
			             && !"string".equals(request.getCharField5())) {
		    		 entity.setCharField5(request.getCharField5());
			        }
	    	 // emailId follows the same weaker rule as mobile2: null or "" replaces the stored
	    	 // address.
	    	 if (!"string".equals(request.getEmailId())) {
		            entity.setEmailId(request.getEmailId());
		        }
	     	 // Reason category and reason are written on every call with no placeholder check.
	     	 // Callers must always send the current values if they want to keep them.
	     	 entity.setReasonCategory(request.getReasonCategory()); 
		     entity.setReason(request.getReason());
	   
	        // Sauvegarde
	        crmTicketTableRepository.save(entity);

	        // Code 0 is set explicitly because this response is built locally. No ProcessRequest
	        // validation runs on the update path.
	        response.setErrorCode(0);
	        response.setErrorMessage("Mise à jour réussie");
	    }

	    return response;
	}

	
	/**
	 * Same partial-update rules as the call-center update, with the hotline mapping used at
	 * creation: customerType goes into charField6 and raisonSociale into the matricule column. A
	 * matricule value in the request is never read here.
	 */
	@PostMapping("/UpdateTicketsHotline")
	public ApiResponse UpdateTicketHotline(@RequestBody UpdateTicketHotlineRequest request) {
	    ApiResponse response = new ApiResponse();
	    CrmTicketTab entity = crmTicketTableRepository.findById((long) request.getId())
	            .orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Ticket non trouvée");
	        return response;
	    } else {
	    	 if (request.getFirstName() != null 
		             && !request.getFirstName().isEmpty() 
		             && !"string".equals(request.getFirstName())) {
	    		 entity.setFirstName(request.getFirstName());
		        }
	    	 if (request.getLastName() != null 
		             && !request.getLastName().isEmpty() 
		             && !"string".equals(request.getLastName())) {
	    		 entity.setLastName(request.getLastName());
		        }
	    	 if (request.getCompanyName() != null 
		             && !request.getCompanyName().isEmpty() 
		             && !"string".equals(request.getCompanyName())) {
	    		 entity.setCompanyName(request.getCompanyName());
		        }
	    	 
	    	 if (request.getMobile1() != null 
		             && !request.getMobile1().isEmpty() 
		             && !"string".equals(request.getMobile1())) {
	    		 entity.setMobile1(request.getMobile1());
		        }
	    	 
	    	 if (request.getCustomerType() != null 
		             && !request.getCustomerType().isEmpty() 
		             && !"string".equals(request.getCustomerType())) {
	    		 entity.setCharField6(request.getCustomerType());
		        }
	    	 if (request.getTicketReasonDesc() != null 
		             && !request.getTicketReasonDesc().isEmpty() 
		             && !"string".equals(request.getTicketReasonDesc())) {
	    		 entity.setTicketReasonDesc(request.getTicketReasonDesc());
		        }
	    	 
	    	 if (request.getRaisonSociale() != null 
		             && !request.getRaisonSociale().isEmpty() 
		             && !"string".equals(request.getRaisonSociale())) {
	    		 // The matricule column holds raisonSociale for hotline tickets, so this mapping
	    		 // must match AddTicketsHotline.
	    		 entity.setMatricule(request.getRaisonSociale());
		        }
	    	 
	    	 // As with the call-center update, null or "" clears mobile2, and only the literal
	    	 // "string" keeps it.
	    	 if (!"string".equals(request.getMobile2())) {
				 entity.setMobile2(request.getMobile2());
	    	 }
	    	 if (request.getCharField1() != null 
		             && !request.getCharField1().isEmpty() 
		             && !"string".equals(request.getCharField1())) {
	    		 entity.setCharField1(request.getCharField1());
		        }
		    	 if (request.getCharField3() != null 
			             && !request.getCharField3().isEmpty() 
			             && !"string".equals(request.getCharField3())) {
		    		 entity.setCharField3(request.getCharField3());
			        }
		    	 if (request.getCharField4() != null 
			             && !request.getCharField4().isEmpty() 
			             && !"string".equals(request.getCharField4())) {
		    		 entity.setCharField4(request.getCharField4());
			        }
		    	 if (request.getCharField5() != null 
			             && !request.getCharField5().isEmpty() 
			             && !"string".equals(request.getCharField5())) {
		    		 entity.setCharField5(request.getCharField5());
			        }
	    	 if (!"string".equals(request.getEmailId())) {
		            entity.setEmailId(request.getEmailId());
		        }
	     	 entity.setReasonCategory(request.getReasonCategory()); 
		     entity.setReason(request.getReason());
	        // Sauvegarde
	        crmTicketTableRepository.save(entity);

	        response.setErrorCode(0);
	        response.setErrorMessage("Mise à jour réussie");
	    }

	    return response;
	}
	
	/**
	 * Uses a looser test than the other ticket updates: most fields are copied when non-null and
	 * not "string", so an empty string does overwrite. Company feeds both companyName and
	 * matricule, but matricule also requires a non-empty value. For example, company "" sets
	 * companyName to "" and leaves matricule as it was.
	 */
	@PostMapping("/UpdateTicketsReclamationPrestataire")
	public ApiResponse UpdateTicketReclamationPrestataire(@RequestBody UpdateTicketReclamationPrestataireRequest request) {
		ApiResponse response = new ApiResponse();
		CrmTicketTab entity = crmTicketTableRepository.findById((long) request.getId()).orElse(null);

		if (entity == null) {
			response.setErrorCode(12);
			response.setErrorMessage("Ticket non trouvée");
			return response;
		} else {
			if (request.getFirstName() != null && !"string".equals(request.getFirstName())) {
				entity.setFirstName(request.getFirstName());
			}
			if (request.getLastName() != null && !"string".equals(request.getLastName())) {
				entity.setLastName(request.getLastName());
			}
			if (request.getCompany() != null && !"string".equals(request.getCompany())) {
				entity.setCompanyName(request.getCompany());
			}
			
			if (request.getCompany() != null && !request.getCompany().isEmpty()
					&& !"string".equals(request.getCompany())) {
				entity.setMatricule(request.getCompany());
			}
			// Caller id and CSR details go into mobile1 and the ticket description, the same
			// columns AddTicketsReclamationPrestataire fills.
			if (request.getCallerId() != null && !"string".equals(request.getCallerId())) {
				entity.setMobile1(request.getCallerId());
			}
			
			if (request.getCsrDetails() != null && !"string".equals(request.getCsrDetails())) {
				entity.setTicketReasonDesc(request.getCsrDetails());
			}
			
			
			// mobileNumber is stored as mobile2 and detail as charField3. Both accept null, so
			// omitting either field in the body clears the stored value.
			if (!"string".equals(request.getMobileNumber())) {
				entity.setMobile2(request.getMobileNumber());
			}
			
			if (request.getCharField2() != null && !"string".equals(request.getCharField2())) {
				entity.setCharField2(request.getCharField2());
			}
			if (!"string".equals(request.getEmailId())) {
				entity.setEmailId(request.getEmailId());
			}
			
			if (!"string".equals(request.getDetail())) {
				entity.setCharField3(request.getDetail());
			}
			
			// For prestataire claims, objet is stored as the reason category, as at creation.
			// Reason and objet are both assigned on every call with no placeholder check.
			entity.setReason(request.getReason());

			entity.setReasonCategory(request.getObjet());
			crmTicketTableRepository.save(entity);

			response.setErrorCode(0);
			response.setErrorMessage("Mise à jour réussie");
		}

		return response;
	}
	
	/**
	 * Updates the prestataire supplementary row by its own id, not the ticket id. Decision,
	 * analyseP and incident are each replaced unless they equal "string", so a null value is
	 * written through.
	 */
	@PostMapping("/UpdateTicketsReclamationPrestataireInfosSup")
	public ApiResponse UpdateTicketReclamationPrestataireInfosSup(@RequestBody UpdateTicketReclamationPrestataireInfosSupRequest request) {
		ApiResponse response = new ApiResponse();
		CrmTicketPrestataireTabSupInfo  entity = crmTicketPrestataireTableSupInfoRepository.findById((long) request.getId()).orElse(null);

		if (entity == null) {
			response.setErrorCode(12);
			response.setErrorMessage("Ticket non trouvée");
			return response;
		} else {
			if (!"string".equals(request.getDecision())) {
				entity.setDecision(request.getDecision());
			}
			if (!"string".equals(request.getAnalyseP()) ) {
				entity.setAnalyseP(request.getAnalyseP());
			}
			if (!"string".equals(request.getIncident())) {
				entity.setIncident(request.getIncident());
			}
	
			crmTicketPrestataireTableSupInfoRepository.save(entity);

			response.setErrorCode(0);
			response.setErrorMessage("Mise à jour réussie");
		}

		return response;
	}
	
	/**
	 * Mutualiste mapping, as at creation: mutualiste becomes the last name, and
	 * matriculeMutualiste fills both companyName and matricule. Unlike the call-center update,
	 * charField1 and charField4 are never changed here.
	 */
	@PostMapping("/UpdateTicketsReclamationMutualiste")
	public ApiResponse UpdateTicketReclamationMutualiste(@RequestBody UpdateTicketReclamationMutualisteRequest request) {
	    ApiResponse response = new ApiResponse();
	    CrmTicketTab entity = crmTicketTableRepository.findById((long) request.getId())
	            .orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Ticket non trouvée");
	        return response;
	    } else {
	    	 if (request.getFirstName() != null 
		             && !request.getFirstName().isEmpty() 
		             && !"string".equals(request.getFirstName())) {
	    		 entity.setFirstName(request.getFirstName());
		        }
	    	 if (request.getMutualiste() != null 
		             && !request.getMutualiste().isEmpty() 
		             && !"string".equals(request.getMutualiste())) {
	    		 entity.setLastName(request.getMutualiste());
		        }
	    	 if (request.getMatriculeMutualiste() != null 
		             && !request.getMatriculeMutualiste().isEmpty() 
		             && !"string".equals(request.getMatriculeMutualiste())) {
	    		 entity.setCompanyName(request.getMatriculeMutualiste());
		        }
	    	 if (request.getMatriculeMutualiste() != null 
		             && !request.getMatriculeMutualiste().isEmpty() 
		             && !"string".equals(request.getMatriculeMutualiste())) {
	    		 entity.setMatricule(request.getMatriculeMutualiste());
		        }
	    	 
	    	 if (request.getMobile1() != null 
		             && !request.getMobile1().isEmpty() 
		             && !"string".equals(request.getMobile1())) {
	    		 entity.setMobile1(request.getMobile1());
		        }
	    	 
	    	 if (request.getTicketReasonDesc() != null 
		             && !request.getTicketReasonDesc().isEmpty() 
		             && !"string".equals(request.getTicketReasonDesc())) {
	    		 entity.setTicketReasonDesc(request.getTicketReasonDesc());
		        }
	    	
	    	 
	    	 if (!"string".equals(request.getMobile2())) {
				 entity.setMobile2(request.getMobile2());
	    	 }
	    	
	    	 
	    	 if (request.getCharField3() != null 
		             && !request.getCharField3().isEmpty() 
		             && !"string".equals(request.getCharField3())) {
	    		 entity.setCharField3(request.getCharField3());
		        }
	    	 if (request.getCharField5() != null 
		             && !request.getCharField5().isEmpty() 
		             && !"string".equals(request.getCharField5())) {
	    		 entity.setCharField5(request.getCharField5());
		        }
	    	 if (!"string".equals(request.getEmailId())) {
		            entity.setEmailId(request.getEmailId());
		        }
	    	 // Reason category and reason are assigned only when they differ from the stored
	    	 // values. Because save runs either way, the stored result is the same as assigning
	    	 // them every time.
	    	 int currentReasonCategory = entity.getReasonCategory();
	    	    int NewReasonCategory = request.getReasonCategory();
	    	    if (currentReasonCategory != NewReasonCategory) {
	    	        entity.setReasonCategory(NewReasonCategory);
	    	    }
	    	 int currentReason = entity.getReason();
	    	    int NewReason = request.getReason();
	    	    if (currentReason != NewReason) {
	    	        entity.setReason(NewReason);
	    	    }
	    	 
	    	 
	   
	        // Sauvegarde
	        crmTicketTableRepository.save(entity);

	        response.setErrorCode(0);
	        response.setErrorMessage("Mise à jour réussie");
	    }

	    return response;
	}
	
	/**
	 * Updates the mutualiste supplementary row by its own id. Each of the six fields is replaced
	 * unless it equals "string", so a null or empty value clears the column.
	 */
	@PostMapping("/UpdateTicketsReclamationMutualisteInfosSup")
	public ApiResponse UpdateTicketReclamationMutualisteInfosSup(@RequestBody UpdateTicketReclamationMutualisteInfosSupRequest request) {
	    ApiResponse response = new ApiResponse();
	    CrmTicketTabSupInfo  entity =  crmTicketTableSupInfoRepository.findById((long) request.getId())
	            .orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Ticket non trouvée");
	        return response;
	    } else {
	    	
	    	
	    	 if (!"string".equals(request.getEmployerName())) {
		            entity.setEmployerName(request.getEmployerName());
		        }
	    	 if (!"string".equals(request.getBeneficiaireId())) {
		            entity.setBeneficiaireId(request.getBeneficiaireId());
		        }
	    	 if (!"string".equals(request.getBeneficiaireName())) {
		            entity.setBeneficiaireName(request.getBeneficiaireName());
		        }
	    	 if (!"string".equals(request.getAnalyseCause())) {
		            entity.setAnalyseCause(request.getAnalyseCause());
		        }
	    	 if (!"string".equals(request.getAnalysePlainte())) {
		            entity.setAnalysePlainte(request.getAnalysePlainte());
		        }
	    	 if (!"string".equals(request.getDecision())) {
		            entity.setDecision(request.getDecision());
		        }
	        // Sauvegarde
	        crmTicketTableSupInfoRepository.save(entity);

	        response.setErrorCode(0);
	        response.setErrorMessage("Mise à jour réussie");
	    }

	    return response;
	}
	
	
	/**
	 * Only the comment text can change. Ticket number, type, author and creation date keep their
	 * original values, and a null comment is written through.
	 */
	@PostMapping("/UpdateComment")
	public ApiResponse UpdateComment(@RequestBody UpdateCommentRequest request) {
	    ApiResponse response = new ApiResponse();
	    CrmTicketCommentsTab entity = crmTicketTableCommentRepository.findById((long) request.getId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Ticket non trouvée");
	        return response;
	    } else {
	    	 if (!"string".equals(request.getComment())) {
		            entity.setCommentDesc(request.getComment());
		        }
	        // Sauvegarde
	        crmTicketTableCommentRepository.save(entity);

	        response.setErrorCode(0);
	        response.setErrorMessage("Mise à jour réussie");
	    }

	    return response;
	}
	/**
	 * Reuses UpdateCommentRequest: its id selects a customer row and its comment becomes the
	 * customer's description, the only field this endpoint changes.
	 */
	@PostMapping("/UpdateSCCCustomer")
	public ApiResponse UpdateSCCCustomer(@RequestBody UpdateCommentRequest request) {
	    ApiResponse response = new ApiResponse();
	    CrmTicketCustomerTab entity = crmTicketTableCustomerRepository.findById((long) request.getId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Client non trouvé");
	        return response;
	    } else {
	    	 if (!"string".equals(request.getComment())) {
		            entity.setDescription(request.getComment());
		        }
	        // Sauvegarde
	        crmTicketTableCustomerRepository.save(entity);

	        response.setErrorCode(0);
	        response.setErrorMessage("Mise à jour réussie");
	    }

	    return response;
	}
	
	
	/**
	 * Same flow as AddTicketsCallCenter, with two differences: raisonSociale goes into the
	 * matricule column and customerType into charField6. UpdateTicketsHotline reads and writes
	 * those same columns.
	 */
	@PostMapping("/AddTicketsHotline")
	public ApiResponse AddTicketsHotline(@RequestBody AddTicketHotlineRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketTab entity = new CrmTicketTab();
			Date currentDate = new Date();
			 
		    String ticketNumber = ticketService.generateTicketNumber("crm");  
		    
			entity.setFirstName(request.getFirstName());
			entity.setLastName(request.getLastName());
			entity.setCreationDate(currentDate);
			entity.setEmailId(request.getEmailId());
			entity.setTicketReasonDesc(request.getTicketReasonDesc());
			entity.setUserId(request.getUserId());
			entity.setMobile1(request.getMobile1());
			entity.setMobile2(request.getMobile2());
			entity.setAknowledgeDate(currentDate);
			entity.setTicketNumber(ticketNumber);
			entity.setCompanyName(request.getCompanyName());
		    entity.setMatricule(request.getRaisonSociale());
		    entity.setCloseDate(null);
		    entity.setReasonCategory(request.getReasonCategory());
		    entity.setReason(request.getReason());
		    entity.setCharField1("0"); 
		    entity.setCharField2(""); 
		    entity.setCharField3(request.getCharField3()); 
		    entity.setCharField4(request.getCharField4()); 
		    entity.setCharField5(request.getCharField5());
		    entity.setCharField6(request.getCustomerType());
		    entity.setCharField7("");
		    entity.setCharField8(""); 
		    entity.setCharField9("");
		    entity.setCharField10(request.getCharField10());
		    entity.setStatus(2);

			crmTicketTableRepository.save(entity);
			response.setData(ticketNumber);
		}
		return response;
	}
	
	/**
	 * Mutualiste creation: mutualiste is stored as the last name, and matriculeMutualiste fills
	 * both companyName and matricule. charField4 is forced to empty even though the call-center
	 * and hotline flows take it from the request.
	 */
	@PostMapping("/AddTicketsReclamationMutualiste")
	public ApiResponse AddTicketsReclamationMutualiste(@RequestBody AddTicketReclamationMutualisteRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketTab entity = new CrmTicketTab();
			Date currentDate = new Date();
			 
		    String ticketNumber = ticketService.generateTicketNumber("crm");  
		    
			entity.setFirstName(request.getFirstName());
			entity.setLastName(request.getMutualiste());
			entity.setCreationDate(currentDate);
			entity.setEmailId(request.getEmailId());
			entity.setTicketReasonDesc(request.getTicketReasonDesc());
			entity.setUserId(request.getUserId());
			entity.setMobile1(request.getMobile1());
			entity.setMobile2(request.getMobile2());
			entity.setAknowledgeDate(currentDate);
			entity.setTicketNumber(ticketNumber);
			entity.setCompanyName(request.getMatriculeMutualiste());
		    entity.setMatricule(request.getMatriculeMutualiste());
		    entity.setCloseDate(null);
		    entity.setReasonCategory(request.getReasonCategory());
		    entity.setReason(request.getReason());
		    entity.setCharField1("0"); 
		    entity.setCharField2("");
		    entity.setCharField3(request.getCharField3()); 
		    entity.setCharField4(""); 
		    entity.setCharField5(request.getCharField5());
		    entity.setCharField6("");
		    entity.setCharField7("");
		    entity.setCharField8(""); 
		    entity.setCharField9("");
		    entity.setCharField10(request.getCharField10());
		    entity.setStatus(2);

			crmTicketTableRepository.save(entity);
			response.setData(ticketNumber);
		}
		return response;
	}
	
	/**
	 * Stores extra mutualiste-claim data in its own table, linked to a ticket by number string
	 * only. The number comes from the body and is not looked up in the ticket table. checkTicket
	 * can confirm a number first if that matters.
	 */
	@PostMapping("/AddTicketsReclamationMutualisteInfosSup")
	public ApiResponse AddTicketsReclamationMutualisteInfosSup(@RequestBody AddTicketReclamationMutualisteInfosSupRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketTabSupInfo entity = new CrmTicketTabSupInfo();
	
			String ticketNumber = request.getTicketNumber();  

	        // This check runs after ProcessRequest, so a request it accepts can still be rejected
	        // here with code 1. The same response object is changed and returned.
	        if (ticketNumber == null || ticketNumber.isEmpty()) {
	            response.setErrorCode(1);
	            response.setErrorMessage("Le numéro de ticket est requis.");
	            return response;
	        }
	        
	        entity.setTicketNumber(ticketNumber);
			entity.setBeneficiaireName(request.getBeneficiaireName());
			entity.setBeneficiaireId(request.getBeneficiaireId());
			entity.setEmployerName(request.getEmployerName());
			entity.setAnalysePlainte(request.getAnalysePlainte());
			entity.setAnalyseCause(request.getAnalyseCause());
			entity.setDecision(request.getDecision());
			// Supplementary rows start at status 0. The update endpoint never changes it.
			entity.setStatus(0);
			crmTicketTableSupInfoRepository.save(entity);
		}
		return response;
	}
	
	/**
	 * Prestataire creation: callerId becomes mobile1, mobileNumber becomes mobile2, csrDetails
	 * becomes the description, objet becomes the reason category, and company fills both
	 * companyName and matricule. charField2 and charField3 carry request data, while charField4 to
	 * charField9 start empty.
	 */
	@PostMapping("/AddTicketsReclamationPrestataire")
	public ApiResponse AddTicketsReclamationPrestataire(@RequestBody AddTicketReclamationPrestataireRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketTab entity = new CrmTicketTab();
			Date currentDate = new Date();
			 
		    String ticketNumber = ticketService.generateTicketNumber("crm");  
		    
			entity.setFirstName(request.getFirstName());
			entity.setLastName(request.getLastName());
			entity.setCreationDate(currentDate);
			entity.setEmailId(request.getEmailId());
			entity.setTicketReasonDesc(request.getCsrDetails());
			entity.setUserId(request.getUserId());
			entity.setMobile1(request.getCallerId());
			entity.setMobile2(request.getMobileNumber());
			entity.setAknowledgeDate(currentDate);
			entity.setTicketNumber(ticketNumber);
			entity.setCompanyName(request.getCompany());
			entity.setMatricule(request.getCompany());
		    entity.setCloseDate(null);
		    entity.setReasonCategory(request.getObjet());
		    entity.setReason(request.getReason());
		    entity.setCharField1("0"); 
		    entity.setCharField2(request.getCharField2());
		    entity.setCharField3(request.getDetail());
		    entity.setCharField4(""); 
		    entity.setCharField5("");
		    entity.setCharField6("");
		    entity.setCharField7("");
		    entity.setCharField8(""); 
		    entity.setCharField9("");
		    entity.setCharField10(request.getCharField10());
		    entity.setStatus(2);

			crmTicketTableRepository.save(entity);
			response.setData(ticketNumber);
		}
		return response;
	}
	
	/**
	 * Creates the prestataire supplementary row for an existing ticket number, with the same
	 * ProcessRequest check and number check as the mutualiste variant.
	 */
	@PostMapping("/AddTicketsReclamationPrestataireInfosSup")
	public ApiResponse AddTicketsReclamationPrestataireInfosSup(@RequestBody AddTicketReclamationPrestataireInfosSupRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketPrestataireTabSupInfo entity = new CrmTicketPrestataireTabSupInfo();
	
			String ticketNumber = request.getTicketNumber();  

	        if (ticketNumber == null || ticketNumber.isEmpty()) {
	            response.setErrorCode(1);
	            response.setErrorMessage("Le numéro de ticket est requis.");
	            return response;
	        }
	        
	        entity.setTicketNumber(ticketNumber);
			// objet starts empty, and UpdateTicketsReclamationPrestataireInfosSup does not set it,
			// so it stays empty through this controller.
			entity.setObjet("");
			entity.setIncident(request.getIncident());
			entity.setAnalyseP(request.getAnalyseP());
			entity.setDecision(request.getDecision());
			entity.setStatus(0);
			crmTicketPrestataireTableSupInfoRepository.save(entity);
		}
		return response;
	}
	
	/**
	 * Adds a comment for a ticket number supplied by the caller. Every comment created here has
	 * commentType 1 and status 0, and nomClient is stored as sent. A blank ticket number returns
	 * code 1 even when ProcessRequest succeeded.
	 */
	@PostMapping("/AddComment")
	public ApiResponse AddComment(@RequestBody AddCommentRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketCommentsTab entity = new CrmTicketCommentsTab();
			Date currentDate = new Date();
			String ticketNumber = request.getTicketNumber();  

	        if (ticketNumber == null || ticketNumber.isEmpty()) {
	            response.setErrorCode(1);
	            response.setErrorMessage("Le numéro de ticket est requis.");
	            return response;
	        }
	        
	        entity.setCreationDate(currentDate);
	        entity.setTicketNumber(ticketNumber);
			entity.setCommentDesc(request.getComment());
			entity.setCommentType(1);
			entity.setUserId(request.getUserId());
			entity.setStatus(0);
			entity.setNomClient(request.getNomClient());
			crmTicketTableCommentRepository.save(entity);
		}
		return response;
	
	}
	
	/**
	 * Creates a customer record with an empty description and empty charfields, and does not check
	 * for an existing customer with the same matricule. The description can be filled later
	 * through UpdateSCCCustomer.
	 */
	@PostMapping("/AddSCCCustomer")
		public ApiResponse AddSCCCustomer(@RequestBody AddSCCCustomerRequest request) {

			ApiResponse response = request.ProcessRequest();
			if (response.getErrorCode() == 0) {
				CrmTicketCustomerTab  entity = new CrmTicketCustomerTab();
				Date currentDate = new Date();

				entity.setCreationDate(currentDate);
				entity.setFirstName(request.getFirstName());
				entity.setLastName(request.getLastName());
				entity.setMatricule(request.getMatricule());
				entity.setDescription("");
				entity.setPhone(request.getPhone());
				entity.setEmail(request.getEmail());
				entity.setCharfield1("");
				entity.setCharfield2("");
				entity.setCharfield3("");
				entity.setCharfield4("");
				entity.setCharfield5("");
				entity.setStatus(0);
				crmTicketTableCustomerRepository.save(entity);
			}
			return response;
	}
	
	/**
	 * Appends one history entry per call for the given ticket number. This variant always stores
	 * an empty comment and type 0. Profile, user and status come from the request.
	 */
	@PostMapping("/UploidTicketHistory")
	public ApiResponse UploidTicketHistory(@RequestBody UploidTicketHistoryRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketHistoryTab entity = new CrmTicketHistoryTab();
			Date currentDate = new Date();

			String ticketNumber = request.getTicketNumber();  

	        if (ticketNumber == null || ticketNumber.isEmpty()) {
	            response.setErrorCode(1);
	            response.setErrorMessage("Le numéro de ticket est requis.");
	            return response;
	        }
	        
			entity.setCreationDate(currentDate);
			entity.setTicketNumber(ticketNumber);
			entity.setCommentDesc("");
			entity.setType(0);
			entity.setProfileId(request.getProfileId());
			entity.setUserId(request.getUserId());
			entity.setStatus(request.getStatus());
			
			crmTicketTabHistoryRepository.save(entity);
		}
		return response;
	}
	
	/**
	 * Same as UploidTicketHistory, except the request comment is stored. Both variants write type
	 * 0, so the two kinds of entry differ only in their comment text.
	 */
	@PostMapping("/UploidTicketHistoryAgentComment")
	public ApiResponse UploidTicketHistoryAgentComment(@RequestBody UploidTicketHistoryAgentCommentRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketHistoryTab entity = new CrmTicketHistoryTab();
			Date currentDate = new Date();

			String ticketNumber = request.getTicketNumber();  

	        if (ticketNumber == null || ticketNumber.isEmpty()) {
	            response.setErrorCode(1);
	            response.setErrorMessage("Le numéro de ticket est requis.");
	            return response;
	        }
	        
			entity.setCreationDate(currentDate);
			entity.setTicketNumber(ticketNumber);
			entity.setCommentDesc(request.getComment());
			entity.setType(0);
			entity.setProfileId(request.getProfileId());
			entity.setUserId(request.getUserId());
			entity.setStatus(request.getStatus());
						
			crmTicketTabHistoryRepository.save(entity);
		}
		return response;
	}
	
	
	/**
	 * Looks the ticket up by numeric id and writes only charField9. The write is unconditional, so
	 * null or "string" is stored exactly as sent.
	 */
	@PostMapping("/UploidTicketTransferMode")
	public ApiResponse UploidTicketTransferMode(@RequestBody UploidTicketTransferModeRequest request) {
	    ApiResponse response = new ApiResponse();
	    CrmTicketTab entity = crmTicketTableRepository.findById((long) request.getId()).orElse(null);

	    if (response.getErrorCode() == 0) {
	        if (entity == null) {
	            response.setErrorCode(12);
	            response.setErrorMessage("Ticket non trouvée");
	            return response;
	        }else {
	        	entity.setCharField9(request.getCharfield9());
	        	crmTicketTableRepository.save(entity);
	        }
	    }
	    return response;
	}
	
	/**
	 * Finds the ticket by number, sets the close date to the current time on every call whatever
	 * the new status is, then saves. Not found returns error 12.
	 */
	@PostMapping("/UploidTicketByStatus")
	public ApiResponse UploidTicketByStatus(@RequestBody UploidTicketByStatusRequest request) {
	    ApiResponse response = new ApiResponse();

	    CrmTicketTab entity = crmTicketTableRepository.findByTicketNumber(request.getTicketNumber());
	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Ticket non trouvé");
	        return response;
	    } else {
	        // A new SimpleDateFormat is made per call because that class is not thread-safe.
	        // Formatting and then parsing to the second drops the milliseconds: 10:15:42.731
	        // becomes 10:15:42.000. The catch falls back to new Date(), which keeps them.
	        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	        // Obtenir la date actuelle
	        String formattedDate = formatter.format(new Date());  // Date actuelle

	        // Convertir la chaîne de date formatée en Date
	        try {
	            Date closeDate = formatter.parse(formattedDate);
	            entity.setCloseDate(closeDate);  // Définir la date de clôture
	        } catch (Exception e) {
	            entity.setCloseDate(new Date());  // Utiliser la date courante en cas d'erreur
	        }

	        // Comparer le statut actuel avec le statut de la requête
	        Integer currentStatut = entity.getStatus();
	        // Save runs whether or not the status changed, so the refreshed close date is stored
	        // even when the same status is sent again.
	        Integer newStatut = request.getStatut();

	        if(currentStatut != newStatut) {
	            entity.setStatus(newStatut);  // Mettre à jour le statut
	        }

	        // Sauvegarder les modifications
	        crmTicketTableRepository.save(entity);

	        return response;
	    }
	}
	
	/**
	 * Same status change as UploidTicketByStatus, but the close date is left as it was. Save still
	 * runs when the status is unchanged.
	 */
	@PostMapping("/UploidTicketByStatusResolu")
	public ApiResponse UploidTicketByStatusResolu(@RequestBody UploidTicketByStatusRequest request) {
	    ApiResponse response = new ApiResponse();

	    CrmTicketTab entity = crmTicketTableRepository.findByTicketNumber(request.getTicketNumber());
	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Ticket non trouvé");
	        return response;
	    } else {
	        // Comparer le statut actuel avec le statut de la requête
	        int currentStatut = entity.getStatus();
	        int newStatut = request.getStatut();

	        if (currentStatut != newStatut) {
	            entity.setStatus(newStatut);  // Mettre à jour le statut
	        }

	        // Sauvegarder les modifications
	        crmTicketTableRepository.save(entity);

	        return response;
	    }
	}

	
	/**
	 * New articles get the same Date instance for creation and last update. The attachment path is
	 * stored as given; no file is handled here.
	 */
	@PostMapping("/AddBaseConnaissance")
	public ApiResponse AddBaseConnaissance (@RequestBody AddBaseConnaissanceRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {
			BaseConnaissance entity = new BaseConnaissance();

			Date currentDate = new Date();
			entity.setCreationDate(currentDate);
			entity.setTitre(request.getTitre());
			entity.setArticleBody(request.getArticleBody());
			entity.setAttachmentPath(request.getAttachmentPath());
			entity.setLastUpdate(currentDate);
			entity.setUserId(request.getUserId());
			baseConnaissanceRepository.save(entity);
		}
		return response;
	}
	
	/**
	 * Title, body and attachment path are replaced unless they equal "string", so null or ""
	 * clears them. lastUpdate is not changed here and keeps the value set at creation.
	 */
	@PostMapping("/UpdateBaseConnaissance")
	public ApiResponse UpdateBaseConnaissance (@RequestBody UpdateBaseConnaissanceRequest request) {
	    ApiResponse response = new ApiResponse();
	    BaseConnaissance entity = baseConnaissanceRepository.findById((long) request.getId()).orElse(null);

	    if (response.getErrorCode() == 0) {
	        if (entity == null) {
	            response.setErrorCode(12);
	            response.setErrorMessage("article non trouvé");
	            return response;
	        }else {
	        	if (!"string".equals(request.getTitre())) {
		            entity.setTitre(request.getTitre());
		        }
	        	if (!"string".equals(request.getArticleBody())) {
		            entity.setArticleBody(request.getArticleBody());
		        }
	        	if (!"string".equals(request.getAttachmentPath())) {
		            entity.setAttachmentPath(request.getAttachmentPath());
		        }
	        	
	        	baseConnaissanceRepository.save(entity);
	        }
	    }
	    return response;
	}
	
	/**
	 * Deletes each listed id in turn, widened to long, and then reports code 0. An empty list
	 * deletes nothing and still returns success.
	 */
	@PostMapping("/DeleteBaseConnaissance")
	public ApiResponse DelBaseConnaissance(@RequestBody DeleteBaseConnaissanceRequest request) {
		ApiResponse response = new ApiResponse();
		List<Integer> articleList = request.getArticleId();
        for (Integer req : articleList) {
    		baseConnaissanceRepository.deleteById((long) req); 
        }
		response.setErrorCode(0);
		response.setErrorMessage("Sucess");
        
		return response;
	}
	
	/**
	 * The lookup key is an int itemId, while the comment, supplementary-info and history lookups
	 * below use the ticket number string.
	 */
	@GetMapping("/getTicketDetailsById")
	public List<SCCTicketDetailsById> getTicketDetailsById(@RequestParam("itemId") int itemId) {
		return opAccess.getTicketDetailsById(itemId);
	}
	
	@GetMapping("/getTicketCommentById")
	public List<SCCTicketCommentById> getTicketCommentById(@RequestParam("ticketNumber") String ticketNumber) {
		return opAccess.getTicketCommentById(ticketNumber);
	}
	
	@GetMapping("/getSCCModulesById")
	public List<SCCModulesById> getSCCModulesById(@RequestParam("id") int id) {
		return opAccess.getSCCModulesById(id);
	}
	
	@GetMapping("/getSCCSubModulesById")
	public List<SCCSubModulesById> getSCCSubModulesById(@RequestParam("id") int id) {
		return opAccess.getSCCSubModulesById(id);
	}
	
	@GetMapping("/getSCCMugefciSupInfoMutualiste")
	public List<SCCMugefciSupInfoMutualiste> getSCCMugefciSupInfoMutualiste(@RequestParam("ticketNumber") String ticketNumber) {
		return opAccess.getSCCMugefciSupInfoMutualiste(ticketNumber);
	}
	
	@GetMapping("/getSCCMugefciSupInfoPrestataire")
	public List<SCCMugefciSupInfoPrestataire> getSCCMugefciSupInfoPrestataire(@RequestParam("ticketNumber") String ticketNumber) {
		return opAccess.getSCCMugefciSupInfoPrestataire(ticketNumber);
	}
	
	@GetMapping("/getAssigneeTeamById")
	public List<AssigneeTeamById> getAssigneeTeamById(@RequestParam("id") int id) {
		return opAccess.getAssigneeTeamById(id);
	}
	

	
	/**
	 * Takes no parameters, so every caller gets the same statistics.
	 */
	@GetMapping("/getCRMWeeklyAgentStats")
	public List<SCCGetCRMWeeklyAgentStats> getCRMWeeklyAgentStats() {
		return opAccess.getCRMWeeklyAgentStats();
	}
	
	/**
	 * profileId and userId are both required and passed in that order. getDailyCallReasonStats
	 * takes the same pair.
	 */
	@GetMapping("/getDailyModulesStats")
	public List<getDailyModulesStats> getDailyModulesStats(@RequestParam("profileId") int profileId, @RequestParam("userId") int userId) {
		return opAccess.getDailyModulesStats(profileId, userId);
	}
	
	@GetMapping("/getDailyCallReasonStats")
	public List<getDailyCallReasonStats> getDailyCallReasonStats(@RequestParam("profileId") int profileId, @RequestParam("userId") int userId) {
		return opAccess.getDailyCallReasonStats(profileId, userId);
	}
	
	/**
	 * True when countValidTicketsByTicketNumber returns at least one match. What counts as valid
	 * is decided by that repository query, not here.
	 */
	@GetMapping("/checkTicket")
	public boolean checkTicketExists(@RequestParam("ticketNumber") String ticketNumber) {

	    // Vérifier le nombre de tickets valides dans la base de données
	    int count = crmTicketTableRepository.countValidTicketsByTicketNumber(ticketNumber);

	    return count > 0;  // Retourne true si le ticket existe, sinon false
	}
	
	/**
	 * Stores only file metadata: name, path and ticket number, with status 0. No file content
	 * passes through this endpoint, and the ticket number is not checked against the ticket table.
	 */
	@PostMapping("/UploadTicketFiles")
	public ApiResponse UploadTicketFiles(@RequestBody UploidFilesRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			CrmTicketFilesTab entity = new CrmTicketFilesTab();
			Date currentDate = new Date();

			
			entity.setCreationDate(currentDate);
			entity.setFilename(request.getFilename());
			entity.setFilePath(request.getFilePath());
			entity.setTicketNumber(request.getTicketNumber());
			entity.setStatus(0);
			crmTicketFilesRepository.save(entity);
		}
		return response;
	}
	
	/**
	 * Inserts a notification row with status 0 and the lists, subject, content and attachment list
	 * as sent. This controller does not send the mail itself.
	 */
	@PostMapping("/UploadMailNotification")
	public ApiResponse UploadMailNotification(@RequestBody UploidMailNotificationRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {

			MailNotificationTab entity = new MailNotificationTab();
			Date currentDate = new Date();

			
			entity.setCreationDate(currentDate);
			entity.setToList(request.getToList());
			entity.setCcList(request.getCcList());
			entity.setSubject(request.getSubject());
			entity.setContent(request.getContent());
			entity.setAttachmentList(request.getAttachmentList());
			entity.setStatus(0);
			mailNotificationRepository.save(entity);
		}
		return response;
	}
	
	/**
	 * The parameter is named submoduleId, matching the ids returned by getSCCSubModulesById.
	 */
	@GetMapping("/getSLABySubMenuId")
	public List<SCCSLABySubMenuId> getSLABySubMenuId(@RequestParam("submoduleId") int submoduleId) {
		return opAccess.getSLABySubMenuId(submoduleId);
	}
	
	/**
	 * msisdn is passed on as a string, so any leading zeros or plus sign reach OPAccess unchanged.
	 */
	@GetMapping("/getSCCLastCallByMsisdn")
	public List<SCCLastCallByMsisdn> getSCCLastCallByMsisdn(@RequestParam("msisdn") String msisdn) {
		return opAccess.getSCCLastCallByMsisdn(msisdn);
	}
	
	@GetMapping("/getSCCTicketHistoryByTicketNumber")
	public List<SCCTicketHistoryByTicketNumber> getSCCTicketHistoryByTicketNumber(@RequestParam("ticketNumber") String ticketNumber) {
		return opAccess.getSCCTicketHistoryByTicketNumber(ticketNumber);
	}
	
	/**
	 * The entity is filled before the duplicate check, but it is saved only when countByRoleName
	 * finds no role with that name. A duplicate returns code 12 and nothing is written. On
	 * success, data holds the entity's id, read after save.
	 */
	@PostMapping("/AddRole")
	public ApiResponse AddRole(@RequestBody AddRoleRequest request) {

		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {
			MasterRole entity = new MasterRole();
			Date currentDate = new Date();

			entity.setCreationDate(currentDate);
			entity.setRoleName(request.getRoleName());
			entity.setRoleDescription(request.getRoleDescription());
			entity.setUserId(request.getUserId());
			entity.setStatus(0);
			 int count  = masterRoleRepository.countByRoleName(request.getRoleName());
			
			if(count>0){
	        	 response.setErrorCode(12);
		            response.setErrorMessage("Le nom de rôle existe déjà");
		            return response;
	         }
			masterRoleRepository.save(entity);
			response.setData(entity.getId());
		}
		return response;
	}
	
	/**
	 * The role name changes only when it is non-null, non-empty and not "string". The description
	 * changes unless it is "string", so null or "" clears it. Unlike AddRole, this path does not
	 * call countByRoleName.
	 */
	@PostMapping("/UpdateRole")
	public ApiResponse UpdateRole(@RequestBody UpdateRoleRequest request) {
	    ApiResponse response = new ApiResponse();
	    MasterRole entity = masterRoleRepository.findById((long) request.getId()).orElse(null);

	    if (entity == null) {
            response.setErrorCode(12);
            response.setErrorMessage("Rôle non trouvé");
            return response;
        }else {
        	 if (!"string".equals(request.getRoleName())) {
	                if(request.getRoleName() != null  && 
	                        !request.getRoleName().isEmpty()) {
		            entity.setRoleName(request.getRoleName());
	                }
		        }
        	 if (!"string".equals(request.getRoleDescription())) {
		            entity.setRoleDescription(request.getRoleDescription());
		        }
	        
	        // Sauvegarde
	        masterRoleRepository.save(entity);

	        response.setErrorCode(0);
	        response.setErrorMessage("Mise à jour réussie");
        }

		return response;
	}
	
	/**
	 * Deletes each listed role id in turn, widened to long, and always reports code 0. An empty
	 * list deletes nothing.
	 */
	@PostMapping("/DeleteRole")
	public ApiResponse DeleteRole(@RequestBody DeleteRoleRequest request) {
		ApiResponse response = new ApiResponse();
		List<Integer> roleList = request.getRoleId();
        for (Integer req : roleList) {
        	masterRoleRepository.deleteById((long) req); 
        }
		response.setErrorCode(0);
		response.setErrorMessage("Sucess");
        
		return response;
	}
	
	/**
	 * Wraps the status string from OPAccess in AgentStatusResponse so the client receives a JSON
	 * object instead of a bare string.
	 */
	@GetMapping("/agent-status")
    public AgentStatusResponse getAgentStatus(@RequestParam("agentNumber") String agentNumber,
                                              @RequestParam("queueName") String queueName) {
        // Appelle la méthode getAgentStatusByQueue avec les paramètres
        String status = opAccess.getAgentStatusByQueue(agentNumber, queueName);
        return new AgentStatusResponse(status); // Retourne la réponse JSON
    }
	
	
	@GetMapping("getVoiceQueueAll")
	public List<SCCGetVoiceQueueAll> getVoiceQueueAll() {
		return opAccess.getVoiceQueueAll();  
	}
	
	@GetMapping("getSCCProfileByUserId")
	public List<SCCProfileByUserId> getSCCProfileByUserId(@RequestParam("userId") int userId) {
		return opAccess.getSCCProfileByUserId(userId);  
	}
	
	/**
	 * The three required parameters are passed to OPAccess in the order profileId, userId, status.
	 */
	@GetMapping("getSCCGetAgentList")
	public List<SCCGetAgentList> getAgentList(@RequestParam("profileId")  int profileId, @RequestParam("userId")  int userId, @RequestParam("status") int status ) {
	    return opAccess.getAgentList(profileId, userId, status); // Appel de la méthode dans OPAccess
	}
	
    /**
     * Returns a JSON string built by hand instead of an ApiResponse: code 0 on success, code 1 on
     * any exception. JsonStringEncoder escapes the message so quotes or backslashes keep the JSON
     * valid, and String.valueOf turns a null message into the text "null".
     */
    @PostMapping("/upload-event")
    public String uploadEventInformation(
        @RequestParam("userId") int userId, 
        @RequestParam("methodId") int methodId, 
        @RequestParam("eventId") int eventId) {
        try {
            // Appel à la méthode de la couche d'accès aux données
            opAccess.uploadEventInformation(userId, methodId, eventId);
            // Réponse en cas de succès
            return "{"
                + "\"errorCode\": 0, "
                + "\"errorMessage\": \"STATUT CHANGE AVEC SUCCES !\""
                + "}";
        } catch (Exception e) {
            // Réponse en cas d'erreur
            return "{"
                + "\"errorCode\": 1, "
                + "\"errorMessage\": \"ERREUR: " + new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(e.getMessage()))) + "\""
                + "}";
        }
    }
    
    /**
     * Maps the command output to HTTP codes. Output containing "No such command" or "Unable to
     * find" gives 400, other output gives 200 with the text, and any exception, including one from
     * a null result, gives 500 with its message.
     */
    @PostMapping("/agent/status")
    public ResponseEntity<String> changeAgentStatus(
            @RequestParam("agentNumber") String agentNumber,
            @RequestParam("status") String status) {

        try {
            // Exécution de la commande
            String result = opAccess.setAgentQueueMemberStatus(agentNumber, status);

            if (result.contains("No such command") || result.contains("Unable to find")) {
                return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(result);
            }

            return ResponseEntity.ok(result);
        } catch (Exception e) {
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
                                 .body("Erreur : " + e.getMessage());
        }
    }
    
    /**
     * searchTerm is forwarded as is; an empty term is not filtered out here.
     */
    @GetMapping("/getAutocompleteCompany")
	public List<SCCAutocompleteCompany> getAutocompleteCompany(@RequestParam("searchTerm")String searchTerm) {
		return opAccess.getAutocompleteCompany(searchTerm);
	}
    
    /**
     * Looks up the agent's active channel. If there is none, it returns 404. Otherwise it hangs
     * that channel up and returns 200 with the OPAccess output, whatever that output says. Both
     * outcomes are also printed to standard output.
     */
    @PostMapping("/hangup")
    public ResponseEntity<String> hangupCall(@RequestParam String agentNumber) {
    	System.out.println("Requête reçue pour hangup de l’agent : " + agentNumber);

        String channel = opAccess.getCurrentChannelForAgent(agentNumber);
        if (channel == null) {
        	System.out.println("Aucun appel actif trouvé pour SIP/" + agentNumber);

            return ResponseEntity.status(HttpStatus.NOT_FOUND).body("Aucun appel actif trouvé pour SIP/" + agentNumber);
        }
        String result = opAccess.hangupChannel(channel);
        System.out.println(" Résultat du hangup :\n" + result);

        return ResponseEntity.ok("Appel coupé :\n" + result);
    }
}
