/*
 * Serves REST endpoints under /appsapis/ that list, create, update and delete configuration
 * records: users and profiles, groups, teams and their members, queues, SIP/SMPP/mail/HTTP SMS
 * channels, routes, qualifications, calendars, Fiche, Svi, customers and Avis entries. Most reads
 * pass straight through to the shared DBAccess component. Writes go through Spring Data
 * repositories, usually only after the request's own ProcessRequest check returns error code 0.
 * Creations that span two tables save the parent row first, hand its generated id to the child
 * row, and delete the parent by id if a later step throws. Updates load by id and answer code 12
 * (404 for SIP routes) when nothing is found; for many text fields, null or the literal value
 * "string" means leave unchanged.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.DBAccess;
import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.models.LeftMenu;
import com.ci.svam.appsapis.models.LoginRequest;
import com.ci.svam.appsapis.models.MenuHeader;
import com.ci.svam.appsapis.models.ProfileApiResponse;
import com.ci.svam.appsapis.models.Role;
import com.ci.svam.appsapis.models.SubMenu;
import com.ci.svam.appsapis.models.TopMenu;
import com.ci.svam.appsapis.models.TopMenus;
import com.ci.svam.appsapis.models.UserLight;
import com.ci.svam.appsapis.models.UserRepository;
import com.ci.svam.appsapis.models.base_donnees.SCCBaseDonnees;
import com.ci.svam.appsapis.models.calendar.SCCCalendar;
import com.ci.svam.appsapis.models.channels.Channels;
import com.ci.svam.appsapis.models.channels.MailServerSecurityType;
import com.ci.svam.appsapis.models.channels.MailServerType;
import com.ci.svam.appsapis.models.channels.SCCGetHttpSmsVoiceChannel;
import com.ci.svam.appsapis.models.channels.SCCGetMailVoiceChannel;
import com.ci.svam.appsapis.models.channels.SCCGetSipVoiceChannel;
import com.ci.svam.appsapis.models.channels.SCCGetSmppVoiceChannel;
import com.ci.svam.appsapis.models.channels.SipConfigMode;
import com.ci.svam.appsapis.models.channels.SmppBindType;
import com.ci.svam.appsapis.models.channels.SmppDlrMaskType;
import com.ci.svam.appsapis.models.channels.SmppNpiType;
import com.ci.svam.appsapis.models.channels.SmppServiceType;
import com.ci.svam.appsapis.models.channels.SmppTonType;
import com.ci.svam.appsapis.models.fiche.SCCFiche;
import com.ci.svam.appsapis.models.groups.GroupType;
import com.ci.svam.appsapis.models.groups.SCCGroup;
import com.ci.svam.appsapis.models.qualifications.SCCQualification;
import com.ci.svam.appsapis.models.queues.RingStrategy;
import com.ci.svam.appsapis.models.queues.SCCGetHttpSmsVoiceQueue;
import com.ci.svam.appsapis.models.queues.SCCGetMailVoiceQueue;
import com.ci.svam.appsapis.models.queues.SCCGetSipVoiceQueue;
import com.ci.svam.appsapis.models.queues.SCCGetSmppVoiceQueue;
import com.ci.svam.appsapis.models.queues.SCCQueue;
import com.ci.svam.appsapis.models.queues.SCCQueueType;
import com.ci.svam.appsapis.models.queues.SCCgetInfosTeamByIdUser;
import com.ci.svam.appsapis.models.queues.SCCgetTeamQueueById;
import com.ci.svam.appsapis.models.routes.GetDestination;
import com.ci.svam.appsapis.models.routes.SCCGetFormsListSelect;
import com.ci.svam.appsapis.models.routes.SCCGetHttpSmsVoiceRoute;
import com.ci.svam.appsapis.models.routes.SCCGetMailVoiceRoute;
import com.ci.svam.appsapis.models.routes.SCCGetSipVoiceRoute;
import com.ci.svam.appsapis.models.routes.SCCGetSmppVoiceRoute;
import com.ci.svam.appsapis.models.routes.SCCRoute;
import com.ci.svam.appsapis.models.routes.SCCRouteCompte;
import com.ci.svam.appsapis.models.routes.SCCRouteFileAttenteMS;
import com.ci.svam.appsapis.models.routes.SCCRouteRemoteFiche;
import com.ci.svam.appsapis.models.routes.getAvailableChannelById;
import com.ci.svam.appsapis.models.routes.getAvailableQueueById;
import com.ci.svam.appsapis.models.sccusers.SCCProfile;
import com.ci.svam.appsapis.models.sccusers.SCCUser;
import com.ci.svam.appsapis.models.sccusers.SCCUserApiResponse;
import com.ci.svam.appsapis.models.svi.SCCSvi;
import com.ci.svam.appsapis.models.tables.Avis;
import com.ci.svam.appsapis.models.tables.Calendars;
import com.ci.svam.appsapis.models.tables.Customer;
import com.ci.svam.appsapis.models.tables.Fiche;
import com.ci.svam.appsapis.models.tables.Group;
import com.ci.svam.appsapis.models.tables.HTTPSmsChannel;
import com.ci.svam.appsapis.models.tables.MAILChannel;
import com.ci.svam.appsapis.models.tables.Qualification;
import com.ci.svam.appsapis.models.tables.Queue;
import com.ci.svam.appsapis.models.tables.Route;
import com.ci.svam.appsapis.models.tables.SCCChannel;
import com.ci.svam.appsapis.models.tables.SCCUserBase;
import com.ci.svam.appsapis.models.tables.SIPChannel;
import com.ci.svam.appsapis.models.tables.SMPPChannel;
import com.ci.svam.appsapis.models.tables.SmsRoute;
import com.ci.svam.appsapis.models.tables.Svi;
import com.ci.svam.appsapis.models.tables.Team;
import com.ci.svam.appsapis.models.tables.TeamQueue;
import com.ci.svam.appsapis.models.tables.VoiceQueue;
import com.ci.svam.appsapis.models.tables.VoiceRoute;
import com.ci.svam.appsapis.models.teams.SCCTeam;
import com.ci.svam.appsapis.models.teams.SCCgetSCCUserTeamById;
import com.ci.svam.appsapis.repository.AvisRepository;
import com.ci.svam.appsapis.repository.CalendarRepository;
import com.ci.svam.appsapis.repository.CustomerRepository;
import com.ci.svam.appsapis.repository.FicheRepository;
import com.ci.svam.appsapis.repository.GroupDetailsRepository;
import com.ci.svam.appsapis.repository.GroupRepository;
import com.ci.svam.appsapis.repository.HttpSmsChannelRepository;
import com.ci.svam.appsapis.repository.MailChannelRepository;
import com.ci.svam.appsapis.repository.QualificationRepository;
import com.ci.svam.appsapis.repository.QueueRepository;
import com.ci.svam.appsapis.repository.RouteRepository;
import com.ci.svam.appsapis.repository.SCCChannelRepository;
import com.ci.svam.appsapis.repository.SCCUserRepository;
import com.ci.svam.appsapis.repository.SIPChannelRepository;
import com.ci.svam.appsapis.repository.SipQueueRepository;
import com.ci.svam.appsapis.repository.SmppChannelRepository;
import com.ci.svam.appsapis.repository.SmsRouteRepository;
import com.ci.svam.appsapis.repository.SviRepository;
import com.ci.svam.appsapis.repository.TeamQueueRepository;
import com.ci.svam.appsapis.repository.TeamRepository;
import com.ci.svam.appsapis.repository.VoiceRouteRepository;
import com.ci.svam.appsapis.request.AddAvisRequest;
import com.ci.svam.appsapis.request.AddCalendarRequest;
import com.ci.svam.appsapis.request.AddCustomerRequest;
import com.ci.svam.appsapis.request.AddFicheRequest;
import com.ci.svam.appsapis.request.AddGroupRequest;
import com.ci.svam.appsapis.request.AddMailChannelRequest;
import com.ci.svam.appsapis.request.AddMailRouteRequest;
import com.ci.svam.appsapis.request.AddQualificationRequest;
import com.ci.svam.appsapis.request.AddQueueRequest;
import com.ci.svam.appsapis.request.AddSipChannelRequest;
import com.ci.svam.appsapis.request.AddSipQueueRequest;
import com.ci.svam.appsapis.request.AddSipRouteRequest;
import com.ci.svam.appsapis.request.AddSmppRouteRequest;
import com.ci.svam.appsapis.request.AddSmsHttpChannelRequest;
import com.ci.svam.appsapis.request.AddSmsHttpRouteRequest;
import com.ci.svam.appsapis.request.AddSmsSmppChannelRequest;
import com.ci.svam.appsapis.request.AddSviRequest;
import com.ci.svam.appsapis.request.AddTeamRequest;
import com.ci.svam.appsapis.request.DeleteCalendarRequest;
import com.ci.svam.appsapis.request.DeleteChannelRequest;
import com.ci.svam.appsapis.request.DeleteCustomerRequest;
import com.ci.svam.appsapis.request.DeleteFicheRequest;
import com.ci.svam.appsapis.request.DeleteGroupRequest;
import com.ci.svam.appsapis.request.DeleteQualificationRequest;
import com.ci.svam.appsapis.request.DeleteQueueRequest;
import com.ci.svam.appsapis.request.DeleteRouteRequest;
import com.ci.svam.appsapis.request.DeleteSviRequest;
import com.ci.svam.appsapis.request.DeleteTeamRequest;
import com.ci.svam.appsapis.request.SCCADDUserRequest;
import com.ci.svam.appsapis.request.SCCUserDelRequest;
import com.ci.svam.appsapis.request.update.UpdateCalendarRequest;
import com.ci.svam.appsapis.request.update.UpdateCustomerRequest;
import com.ci.svam.appsapis.request.update.UpdateFicheRequest;
import com.ci.svam.appsapis.request.update.UpdateGroupRequest;
import com.ci.svam.appsapis.request.update.UpdateHttpSmsChannelRequest;
import com.ci.svam.appsapis.request.update.UpdateMailChannelRequest;
import com.ci.svam.appsapis.request.update.UpdateMailRouteRequest;
import com.ci.svam.appsapis.request.update.UpdateQualificationRequest;
import com.ci.svam.appsapis.request.update.UpdateSCCUserRequest;
import com.ci.svam.appsapis.request.update.UpdateSCCUserTeamRequest;
import com.ci.svam.appsapis.request.update.UpdateSipChannelRequest;
import com.ci.svam.appsapis.request.update.UpdateSipRouteRequest;
import com.ci.svam.appsapis.request.update.UpdateSmppChannelRequest;
import com.ci.svam.appsapis.request.update.UpdateSmsHttpRouteRequest;
import com.ci.svam.appsapis.request.update.UpdateSmsSmppRouteRequest;
import com.ci.svam.appsapis.request.update.UpdateSviRequest;
import com.ci.svam.appsapis.request.update.UpdateTeamQueueRequest;
import com.ci.svam.appsapis.request.update.UpdateTeamRequest;
import com.ci.svam.appsapis.request.update.UpdateQueueRequest;
import com.ci.svam.appsapis.request.update.UpdateVoiceSipQueueRequest;

import jakarta.transaction.Transactional;

import java.util.ArrayList;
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

/**
 * Cross-origin calls are accepted from any origin with any header, and every mapping below is
 * resolved under the /appsapis/ prefix.
 */
@RestController
@CrossOrigin(origins = "*",allowedHeaders="*")
@RequestMapping("/appsapis/")

public class DBControllers {
    	
	/**
	 * Query component behind nearly all GET endpoints, the login menu build, both configuration
	 * sync endpoints and deleteChannels; this controller holds no query logic of its own for those
	 * calls.
	 */
	@Autowired
	DBAccess dbAccess ;
	
	/**
	 * Read only by login, where it is handed to LoginRequest.ValidateConnexion; no other method
	 * here touches it.
	 */
	@Autowired
	private UserRepository userRepo ;
	
	/**
	 * Holds SCCUserBase rows keyed by a long id; used by AddSCCUser, DelSCCUser and updateSCCUser.
	 */
	@Autowired
	SCCUserRepository sCCUserRepository;
	
	@Autowired
	GroupRepository groupRepository;
	
	@Autowired
    private QueueRepository queueRepository;
	
	@Autowired
    private TeamRepository teamRepository;
	
	/**
	 * Team membership store used only by AddSCCUserTeam and UpdateSCCUserTeam; its team lookups
	 * take the team id sometimes as an int and sometimes as a String, matching the repository
	 * signatures.
	 */
	@Autowired
    private GroupDetailsRepository groupDetailsRepository;
	
	@Autowired
    private SCCChannelRepository sccChannelRepository;
	
	/**
	 * AddSipChannel writes new SIP rows through this field, while UpdateSipChannel and
	 * debugChannel read through sipChannelRepository, which has the same type.
	 */
	@Autowired
    private SIPChannelRepository sipChanRepository;
	
	@Autowired
    private SmppChannelRepository smppChanRepository;
	
	@Autowired
    private MailChannelRepository mailChannelRepository;
	
	@Autowired
    private HttpSmsChannelRepository httpSmsChannelRepository;
	
	/**
	 * Link rows pairing a queue id with a team id; AddQueue and AddVoiceSipQueue append them, and
	 * UpdateTeamQueue replaces a queue's whole set.
	 */
	@Autowired
	private TeamQueueRepository  teamQueueRepository ;
	
	/**
	 * Holds VoiceQueue rows, which refer to a Queue through queueId and carry the generated names
	 * built in AddSipQueue.
	 */
	@Autowired
	private SipQueueRepository sipQueueRepository ;
	
	@Autowired
	private QualificationRepository qualificationRepository ;
	
	/**
	 * Parent route rows; voice and SMS route rows are saved with the same id as their parent, so
	 * one id finds both tables.
	 */
	@Autowired 
	private  RouteRepository routeRepository ;
	@Autowired
	private  VoiceRouteRepository voiceRouteRepository ;
	
	@Autowired
	private   SmsRouteRepository  smsRouteRepository ;
	
	@Autowired
	private   SviRepository  sviRepository ;
	
	@Autowired
	private   FicheRepository  ficheRepository ;
	@Autowired
	private   CalendarRepository  calendarRepository ;
	
	@Autowired
	private   CustomerRepository  customerRepository ;
	
	 /**
	  * Same repository type as sipChanRepository; used for the lookup by channel id in
	  * UpdateSipChannel and debugChannel.
	  */
	 @Autowired
	    private SIPChannelRepository sipChannelRepository;

	    @Autowired
	    private AvisRepository avisRepository;

	    
	/**
	 * Returns raw Object[] rows from dbAccess, so the JSON is arrays whose column order is set by
	 * that query, not named fields.
	 */
	@GetMapping("/user/getAllUsers")
	public List<Object[]> getAllUsers() {
	return dbAccess.findAllUsers();
	} 
	
	@GetMapping("/user/getTopMenus")
	public List<TopMenus> getTopMenus() {
	return dbAccess.findUserTopMenu();
	} 
	
	/**
	 * Validates the credentials and, on success, attaches two menu trees to the same response
	 * object: top menus built per header and left menus for module 3 with their detail items.
	 */
	@PostMapping("/login")
	public ProfileApiResponse Login(@RequestBody LoginRequest loginRequest ) {
		
		 
		 System.out.println("Received !" + loginRequest.getUsername());
		 // Credential checking is left to the request object. Menus are built only when it returns
		 // code 0, and that branch reads response.getUser(), so a success result must carry a
		 // user.
		 ProfileApiResponse response =loginRequest.ValidateConnexion(userRepo) ;

		 
			if (response.getErrorCode()==0) {
				//Build Top Menu
				List<MenuHeader> menuHeaderList = dbAccess.findUserMenuHeader(response.getUser().getId());
				
				List<TopMenu > topMenuList = new ArrayList<>();
				List<LeftMenu > leftMenuList = new ArrayList<>();

				for (MenuHeader menuHeader: menuHeaderList) {
					
					TopMenu topMenu = new TopMenu();
					topMenu.setMenuName(menuHeader.getMenuName());
					topMenu.setMenuDesc(menuHeader.getMenuDesc());
					System.out.println("MenuName = " + menuHeader.getMenuName() + "  Menu Desc = " + menuHeader.getMenuDesc());
					 
					// A header with exactly one sub-menu becomes a direct link that takes the
					// first item's page link for its level, so that lookup must return at least
					// one item or get(0) throws. Example: count 1 gives pageLink set and subMenus
					// left unset; count 3 or 0 takes the else branch.
					if (menuHeader.getSubMenuCount().longValue() ==1L) {
						List<SubMenu> tempList = dbAccess.getMenuBuilderItemByLevel(menuHeader.getLevelId());
						topMenu.setPageLink(tempList.get(0).getPageLink());
					}else {
						// Two or more, or zero, sub-menus: the list is fetched for the level and
						// filtered by the user id, then attached as the dropdown.
						List<SubMenu > subMenuList = dbAccess.findUserModulesHeader(menuHeader.getLevelId(), response.getUser().getId());
						topMenu.setSubMenus(subMenuList);
					}
					topMenuList.add(topMenu);
				}
				response.setTopMenus(topMenuList);
				
				//Return Left Menu for CLIENT SIDE
				System.out.println("Building Left Menu");
				
				// The left menu is always built for module 3 here, replacing the empty list
				// created earlier; GetLeftModuleMenu exposes the same call for any module.
				leftMenuList = dbAccess.getLeftModuleMenu(3, response.getUser().getId());
				List<SubMenu> leftSubMenu = new ArrayList<>();
				List<LeftMenu> leftMenuFinal = new ArrayList<>();
				// Each LeftMenu returned by dbAccess is filled in place with its detail items,
				// fetched by menu id and user id, and copied into a new list in the same order.
				for (LeftMenu leftMenu: leftMenuList)
				{
					leftSubMenu =dbAccess.getLeftMenuDetail(leftMenu.getMenuId(), response.getUser().getId());
					leftMenu.setSubMenus(leftSubMenu);
					leftMenuFinal.add(leftMenu);
				}
				response.setLeftMenus(leftMenuFinal);
			}

		// Logged on both paths, so a failed login also prints its error code and message.
		System.out.println("Sent ! : ErrorCode= " + response.getErrorCode() + " ErrorMessage : " + response.getErrorMessage());
		return response; 
	}
	
	/**
	 * The userId filter is applied inside dbAccess.getSCCUser; this endpoint returns its list
	 * unchanged.
	 */
	@GetMapping("/getSCCUsers")
	public List<SCCUser> getSCCUser(@RequestParam("userId") int userId){
		return dbAccess.getSCCUser(userId);	
	}
	
	/**
	 * Wraps the same list as getSCCUsers in a response whose code is set to 0 before the query
	 * runs; an exception from dbAccess leaves the method rather than becoming a non-zero code.
	 */
	@GetMapping("/getSCCUsersFull")
	public SCCUserApiResponse getSCCUserFull(@RequestParam("userId") int userId){
									
		SCCUserApiResponse response =new SCCUserApiResponse();
		response.setErrorCode(0);
		response.setErrorMessage("Success");
		List<SCCUser> users=dbAccess.getSCCUser(userId);	
		response.setUsers(users);
		return response;	
	}
	
	@GetMapping("/getRoles")
	public List<Role> getRoles(){
			return dbAccess.getRoles();	
	}
	
	@GetMapping("/getSCCProfiles")
	public List<SCCProfile> getSCCProfiles(){
		return dbAccess.getSCCProfile();	
	}
	
	/**
	 * Light user list for one role id, such as a pick list of supervisors; the roleId is passed
	 * through without checks.
	 */
	@GetMapping("/getUsersByRole")
	public List<UserLight> getUsersByRole(@RequestParam("roleId") int roleId){
		return dbAccess.getUsersByRole(roleId);	
	}
	
	/**
	 * Creates an SCC user record only if ProcessRequest returns code 0. The key is
	 * request.getUserId() rather than a generated value, and the creation date is the server clock
	 * at save time.
	 */
	@PostMapping("/AddSCCUser")
	public ApiResponse AddSCCUser(@RequestBody SCCADDUserRequest request) {
		        ApiResponse response = request.ProcessRequest();
		        if (response.getErrorCode() ==0) {

		        	SCCUserBase sccUser = new SCCUserBase();
		        	Date currentDate = new Date();
		        	sccUser.setId(request.getUserId());
		        	sccUser.setCreationDate(currentDate);
		        	sccUser.setProfileId(request.getProfileId());
		        	sccUser.setCallerId(request.getCallerId());
		    		sCCUserRepository.save(sccUser);
		        }
		        return response;
	}
	
	/**
	 * Deletes each id in list order, each through its own repository call with no surrounding
	 * transaction here. An exception stops the loop and leaves earlier deletions in place; an
	 * empty list returns success with nothing deleted. Example: [4, 9] calls deleteById(4L) then
	 * deleteById(9L).
	 */
	@PostMapping("/DelSCCUser")
	public ApiResponse DelSCCUser(@RequestBody  SCCUserDelRequest request) {
		         ApiResponse response = new ApiResponse();
		      	List<Integer> userList = request.getSccUserId() ;
		      	for(Integer req :userList) {
		      		sCCUserRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	
	/**
	 * The groupId parameter is handed to dbAccess, which decides how it filters the result.
	 */
	@GetMapping("/getSCCGroups")
	public List<SCCGroup> getSCCGroups(@RequestParam("groupId") int groupId){
		return dbAccess.getSCCGroups(groupId);	
	}
	
	@GetMapping("/getGroupType")
	public List<GroupType> getGroupType(){
		return dbAccess.GetGroupType();	
	}
	
	/**
	 * Creates a group with the server clock as creation date, only when ProcessRequest returns
	 * code 0; save errors are not caught and leave the method.
	 */
	@PostMapping("/AddGroup")
	public ApiResponse AddGroup(@RequestBody AddGroupRequest request) {
		        ApiResponse response = request.ProcessRequest();
		        if (response.getErrorCode() ==0) {

		        	Group group = new Group();
		        	Date currentDate = new Date();
		        	group.setCreationDate(currentDate);
		        	group.setGroupName(request.getGroupName());
		        	group.setGroupType(request.getGroupType());
		        	groupRepository.save(group);
		        }
		        return response;
	}
	
	/**
	 * Same loop-and-delete pattern as DelSCCUser, applied to group ids; the response code is 0
	 * whenever the loop finishes.
	 */
	@PostMapping("/DeleteGroups")
	public ApiResponse DeleteGroups(@RequestBody  DeleteGroupRequest request) {
		         ApiResponse response = new ApiResponse();
		      	List<Integer> list = request.getGroupIds() ;
		      	for(Integer req :list) {
		      		groupRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	
	/**
	 * Deletes calendars one id at a time; ids are widened from Integer to long for the repository
	 * key.
	 */
	@PostMapping("/DelCalendar")
	public ApiResponse DelCalendar(@RequestBody  DeleteCalendarRequest request) {
		         ApiResponse response = new ApiResponse();
		     List<Integer> calendarIds = request.getCalendarId() ;
		      	for(Integer req :calendarIds) {
		      		calendarRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	
	/**
	 * Removes Fiche rows by id in request order; a null id list throws before any deletion.
	 */
	@PostMapping("/DeleteFiches")
	public ApiResponse DeleteFiche(@RequestBody  DeleteFicheRequest request) {
		         ApiResponse response = new ApiResponse();
		     List<Integer> FicheList = request.getFicheIds() ;
		      	for(Integer req :FicheList) {
		      		ficheRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	/**
	 * Removes Svi rows by id, following the same pattern as the other bulk deletes.
	 */
	@PostMapping("/DeleteSvi")
	public ApiResponse DeleteSvi(@RequestBody  DeleteSviRequest request) {
		         ApiResponse response = new ApiResponse();
		     List<Integer> SviList = request.getSviId() ;
		      	for(Integer req :SviList) {
		      		sviRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	/**
	 * Removes customer rows by id, one repository call per id.
	 */
	@PostMapping("/DeleteCustomer")
	public ApiResponse DeleteCustomer(@RequestBody  DeleteCustomerRequest request) {
		         ApiResponse response = new ApiResponse();
		     List<Integer> custList = request.getCustomerId() ;
		      	for(Integer req :custList) {
		      		customerRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	
	/**
	 * Deletes teams by id only; membership rows in the group-details store and queue links are not
	 * touched by this method.
	 */
	@PostMapping("/DeleteTeam")
	public ApiResponse DeleteTeam(@RequestBody  DeleteTeamRequest request) {
		         ApiResponse response = new ApiResponse();
		     List<Integer> TeamList = request.getIds() ;
		      	for(Integer req :TeamList) {
		      		teamRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	/**
	 * Deletes parent route rows through routeRepository only.
	 */
	@PostMapping("/DeleteRoutes")
	public ApiResponse DeleteRoute(@RequestBody  DeleteRouteRequest request) {
		         ApiResponse response = new ApiResponse();
		     List<Integer> RouteList = request.getRouteIds() ;
		      	for(Integer req :RouteList) {
		      		routeRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	
	/**
	 * Queue list from dbAccess filtered by queueId.
	 */
	@GetMapping("/getSCCQueues")
	public List<SCCQueue> getSCCQueues(@RequestParam("queueId") int queueId){
		return dbAccess.getSCCQueues(queueId);	
	}
	
	@GetMapping("/getQueueType")
	public List<SCCQueueType> getQueueType(){
		return dbAccess.GetQueueTypes();	
	}
	
	@GetMapping("/getRingStrategy")
	public List<RingStrategy> getRingStrategy(){
		return dbAccess.GetSCCRingStrategyTypes();	
	}
	
	@GetMapping("/getSCCTeam")
	public List<SCCTeam> getSCCTeam(@RequestParam("teamId") int teamId){
		return dbAccess.getSCCTeam(teamId);	
	}
	
	
	/**
	 * Same creation path as AddQueue, except that no user id is stored and the new queue id is not
	 * returned in data.
	 */
	@PostMapping("/AddVoiceSipQueue")
	public ApiResponse AddVoiceSipQueue(@RequestBody AddQueueRequest request) {
		        ApiResponse response = request.ProcessRequest();
		        if (response.getErrorCode() ==0) {
		        	
		        	try {
		        	Queue queue = new Queue();
		        	Date currentDate = new Date();
		        	Queue wQueue = null ;
		      
			        		System.out.println("Received ! "+ request.getQueueName() + " DESC: " + request.getDescription() +" QUEUETYPE= " +request.getQueueType());
			        		queue.setCreationDate(currentDate);
			        		queue.setChannelType(request.getQueueType());
			        		queue.setQueueDesc(request.getDescription());
			        		queue.setQueueName(request.getQueueName());
			        		queue.setStatus(0);
			        		queue.setReasonGroupId(request.getGroupId());
			        		// save returns the persisted entity carrying the generated id; the
			        		// team links below need that id, which is why the queue is saved
			        		// before any link.
			        		wQueue = queueRepository.save(queue);
			        		
			        		System.out.println("La file : " + wQueue.getId() + " a été créé avec succès.");
			        		
			        		// One TeamQueue row per team id in request order. A failure part way
			        		// leaves the queue and the earlier links saved while the response
			        		// turns to 500, since nothing here rolls them back.
			        		for (Integer req : request.getTeams()) {
							TeamQueue teamQueue = new TeamQueue();
							
							teamQueue.setQueueId(wQueue.getId());
							teamQueue.setTeamId(req);
							teamQueueRepository.save(teamQueue);
			        		} 
		        	}catch (Exception ex) {
		        		response.setErrorCode(500);
		        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
		        		System.out.println("Error = " + ex);
		        	
		        	}
		  
		        }
		        return response;
	}
	
	/**
	 * Creates a queue with status 0 and the request's owner user id, returns the generated queue
	 * id in data, and then links the listed teams to it.
	 */
	@PostMapping("/AddQueue")
    public ApiResponse AddQueue(@RequestBody AddQueueRequest request) 
    {
        ApiResponse response = request.ProcessRequest();
      
        if (response.getErrorCode()==0) {
        	try {
        		Queue queue = new Queue();
        		Date currentDate = new Date();
        		Queue wQueue = null	;
        		queue.setCreationDate(currentDate);
        		queue.setChannelType(request.getQueueType());
        		queue.setUserId(request.getUserId());
        		queue.setQueueDesc(request.getDescription());
        		queue.setQueueName(request.getQueueName());
        		queue.setStatus(0);
        		queue.setReasonGroupId(request.getGroupId());
        		wQueue = queueRepository.save(queue);
        		System.out.println("La file : " + wQueue.getId() + " a été créé avec succès.");
        		
        		// The id is set on the response before the team links are written, so a later
        		// failure still returns it alongside code 500.
        		response.setData(wQueue.getId());
	        		// A null team list throws here and is caught, giving code 500 while the queue
	        		// row stays saved.
	        		for (Integer req : request.getTeams()) {
					TeamQueue teamQueue = new TeamQueue();
					
					teamQueue.setQueueId(wQueue.getId());
					teamQueue.setTeamId(req);
					teamQueueRepository.save(teamQueue);
	        		} 
        	}catch(Exception ex) {
        		
        		response.setErrorCode(500);
        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
        		System.out.println("Error = " + ex);
        	}
        }

        return response;
    }
	
	/**
	 * Deletes Queue rows by id; VoiceQueue rows that refer to these ids are removed separately by
	 * DeleteVoiceSipQueues, which matches on queueId.
	 */
	@PostMapping("/DeleteQueues")
	public ApiResponse DeleteQueues(@RequestBody  DeleteQueueRequest request) {
		         ApiResponse response = new ApiResponse();
		      	List<Integer> list = request.getIds() ;
		      	for(Integer req :list) {
		      		queueRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	
	/**
	 * Creates a team with name, description, group and supervisor and returns its generated id in
	 * data; save errors are not caught.
	 */
	@PostMapping("/AddTeam")
    public ApiResponse AddTeam(@RequestBody AddTeamRequest request) {
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode() == 0) 
        {
            Team team = new Team();
            Date currentDate = new Date();
            team.setCreationDate(currentDate);
            team.setTeamName(request.getTeamName());
            team.setTeamDesc(request.getDescription());
            team.setGroupId(request.getGroupId());
            team.setSupervisorId(request.getSupervisorId( ));
            Team  newTeam  =teamRepository.save(team);
            response.setData(newTeam.getId());
            System.out.print("TEAMID : " + newTeam.getId());
        }
        return response;
    }
	
	/**
	 * Adds each listed user to a team under the team's group id. Failures are caught inside and
	 * turned into code 500, so no exception leaves this transactional method.
	 */
	@PostMapping("/AddSCCUserTeam")
	@Transactional
    public ApiResponse AddSCCUserTeam(@RequestBody UpdateSCCUserTeamRequest request) {
        ApiResponse response = new ApiResponse();
        try {
        	int teamId = request.getTeamId();
            List<Integer> userIds = request.getUserIds();
            // A team with no group found is treated as group 0, so its members are inserted with
            // group 0.
            Integer groupIdForTeam = groupDetailsRepository.findGroupIdByTeamId(teamId);
            if (groupIdForTeam == null) groupIdForTeam = 0;
            // Users are inserted without checking whether they are already members;
            // UpdateSCCUserTeam is the path that skips existing ones.
            for (Integer userId : userIds) {
                groupDetailsRepository.insertUserToTeam(userId, teamId, groupIdForTeam);
            }
            response.setErrorCode(0);
            response.setErrorMessage("Ajout réussi");
        } catch (Exception e) {
            response.setErrorCode(500);
            response.setErrorMessage("Erreur lors de l'ajout");
            System.out.println("Erreur AddSCCUserTeam: " + e.getMessage());
        }
        return response;
    }
	
	/**
	 * Channel list from dbAccess filtered by channelId.
	 */
	@GetMapping("/getChannels")
	public List<Channels> getChannels(@RequestParam("channelId") int channelId)
	{
		return dbAccess.getChannels(channelId);	
		
	}
	
	
	
	/**
	 * Creates a generic channel row and then its SIP settings row linked through channelId. If the
	 * second step throws, the channel row is deleted again by id and code 500 is returned.
	 */
	@PostMapping("/AddSipChannel")
    public ApiResponse AddSipChannel(@RequestBody AddSipChannelRequest request) 
    {
    
		// newChan starts as a blank SCCChannel so the catch block can always read an id; if the
		// first save is the one that fails, the delete uses the blank object's id instead of a
		// saved one.
		SCCChannel  chan  =  new SCCChannel();
		SCCChannel newChan = new SCCChannel();
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0) {
        	
        	try{
        	
        		Date currentDate = new Date();
        		chan.setChannelName(request.getChannelName());
        		chan.setChannelDesc(request.getDescription());
        		chan.setChannelType(request.getChannelType());
        		chan.setCreationDate(currentDate);
        		chan.setUserId(request.getUserId());
        		// The parent channel is saved first because the SIP row stores the generated
        		// channel id; UpdateSipChannel later finds the SIP row by that same id.
        		newChan  =sccChannelRepository.save(chan);
        		
        		SIPChannel wSipChannel = new SIPChannel();
        		// Field mapping differs from the request names: username goes to name, authUser to
        		// username, extension to callerid and accountType to sipType.
        		wSipChannel.setName(request.getUsername());
        		wSipChannel.setHost(request.getHostname());
        		wSipChannel.setCallLimit(request.getMaxCalls());
        		wSipChannel.setSecret(request.getPassword());
        		wSipChannel.setAllow(request.getCodecs());
        		wSipChannel.setUsername(request.getAuthUser());
        		wSipChannel.setSipType(request.getAccountType());
        		wSipChannel.setCallerid(request.getExtension());
        		wSipChannel.setPort(request.getPort());
        		wSipChannel.setChannelId(newChan.getId());
        		// Fixed values not taken from the request: nat no, type friend, forwarding and
        		// reinvite yes, disallow all, and every timer and counter set to zero.
        		wSipChannel.setNat("no");
        		wSipChannel.setType("friend");
        		wSipChannel.setCancallforward("yes");
        		wSipChannel.setCanreinvite("yes");
        		wSipChannel.setDisallow("all");
        		wSipChannel.setRegseconds(0);
        		wSipChannel.setLastms(0);
        		wSipChannel.setRtpholdtimeout(0);
        		wSipChannel.setRtptimeout(0);
        		wSipChannel.setPresence(0);
            		
        		sipChanRepository.save(wSipChannel);
    		
        	}catch (Exception ex) 
        	{
        		response.setErrorCode(500);
        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
        		System.out.println("Error = " + ex);
        		// Compensating delete of the parent channel. The original exception is only
        		// printed; if this delete itself throws, that new exception leaves the method.
        		sccChannelRepository.deleteById((long) newChan.getId());
	
        	}
        }
        return response;
    }
	
	/**
	 * Same two-step create and compensating delete as AddSipChannel, with an SMPP settings row as
	 * the child.
	 */
	@PostMapping("/AddSmppChannel")
    public ApiResponse AddSmppChannel(@RequestBody AddSmsSmppChannelRequest request) 
    {
    
		SCCChannel  chan  =  new SCCChannel();
		SCCChannel newChan = new SCCChannel();
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0) {
        	
        	try{
        	
        		Date currentDate = new Date();
        		chan.setChannelName(request.getChannelName());
        		chan.setChannelDesc(request.getDescription());
        		chan.setChannelType(request.getChannelType());
        		chan.setCreationDate(currentDate);
        		chan.setUserId(request.getUserId());
        		newChan  =sccChannelRepository.save(chan);
         		
        		SMPPChannel wSmppChannel = new SMPPChannel();
        		wSmppChannel.setHostname(request.getHostName());
        		wSmppChannel.setPort(request.getPort());
        		// The receive port is not a separate input here: both ports receive
        		// request.getPort(). UpdateSmppChannel is where they can differ.
        		wSmppChannel.setRcvdPort(request.getPort());
        		wSmppChannel.setSystemId(request.getSystemId());
        		wSmppChannel.setSyspassword(request.getPassword());
        		wSmppChannel.setBindType(request.getBindType());
        		wSmppChannel.setSrcTon(request.getSrcTon());
        		wSmppChannel.setSrcNpi(request.getSrcNpi());
        		wSmppChannel.setDstTon(request.getDstTon());
        		wSmppChannel.setDstNpi(request.getDstNpi());
        		// Request names are mapped onto different column names: enquire-link interval to
        		// enquireLink, dlrMask to msgidType, receiveSpeed to dlvrdSpeed.
        		wSmppChannel.setEnquireLink(request.getEnquireLinkInterval());
        		wSmppChannel.setReconnectDelay(request.getReconnectDelay());
        		wSmppChannel.setMsgidType(request.getDlrMask());
        		wSmppChannel.setDlvrdSpeed(request.getReceiveSpeed());
        		wSmppChannel.setSendSpeed(request.getSendSpeed());
        		wSmppChannel.setChannelId(newChan.getId());
        		wSmppChannel.setCharset(request.getCharset());
        		wSmppChannel.setAddressRange("0.0.0.0");
        		smppChanRepository.save(wSmppChannel);
        		
        	}catch (Exception ex) 
        	{
        		response.setErrorCode(500);
        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
        		System.out.println("Error = " + ex);
        		sccChannelRepository.deleteById((long) newChan.getId());
	
        	}
        }
        return response;
    }
	/**
	 * Same two-step create as the other channels; the mail row stores the owner user id as well as
	 * the parent channel id.
	 */
	@PostMapping("/AddMailChannel")
    public ApiResponse AddMailChannel(@RequestBody AddMailChannelRequest request) 
    {
    
		SCCChannel  chan  =  new SCCChannel();
		SCCChannel newChan = new SCCChannel();
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0) {
        	
        	try{
        		Date currentDate = new Date();
        		chan.setChannelName(request.getChannelName());
        		chan.setChannelDesc(request.getDescription());
        		chan.setChannelType(request.getChannelType());
        		chan.setCreationDate(currentDate);
        		chan.setUserId(request.getUserId());
        		newChan  =sccChannelRepository.save(chan);
        		
        		MAILChannel wMailChannel = new MAILChannel();
        		// SMTP fields and receive-server fields are filled separately, including their own
        		// security modes; status starts at 0.
        		wMailChannel.setAccountName(request.getName());
        		wMailChannel.setEmailAddress(request.getEmailAddress());
        		wMailChannel.setPassword(request.getPassword());
        		wMailChannel.setSmtpHostName(request.getSmtpServerHost());
        		wMailChannel.setSmtpPort(request.getSmtpServerPort());
        		wMailChannel.setSmtpSecurityType(request.getSmtpSecureMode());
        		wMailChannel.setSmtpEnableAuth(request.getEnableSmtpAuth());
        		wMailChannel.setRcvdHostname(request.getReceiveServerHost());
        		wMailChannel.setRcvdPort(request.getReceiveServerPort());
        		wMailChannel.setInSecurityType(request.getReceiveSecureMode());
        		wMailChannel.setInServerType(request.getReceiveServerType());
        		wMailChannel.setChannelId(newChan.getId());
        		wMailChannel.setUserId(request.getUserId());
        		wMailChannel.setStatus(0);
        		mailChannelRepository.save(wMailChannel);
        		
        	}catch (Exception ex) 
        	{
        		response.setErrorCode(500);
        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
        		System.out.println("Error = " + ex);
        		sccChannelRepository.deleteById((long) newChan.getId());
	
        	}
        }
        return response;
    }
	/**
	 * Two-step create for an HTTP SMS channel, whose child row keeps only the outgoing URL,
	 * timeout, owner and status.
	 */
	@PostMapping("/AddSmsHttpChannel")
    public ApiResponse AddSmsHttpChannel(@RequestBody AddSmsHttpChannelRequest request) 
    {
    
		SCCChannel  chan  =  new SCCChannel();
		SCCChannel newChan = new SCCChannel();
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0) {
        	
        	try{
        		Date currentDate = new Date();
        		chan.setChannelName(request.getChannelName());
        		chan.setChannelDesc(request.getDescription());
        		chan.setChannelType(request.getChannelType());
        		chan.setCreationDate(currentDate);
        		chan.setUserId(request.getUserId());
        		newChan  =sccChannelRepository.save(chan);
        		
        		HTTPSmsChannel wHttpSmsChannel = new HTTPSmsChannel();
        		wHttpSmsChannel.setOutgoingLink(request.getSendUrl());
        		wHttpSmsChannel.setTimeout(request.getTimeout());
        		wHttpSmsChannel.setChannelId(newChan.getId());
        		wHttpSmsChannel.setUserId(request.getUserId());
        		wHttpSmsChannel.setStatus(0);
        		httpSmsChannelRepository.save(wHttpSmsChannel);
        		
        	}catch (Exception ex) 
        	{
        		response.setErrorCode(500);
        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
        		System.out.println("Error = " + ex);
        		sccChannelRepository.deleteById((long) newChan.getId());
	
        	}
        }
        return response;
    }
	
	/**
	 * Reference list with no parameters, returned straight from dbAccess; the GetMailServerType,
	 * GetSipConfigMode and GetSmpp* endpoints below follow the same pattern.
	 */
	@GetMapping("/GetSecurityMode")
	public List<MailServerSecurityType> GetSecurityMode()
	{
		return dbAccess.GetSecurityMode();	
		
	}
	@GetMapping("/GetMailServerType")
	public List<MailServerType> GetMailServerType()
	{
		return dbAccess.GetMailServerType();	
		
	}
	
	@GetMapping("/GetSipConfigMode")
	public List<SipConfigMode> GetSipConfigMode()
	{
		return dbAccess.GetSipConfigMode();	
		
	}
	@GetMapping("/GetSmppBindType")
	public List<SmppBindType> GetSmppBindType()
	{
		return dbAccess.GetSmppBindType();	
		
	}
	@GetMapping("/GetSmppDlrMaskType")
	public List<SmppDlrMaskType> GetSmppDlrMaskType()
	{
		return dbAccess.GetSmppDlrMaskType();	
		
	}
	@GetMapping("/GetSmppServiceType")
	public List<SmppServiceType> GetSmppServiceType()
	{
		return dbAccess.GetSmppServiceType();	
		
	}
	@GetMapping("/GetSmppTonType")
	public List<SmppTonType> GetSmppTonType()
	{
		return dbAccess.GetSmppTonType();	
		
	}
	@GetMapping("/GetSmppNpiType")
	public List<SmppNpiType> GetSmppNpiType()
	{
		return dbAccess.GetSmppNpiType();	
		
	}
	/**
	 * Qualification list from dbAccess filtered by id.
	 */
	@GetMapping("/getQualifications")
	public List<SCCQualification> getQualifications(@RequestParam("id") int id)
	{
		return dbAccess.getQualifications(id);	
		
	}
	/**
	 * Creates a qualification after ProcessRequest returns code 0; the request's groupId is stored
	 * as categoryId, which updateQualification later overwrites.
	 */
	@PostMapping("/AddQualification")
	public ApiResponse AddQualification(@RequestBody AddQualificationRequest request)
	{
	    ApiResponse response = request.ProcessRequest();
	    if (response.getErrorCode() == 0)
	    {
	        Qualification entity = new Qualification();
	        entity.setQualificationName(request.getQualificationName());
	        entity.setDescription(request.getDescription());
	        entity.setCategoryId(request.getGroupId());
	        // The two spare text fields are written as empty strings rather than left unset.
	        entity.setCharField2("");
	        entity.setCharField3("");
	        entity.setStatus(0);
	        qualificationRepository.save(entity);
	    }

	    return response;
	}
	
	/**
	 * Creates an Svi entry storing the request data as given; the owner user id is fixed at 1
	 * rather than taken from the request.
	 */
	@PostMapping("/AddSvi")
	public ApiResponse AddSvi(@RequestBody AddSviRequest request) {
		        ApiResponse response = request.ProcessRequest();
		        if (response.getErrorCode() ==0) {

		        	Svi entity = new Svi();
		        	Date currentDate = new Date();
		        	entity.setName(request.getName());
		        	entity.setCreationDate(currentDate);
		        	entity.setDescription(request.getDescription());
		        	entity.setData(request.getData());
		        	entity.setStatus(0);
		        	entity.setUserId(1);
		    		sviRepository.save(entity);
		        }
		        return response;
	}
	
	/**
	 * Creates a calendar with the owner fixed at 1; typeId is stored as type, days as daysList and
	 * month as monthList.
	 */
	@PostMapping("/AddCalendar")
	public ApiResponse AddCalendar(@RequestBody AddCalendarRequest request) {
		        ApiResponse response = request.ProcessRequest();
		        if (response.getErrorCode() ==0) {

		        	Calendars entity = new Calendars();
		        	Date currentDate = new Date();
		        	entity.setName(request.getName());
		        	entity.setCreationDate(currentDate);
		        	entity.setDescription(request.getDescription());
		        	entity.setUserId(1);
		        	entity.setFullTimeIndicator(request.getFullTimeIndicator());
		        	entity.setStartDate(request.getStartDate());
		        	entity.setStartTime(request.getStartTime());
		        	entity.setEndDate(request.getEndDate());
		        	entity.setEndTime(request.getEndTime());
		        	entity.setType(request.getTypeId());
		        	entity.setDaysList(request.getDays());
		        	entity.setMonthList(request.getMonth());
		        	entity.setStatus(0);
		    		calendarRepository.save(entity);
		        }
		        return response;
	}
	/**
	 * Stores a feedback entry with the request name as first name, the ticket number and the
	 * server-clock creation date; unlike most creates, no status is set here.
	 */
	@PostMapping("/AddAvis")
	public ApiResponse AddAvis(@RequestBody AddAvisRequest request) {
		        ApiResponse response = request.ProcessRequest();
		        if (response.getErrorCode() ==0) {

		        	Avis entity = new Avis();
		        	Date currentDate = new Date();
		        	entity.setFirstName(request.getName());
		        	entity.setLastName(request.getLastName());
		        	entity.setNumeroTicket(request.getNumeroTicket());
		        	entity.setCreationDate(currentDate);
		        	entity.setAvis(request.getAvis());
		    		avisRepository.save(entity);
		        }
		        return response;
	}
	
	/**
	 * Creates a customer with status 0; the request's mobilePhone is stored as phoneNumber.
	 */
	@PostMapping("/AddCustomer")
	public ApiResponse AddCustomer(@RequestBody AddCustomerRequest request) {
		        ApiResponse response = request.ProcessRequest();
		        if (response.getErrorCode() ==0) {

		        	Customer entity = new Customer();
		        	Date currentDate = new Date();
		        	entity.setFirstName(request.getName());
		        	entity.setLastName(request.getLastName());
		        	entity.setCreationDate(currentDate);
		        	entity.setEmail(request.getEmail());
		        	entity.setPhoneNumber(request.getMobilePhone());
		        	entity.setLocalisation(request.getLocalisation());
		        	entity.setStatus(0);
		    		customerRepository.save(entity);
		        }
		        return response;
	}
	/**
	 * Creates a Fiche with its link, status 0 and the owner fixed at 1.
	 */
	@PostMapping("/AddFiche")
	public ApiResponse AddFiche(@RequestBody AddFicheRequest request) {
		        ApiResponse response = request.ProcessRequest();
		        if (response.getErrorCode() ==0) {

		        	Fiche entity = new Fiche();
		        	Date currentDate = new Date();
		        	entity.setName(request.getName());
		        	entity.setCreationDate(currentDate);
		        	entity.setDescription(request.getDescription());
		        	entity.setLien(request.getLien());
		        	entity.setStatus(0);
		        	entity.setUserId(1);
		    		ficheRepository.save(entity);
		        }
		        return response;
	}
	
	/**
	 * Deletes qualifications by id in request order; the code is 0 whenever the loop finishes.
	 */
	@PostMapping("/DeleteQualifications")
	public ApiResponse DeleteQualifications(@RequestBody  DeleteQualificationRequest request) {
		         ApiResponse response = new ApiResponse();
		      	List<Integer> list = request.getQualificationId() ;
		      	for(Integer req :list) {
		      		qualificationRepository.deleteById(req.longValue());
		        }
		        response.setErrorCode(0);
		        response.setErrorMessage("Sucess");
		        return response;
	}
	
	/**
	 * Route list from dbAccess filtered by id; the GET endpoints that follow hand their id or no
	 * argument straight to dbAccess in the same way.
	 */
	@GetMapping("/getRoutes")
	public List<SCCRoute> getRoutes(@RequestParam("id") int id)
	{
		return dbAccess.getRoutes(id);	
		
	}
	@GetMapping("/getCalendars")
	public List<SCCCalendar> getCalendars(@RequestParam("id") int id)
	{
		return dbAccess.getCalendars(id);	
		
	}
	@GetMapping("/getFiches")
	public List<SCCFiche> getFiches(@RequestParam("id") int id)
	{
		return dbAccess.getFiches(id);	
		
	}
	@GetMapping("/getSvi")
	public List<SCCSvi> getSvi(@RequestParam("id") int id)
	{
		return dbAccess.getSvi(id);	
		
	}
	@GetMapping("/getCustomer")
	public List<SCCBaseDonnees> getCustomer(@RequestParam("id") int id)
	{
		return dbAccess.getCustomer(id);	
		
	}
	@GetMapping("/getRemoteFiche")
	public List<SCCRouteRemoteFiche> getRemontefiche()
	{
		return dbAccess.getRemontefiche();	
		
	}
	@GetMapping("/GetRouteCompte")
	public List<SCCRouteCompte> getRouteCompte()
	{
		return dbAccess.getRouteCompte();	
		
	}
	@GetMapping("/GetRouteFileAttenteMS")
	public List<SCCRouteFileAttenteMS> getRouteFileAttenteMS()
	{
		return dbAccess.getRouteFileAttenteMS();	
		
	}
	/**
	 * Creates a parent route and its voice route row under the same id. On failure the parent is
	 * deleted by newRoute's id, which is the blank object's id if the first save failed.
	 */
	@PostMapping("/AddSipRoute")
    public ApiResponse AddSipRoute(@RequestBody AddSipRouteRequest request) 
    {
    
		Route  route  =  new Route();
		Route newRoute = new Route();
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0) {
        	
        	try{
        		Date currentDate = new Date();
        		route.setRouteName(request.getRouteName());
        		route.setRouteDesc(request.getDescription());
        		route.setCreationDate(currentDate);
        		route.setUserId(1);
        		// The route's queueId receives the destination type rather than a queue id;
        		// UpdateSipRoute copies the same value, so both paths agree.
        		route.setQueueId(request.getDestinationType());
        		route.setChannelType(request.getChannelType());
        		route.setFormId(request.getFormId());
        		route.setStatus(0);
        		
        		
        		newRoute  = routeRepository.save(route);
        		
        		
        		
        		VoiceRoute wVoiceRoute = new VoiceRoute();
        		// The voice row is keyed with the parent's generated id instead of one of its own,
        		// which is how UpdateSipRoute finds both rows with a single request id.
        		wVoiceRoute.setId(newRoute.getId());
        		wVoiceRoute.setDstAddress(request.getShortCode());
        		wVoiceRoute.setDstType(request.getDestinationType());
        		wVoiceRoute.setDstEntityId(request.getDestination());
        		wVoiceRoute.setStatus(0);
        		
        		voiceRouteRepository.save(wVoiceRoute);
        		
        	}catch (Exception ex) 
        	{
        		response.setErrorCode(500);
        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
        		System.out.println("Error = " + ex);
        		routeRepository.deleteById((long) newRoute.getId());

        	}
        	
        }
        return response;
    }
	/**
	 * Creates a parent route with queue, account (as channelId) and form, then an SMS route row
	 * under the same id holding the short code as source address.
	 */
	@PostMapping("/AddSmsHttpRoute")
    public ApiResponse AddSmsHttpRoute(@RequestBody AddSmsHttpRouteRequest request) 
    {
    
		Route  route  =  new Route();
		Route newRoute = new Route();
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0) {
        	
        	try{
        		Date currentDate = new Date();
        		route.setRouteName(request.getRouteName());
        		route.setRouteDesc(request.getDescription());
        		route.setCreationDate(currentDate);
        		route.setUserId(1);
        		route.setQueueId(request.getQueueId());
        		route.setChannelId(request.getAccount());
        		route.setChannelType(request.getChannelType());
        		route.setFormId(request.getFormId());
        		route.setStatus(0);
        		
        		
        		newRoute = routeRepository.save(route);
        		
        		SmsRoute wRoute = new SmsRoute();
        		wRoute.setId(newRoute.getId());
        		wRoute.setSrcAddress(request.getShortCode());
        		wRoute.setStatus(0);
        		
        		smsRouteRepository.save(wRoute);
        		
        	}catch (Exception ex) 
        	{
        		response.setErrorCode(500);
        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
        		System.out.println("Error = " + ex);
        		routeRepository.deleteById((long) newRoute.getId());

        	}
        	
        }
        return response;
    }
	/**
	 * Only a parent route row is written for mail, so the catch has no child to undo and does not
	 * delete anything.
	 */
	@PostMapping("/AddMailRoute")
    public ApiResponse AddMailRoute(@RequestBody AddMailRouteRequest request) 
    {
    
		Route  route  =  new Route();
		Route newRoute = new Route();
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0) {
        	
        	try{
        		Date currentDate = new Date();
        		route.setRouteName(request.getRouteName());
        		route.setRouteDesc(request.getDescription());
        		route.setCreationDate(currentDate);
        		route.setUserId(1);
        		route.setChannelId(request.getAccount());
        		route.setQueueId(request.getQueueId());
        		route.setChannelType(request.getChannelType());
        		route.setFormId(request.getFormId());
        		route.setStatus(0);
        		
        		
        		newRoute = routeRepository.save(route);
        		
        	
        		
        	}catch (Exception ex) 
        	{
        		response.setErrorCode(500);
        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
        		System.out.println("Error = " + ex);
        		

        	}
        	
        }
        return response;
    }
	/**
	 * Loads the Fiche by formId and overwrites only the supplied fields; a missing row gives code
	 * 12 and nothing is saved.
	 */
	@PostMapping("/UpdateFiche")
	public ApiResponse updateFiche(@RequestBody UpdateFicheRequest request) {
	    ApiResponse response = new ApiResponse();

	    Fiche entity = ficheRepository.findById((long) request.getFormId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Fiche non trouvée");
	        return response;
	    }
	    // The name changes only when it is non-null, non-empty and not the literal "string".
	    if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            
            entity.setName(request.getName());
        }


	    // The description is skipped only for the literal "string", so null or an empty string
	    // clears it. Example: "" stores "", "string" keeps the old value.
	    if (!"string".equals(request.getDescription())) {
	        entity.setDescription(request.getDescription());
	    }
	   
	    if (request.getLien() != null && !request.getLien().isEmpty() && !"string".equals(request.getLien())) {
	        entity.setLien(request.getLien());
	    }
	    
	    // Status is always overwritten, so callers must send the current status to keep it.
	    entity.setStatus(request.getStatus());
	    ficheRepository.save(entity);
	    response.setErrorCode(0);
	    response.setErrorMessage("Mise à jour réussie");
	    return response;
	}
	
	/**
	 * Same field rules as updateFiche: guarded name, description skipped only for "string", and
	 * the request detail stored as data when supplied.
	 */
	@PostMapping("/UpdateSvi")
	public ApiResponse updateSvi(@RequestBody UpdateSviRequest request) {
	    ApiResponse response = new ApiResponse();
	    Svi entity = sviRepository.findById((long) request.getSviId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Svi non trouvée");
	        return response;
	    }
	    if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            
            entity.setName(request.getName());
        }


	    if (!"string".equals(request.getDescription())) {
	        entity.setDescription(request.getDescription());
	    }
	   
	    if (request.getDetail() != null && !request.getDetail().isEmpty() && !"string".equals(request.getDetail())) {
	        entity.setData(request.getDetail());
	    }
	    
	    entity.setStatus(request.getStatus());
	    sviRepository.save(entity);
	    response.setErrorCode(0);
	    response.setErrorMessage("Mise à jour réussie");
	    return response;
	}
	
	/**
	 * Updates a team by id, applying the name and description rules used by the other updates.
	 */
	@PostMapping("/UpdateTeam")
	public ApiResponse updateTeam(@RequestBody UpdateTeamRequest request) {
	    ApiResponse response = new ApiResponse();
	    Team entity = teamRepository.findById((long) request.getTeamId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("team non trouvée");
	        return response;
	    }
	    if (request.getTeamName() != null && !request.getTeamName().isEmpty() && !"string".equals(request.getTeamName())) {
            
            entity.setTeamName(request.getTeamName());
        }


	    if (!"string".equals(request.getDescription())) {
	        entity.setTeamDesc(request.getDescription());
	    }
	  
	    // These comparisons only skip setting an identical value; afterwards supervisor and group
	    // always equal the request values. Example: stored supervisor 7 and request 0 store 0, so
	    // callers must resend unchanged ids.
	    int currentSupervisor = entity.getSupervisorId();
	    int NewSupervisor = request.getSupervisorId();
	    if (currentSupervisor != NewSupervisor) {
	        entity.setSupervisorId(NewSupervisor);
	    }
	    
	    int currentGroupId = entity.getGroupId();
	    int NewGroupId = request.getGroupId();
	    if (currentGroupId != NewGroupId) {
	        entity.setGroupId(NewGroupId);
	    }
	    teamRepository.save(entity);
	    response.setErrorCode(0);
	    response.setErrorMessage("Mise à jour réussie");
	    return response;
	}
	/**
	 * Updates a qualification by id; categoryId and status are always taken from the request, and
	 * the printout only reports whether categoryId changed.
	 */
	@PostMapping("/UpdateQualification")
	public ApiResponse updateQualification(@RequestBody UpdateQualificationRequest request) {
	    ApiResponse response = new ApiResponse();

	    Qualification entity = qualificationRepository.findById((long) request.getQualificationId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Qualification non trouvée");
	        return response;
	    }
	    if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            
            entity.setQualificationName(request.getName());
        }


	    if (!"string".equals(request.getDescription())) {
	        entity.setDescription(request.getDescription());
	    }
	  
	    int currentCategoryId = entity.getCategoryId();
	    int newCategoryId = request.getCategoryId();
	    if (currentCategoryId != newCategoryId) {
	        entity.setCategoryId(newCategoryId);
	        System.out.println("La valeur CategoryId a été mise à jour !");
	    } else {
	        System.out.println("La valeur CategoryId est restée inchangée.");
	    }
	    
	    entity.setStatus(request.getStatus());
	    qualificationRepository.save(entity);
	    response.setErrorCode(0);
	    response.setErrorMessage("Mise à jour réussie");
	    return response;
	}
	
	/**
	 * Updates the group name under the usual guard and always sets the group type from the
	 * request; the log text calls the type GroupId.
	 */
	@PostMapping("/UpdateGroup")
	public ApiResponse updateGroup(@RequestBody UpdateGroupRequest request) {
	    ApiResponse response = new ApiResponse();

	    Group entity = groupRepository.findById((long) request.getGroupId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Groupe non trouvée");
	        return response;
	    }
	    if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            
            entity.setGroupName(request.getName());
        }


	   
	  
	    int currentGroupId = entity.getGroupType();
	    int NewGroupId = request.getGroupType();
	    if (currentGroupId != NewGroupId) {
	        entity.setGroupType(NewGroupId);
	        System.out.println("La valeur de GroupId a été mise à jour !");
	    } else {
	        System.out.println("La valeur de GroupId est restée inchangée.");
	    }
	    
	    groupRepository.save(entity);
	    response.setErrorCode(0);
	    response.setErrorMessage("Mise à jour réussie");
	    return response;
	}
	/**
	 * Updates an SCC user by id: callerId is skipped only for "string", so null clears it, and
	 * profileId always takes the request value.
	 */
	@PostMapping("/UpdateSCCUser")
	public ApiResponse updateSCCUser(@RequestBody UpdateSCCUserRequest request) {
	    ApiResponse response = new ApiResponse();

	    SCCUserBase entity = sCCUserRepository.findById((long) request.getId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("utilisateur non trouvée");
	        return response;
	    }

	    if (!"string".equals(request.getCallerId())) {
	        entity.setCallerId(request.getCallerId());
	    }
           
	  
	    int currentProfileId = entity.getProfileId();
	    int NewProfileId = request.getProfileId();
	    if (currentProfileId != NewProfileId) {
	        entity.setProfileId(NewProfileId);
	        System.out.println("La valeur de ProfileId a été mise à jour !");
	    } else {
	        System.out.println("La valeur de ProfileId est restée inchangée.");
	    }
	    
	    sCCUserRepository.save(entity);
	    response.setErrorCode(0);
	    response.setErrorMessage("Mise à jour réussie");
	    return response;
	}
	/**
	 * Only the first name needs to be non-null and non-empty; the last name, email, phone and
	 * localisation are skipped only for the literal "string", so null clears them.
	 */
	@PostMapping("/UpdateCustomer")
	public ApiResponse updateCustomer(@RequestBody UpdateCustomerRequest request) {
	    ApiResponse response = new ApiResponse();

	    Customer entity = customerRepository.findById((long) request.getCustomerId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("usager non trouvée");
	        return response;
	    }
	    if (request.getFirstName() != null && !request.getFirstName().isEmpty() && !"string".equals(request.getFirstName())) {
            
            entity.setFirstName(request.getFirstName());
        }


	    if (!"string".equals(request.getLastName())) {
	        entity.setLastName(request.getLastName());
	    }
	  
	    if (!"string".equals(request.getEmail())) {
	        entity.setEmail(request.getEmail());
	    }
	        
	    if (!"string".equals(request.getPhoneNumber())) {
	        entity.setPhoneNumber(request.getPhoneNumber());
	    }
        
	    if (!"string".equals(request.getLocalisation())) {
	        entity.setLocalisation(request.getLocalisation());
	    }
	    
	    customerRepository.save(entity);
	    response.setErrorCode(0);
	    response.setErrorMessage("Mise à jour réussie");
	    return response;
	}
	
	/**
	 * Updates a calendar by id. Text and date fields follow the skip-only-"string" rule, type is
	 * always overwritten, and each update resets the owner to 1 and the status to 0.
	 */
	@PostMapping("/UpdateCalendar")
	public ApiResponse updateCalendar(@RequestBody UpdateCalendarRequest request) {
	    ApiResponse response = new ApiResponse();

	    Calendars entity = calendarRepository.findById((long) request.getCalendarId()).orElse(null);

	    if (entity == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("calendrier non trouvée");
	        return response;
	    }
	    if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            
            entity.setName(request.getName());
        }


	    if (!"string".equals(request.getDescription())) {
	        entity.setDescription(request.getDescription());
	    }
	       if (!"string".equals(request.getStartDate())) {
	        entity.setStartDate(request.getStartDate());
	    }
	    if (!"string".equals(request.getStartTime())) {
	        entity.setStartTime(request.getStartTime());
	    }
	    if (!"string".equals(request.getEndDate())) {
	        entity.setEndDate(request.getEndDate());
	    }
	    
	    if (!"string".equals(request.getEndTime())) {
	        entity.setEndTime(request.getEndTime());
	    }
	    
	    if (!"string".equals(request.getDaysList())) {
	        entity.setDaysList(request.getDaysList());
	    }
	    
	    if (!"string".equals(request.getFullTimeIndicator())) {
	        entity.setFullTimeIndicator(request.getFullTimeIndicator());
	    }
	    
	    if (!"string".equals(request.getMonthList())) {
	        entity.setMonthList(request.getMonthList());
	    }
	    
	    entity.setType(request.getType());
	   
	    entity.setUserId(1);
	  
	    entity.setStatus(0);
	    calendarRepository.save(entity);
	    response.setErrorCode(0);
	    response.setErrorMessage("Mise à jour réussie");
	    return response;
	}
	//UPDATECHANNEL FROM HERE 
	@PostMapping("/UpdateSipChannel")
	public ApiResponse UpdateSipChannel(@RequestBody UpdateSipChannelRequest request) 
	{

	    ApiResponse response = new ApiResponse();
	    SCCChannel chan    = sccChannelRepository.findById((long) request.getId()).orElse(null);
	    // The SIP row is looked up by its channelId link, the same value AddSipChannel copied from
	    // the parent's generated id.
	    SIPChannel  sipChannel = sipChannelRepository.findByChannelRecherche(request.getId());
	    if (chan == null || sipChannel == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Canal SIP non trouvé");
	        return response;
	    }
	    try {

	        // Update SCCChannel
	        if (request.getChannelName() != null && !"string".equals(request.getChannelName())) {
	            chan.setChannelName(request.getChannelName());
	        }
	        if (request.getDescription() != null && !"string".equals(request.getDescription())) {
	            chan.setChannelDesc(request.getDescription());
	        }
	        // Channel type is always overwritten, unlike name and description, which keep their
	        // old values for null or "string".
	        chan.setChannelType(request.getChannelType());
	        sccChannelRepository.save(chan);

	        // Update SIPChannel
	        if (sipChannel != null) {
	            if (request.getUsername() != null && !"string".equals(request.getUsername())) {
	                sipChannel.setName(request.getUsername());
	            }
	            if (request.getAuthUser() != null && !"string".equals(request.getAuthUser())) {
	                sipChannel.setUsername(request.getAuthUser());
	            }
	            if (request.getHostname() != null && !"string".equals(request.getHostname())) {
	                sipChannel.setHost(request.getHostname());
	            }
	            // maxCalls is only null-checked, with no placeholder test; extension, port and
	            // account type below are copied without any check.
	            if (request.getMaxCalls() != null) {
	                sipChannel.setCallLimit(request.getMaxCalls());
	            }
	            if (request.getPassword() != null && !"string".equals(request.getPassword())) {
	                sipChannel.setSecret(request.getPassword());
	            }
	            if (request.getCodecs() != null && !"string".equals(request.getCodecs())) {
	                sipChannel.setAllow(request.getCodecs());
	            }
	            sipChannel.setCallerid(request.getExtension());
	            sipChannel.setPort(request.getPort());
	            sipChannel.setSipType(request.getAccountType());
	            // The channel row is saved before this one without a shared transaction, so a
	            // failure here keeps the channel changes and returns code 500.
	            sipChannelRepository.save(sipChannel);
	        } else {
	            response.setErrorCode(12);
	            response.setErrorMessage("Canal SIP non trouvé");
	            return response;
	        }

	    } catch (Exception ex) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Error = " + ex);
	        
	    }

	    return response;
	}
	
	
	/**
	 * Returns the SIPChannel entity found by channel id directly, or an empty body when none
	 * matches.
	 */
	@GetMapping("/debug-channel")
	public SIPChannel debugChannel(@RequestParam("channelId") int channelId) {
	    return sipChannelRepository.findByChannelRecherche(channelId);
	}
	
	/**
	 * Updates the channel row and its HTTP SMS row found by the same id; the URL follows the null
	 * and "string" guard, and the timeout is always overwritten.
	 */
	@PostMapping("/UpdateHttpSmsChannel")
	public ApiResponse UpdateHttpSmsChannel(@RequestBody UpdateHttpSmsChannelRequest request) 
	{

	    ApiResponse response = new ApiResponse();
	    SCCChannel chan    = sccChannelRepository.findById((long) request.getId()).orElse(null);
	    HTTPSmsChannel  httpSmsChan =  httpSmsChannelRepository.findByChannelHttpSMSRecherche(request.getId());
	    if (chan == null || httpSmsChan == null ) 
	    {
	        response.setErrorCode(12);
	        response.setErrorMessage("Canal HTTP sms non trouvé");
	        return response;
	    }
	    try {
	    	
	        if (request.getChannelName() != null && !"string".equals(request.getChannelName())) {
	            chan.setChannelName(request.getChannelName());
	        }
	        if (request.getDescription() != null && !"string".equals(request.getDescription())) {
	            chan.setChannelDesc(request.getDescription());
	        }
	        sccChannelRepository.save(chan);
	        if (httpSmsChan != null) {
	        	if (request.getSendUrl() != null && !"string".equals(request.getSendUrl())) {
		        	httpSmsChan.setOutgoingLink(request.getSendUrl());
		        }
	            httpSmsChan.setTimeout(request.getTimeout());
	            httpSmsChannelRepository.save(httpSmsChan);
	        } else {
	            response.setErrorCode(12);
	            response.setErrorMessage("Canal HTTP sms non trouvé");
	            return response;
	        }
	        

	    } catch (Exception ex) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Error = " + ex);
	    }

	    return response;
	}
	
	/**
	 * Updates the channel row and its SMPP row. System id, host, system type and service type are
	 * guarded; every other SMPP field, including the password, is copied from the request as sent.
	 */
	@PostMapping("/UpdateSmppChannel")
	public ApiResponse UpdateSmppChannel(@RequestBody UpdateSmppChannelRequest request) 
	{

	    ApiResponse response = new ApiResponse();
	    SCCChannel chan    = sccChannelRepository.findById((long) request.getId()).orElse(null);
	    SMPPChannel  smppChan =smppChanRepository.findByChannelSmppRecherche(request.getId());
	    if (chan == null || smppChan == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Canal SMPP non trouvé");
	        return response;
	    }
	    try {

	        // Update SCCChannel
	        if (request.getChannelName() != null && !"string".equals(request.getChannelName())) {
	            chan.setChannelName(request.getChannelName());
	        }
	        if (request.getDescription() != null && !"string".equals(request.getDescription())) {
	            chan.setChannelDesc(request.getDescription());
	        }
	      
	        sccChannelRepository.save(chan);

	        // Update SMPPChannel
	        if (smppChan != null) {
	        	if (request.getSystemId() != null && !"string".equals(request.getSystemId())) {
		        	smppChan.setSystemId(request.getSystemId());
		        }
		        if (request.getHostname() != null && !"string".equals(request.getHostname())) {
		        	smppChan.setHostname(request.getHostname());
		        }
		        if (request.getSystemType() != null && !"string".equals(request.getSystemType())) {
		        	smppChan.setSystemType(request.getSystemType());
		        }
		        
		        if (request.getServiceType() != null && !"string".equals(request.getServiceType())) {
		        	smppChan.setServiceType(request.getServiceType());
		        }
	          
	            smppChan.setPort(request.getPort());
	            smppChan.setRcvdPort(request.getRcvdPort());
	            smppChan.setSyspassword(request.getSyspassword());
	            smppChan.setBindType(request.getBindType());
	            smppChan.setSrcTon(request.getSrcTon());
	            smppChan.setSrcNpi(request.getSrcNpi());
	            smppChan.setDstTon(request.getDstTon());
	            smppChan.setDstNpi(request.getDstNpi());
	            smppChan.setInterfaceVersion(request.getInterfaceVersion());
	            smppChan.setEnquireLink(request.getEnquireLink());
	            smppChan.setReconnectDelay(request.getReconnectDelay());
	            smppChan.setMsgidType(request.getMsgidType());
	            smppChan.setDlvrdSpeed(request.getDlvrdSpeed());
	            smppChan.setSendSpeed(request.getSendSpeed());
	            smppChan.setCharset(request.getCharset());

	            smppChanRepository.save(smppChan);
	        } else {
	            response.setErrorCode(12);
	            response.setErrorMessage("Canal SMPP non trouvé");
	            return response;
	        }

	    } catch (Exception ex) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Error = " + ex);
	        
	    }

	    return response;
	}
	
	/**
	 * Updates the channel row and its mail row. Account, address, password and both host names are
	 * guarded; ports, security types, auth flag and server type are always overwritten.
	 */
	@PostMapping("/UpdateMailChannel")
	public ApiResponse UpdateMailChannel(@RequestBody UpdateMailChannelRequest request) 
	{

	    ApiResponse response = new ApiResponse();
	    SCCChannel chan    = sccChannelRepository.findById((long) request.getId()).orElse(null);
	    MAILChannel  mailChan =  mailChannelRepository.findByChannelMailRecherche(request.getId());
	    if (chan == null || mailChan == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Canal Mail non trouvé");
	        return response;
	    }
	    try {

	        // Update SCCChannel
	        if (request.getChannelName() != null && !"string".equals(request.getChannelName())) {
	            chan.setChannelName(request.getChannelName());
	        }
	        if (request.getDescription() != null && !"string".equals(request.getDescription())) {
	            chan.setChannelDesc(request.getDescription());
	        }
	      
	        sccChannelRepository.save(chan);

	        // Update MAILChannel
	        if (mailChan != null) {
	        	if (request.getAccountName() != null && !"string".equals(request.getAccountName())) {
	        		mailChan.setAccountName(request.getAccountName());
		        }
	        	if (request.getEmailAddress() != null && !"string".equals(request.getEmailAddress())) {
	        		mailChan.setEmailAddress(request.getEmailAddress());
		        }
	        	if (request.getPassword() != null && !"string".equals(request.getPassword())) {
	        		mailChan.setPassword(request.getPassword());
		        }
	        	if (request.getSmtpHostName() != null && !"string".equals(request.getSmtpHostName())) {
	        		mailChan.setSmtpHostName(request.getSmtpHostName());
		        }
	        	if (request.getRcvdHostname() != null && !"string".equals(request.getRcvdHostname())) {
	        		mailChan.setRcvdHostname(request.getRcvdHostname());
		        }
	        	
	        	mailChan.setSmtpPort(request.getSmtpPort());
	        	mailChan.setSmtpSecurityType(request.getSmtpSecurityType());
	        	mailChan.setSmtpEnableAuth(request.getSmtpEnableAuth());
	        	mailChan.setRcvdPort(request.getRcvdPort());
	        	mailChan.setInSecurityType(request.getInSecurityType());
	        	mailChan.setInServerType(request.getInServerType());
	        	
	        	mailChannelRepository.save(mailChan);
	        } else {
	            response.setErrorCode(12);
	            response.setErrorMessage("Canal Mail non trouvé");
	            return response;
	        }

	    } catch (Exception ex) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Error = " + ex);
	        
	    }

	    return response;
	}
	
	@GetMapping("/GetSipVoiceChannel")
	public List<SCCGetSipVoiceChannel>  GetSipVoiceChannel(@RequestParam("id") int id)
	{
		return dbAccess.GetSipVoiceChannel(id);		
	}
	
	@GetMapping("/GetSmppVoiceChannel")
	public List<SCCGetSmppVoiceChannel>  GetSmppVoiceChannel(@RequestParam("id") int id)
	{
		return dbAccess.GetSmppVoiceChannel(id);		
	}
	
	@GetMapping("/GetHttpSmsVoiceChannel")
	public List<SCCGetHttpSmsVoiceChannel>  GetHttpSmsVoiceChannel(@RequestParam("id") int id)
	{
		return dbAccess.GetHttpSmsVoiceChannel(id);		
	}
	
	@GetMapping("/GetMailVoiceChannel")
	public List<SCCGetMailVoiceChannel>  GetMailVoiceChannel(@RequestParam("id") int id)
	{
		return dbAccess.GetMailVoiceChannel(id);		
	}
	
	@GetMapping("/GetSipVoiceQueue")
	public List<SCCGetSipVoiceQueue >  GetSipVoiceQueue(@RequestParam("id") int id)
	{
		return dbAccess.GetSipVoiceQueue(id);		
	}
	
	
	@GetMapping("/GetTeamQueueById")
	public List<SCCgetTeamQueueById >  GetTeamQueueById(@RequestParam("id") int id)
	{
		return dbAccess.GetTeamQueueById(id);		
	}
	
	@GetMapping("/GetMailVoiceQueue")
	public List<SCCGetMailVoiceQueue >  GetMailVoiceQueue(@RequestParam("id") int id)
	{
		return dbAccess.GetMailVoiceQueue(id);		
	}
	
	@GetMapping("/GetSmppVoiceQueue")
	public List<SCCGetSmppVoiceQueue >  GetSmppVoiceQueue(@RequestParam("id") int id)
	{
		return dbAccess.GetSmppVoiceQueue(id);		
	}
	
	@GetMapping("/GetHttpSmsVoiceQueue")
	public List<SCCGetHttpSmsVoiceQueue >  GetHttpSmsVoiceQueue(@RequestParam("id") int id)
	{
		return dbAccess.GetHttpSmsVoiceQueue(id);		
	}

	/**
	 * Creates a VoiceQueue named VOICEQ_ followed by one more than the highest number already
	 * used, attached to the request's queueId with its ring strategy and wrap-up time.
	 */
	@PostMapping("/AddSipQueue")
	public ApiResponse AddSipQueue(@RequestBody AddSipQueueRequest request)
	{
	    ApiResponse response = request.ProcessRequest();
	    if (response.getErrorCode() == 0)
	    {
	        try
	        {
	            int nextNumber = 1;
	            List<VoiceQueue> allQueues = sipQueueRepository.findAll();
	            for (VoiceQueue q : allQueues) {
	                // substring(7) takes the text after the seven-character prefix; non-numeric
	                // suffixes are skipped. Example: VOICEQ_1, VOICEQ_4 and VOICEQ_x give
	                // nextNumber 5.
	                if (q.getName() != null && q.getName().startsWith("VOICEQ_")) {
	                    try {
	                        int num = Integer.parseInt(q.getName().substring(7));
	                        if (num >= nextNumber) {
	                            nextNumber = num + 1;
	                        }
	                    } catch (NumberFormatException e) {
	                        // ignore
	                    }
	                }
	            }
	            
	            String generatedName = "VOICEQ_" + nextNumber;
	            
	            VoiceQueue queue = new VoiceQueue();
	            queue.setName(generatedName);
	            queue.setQueueId(request.getQueueId());
	            queue.setStrategy(request.getRingType());
	            queue.setWrapuptime(request.getTime());
	            queue.setStatus(0);
	            sipQueueRepository.save(queue);
	        }
	        catch (Exception ex)
	        {
	            response.setErrorCode(500);
	            response.setErrorMessage("Impossible d'ajouter l'enregistrement");
	            System.out.println("Error = " + ex);
	        }
	    }

	    return response;
	}
	
	/**
	 * Finds the voice queue through the request id; the ring type is guarded, while the wrap-up
	 * time is always overwritten.
	 */
	@PostMapping("/UpdateVoiceSipQueue")
	public ApiResponse UpdateVoiceSipQueue(@RequestBody UpdateVoiceSipQueueRequest request)
	{
	    ApiResponse response = new ApiResponse();

	    VoiceQueue queue = sipQueueRepository.findBySipQueueInfosSupRecherche(request.getId());

	    if (queue == null)
	    {
	        response.setErrorCode(12);
	        response.setErrorMessage("Queue voice SIP non trouvé");
	        return response;
	    }
	    try
	    {
	        if (request.getRingType() != null && !"string".equals(request.getRingType()))
	        {
	            queue.setStrategy(request.getRingType());
	        }
	        queue.setWrapuptime(request.getWrapTime());

	        sipQueueRepository.save(queue);
	    }
	    catch (Exception ex)
	    {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Error = " + ex);
	    }

	    return response;
	}

	/**
	 * Deletes VoiceQueue rows by their queueId, which is the parent Queue id and not the
	 * VoiceQueue's own key. Errors are caught and returned as code 500.
	 */
	@PostMapping("/DeleteVoiceSipQueues")
	@Transactional
	public ApiResponse DeleteVoiceSipQueues(@RequestBody DeleteQueueRequest request) {
	    ApiResponse response = new ApiResponse();
	    List<Integer> queueIds = request.getIds();
	    try {
	        for (Integer queueId : queueIds) {
	            sipQueueRepository.deleteByQueueId(queueId);
	        }
	        response.setErrorCode(0);
	        response.setErrorMessage("Success");
	    } catch (Exception e) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Erreur lors de la suppression");
	        System.out.println("Erreur suppression queue SIP: " + e);
	    }
	    return response;
	}
	/**
	 * Updates a Queue by id; name and description are guarded, while queue mode and reason group
	 * are always overwritten.
	 */
	@PostMapping("/UpdateQueue")
	public ApiResponse UpdateQueue(@RequestBody UpdateQueueRequest request)
	{
	    ApiResponse response = new ApiResponse();

	    Queue queue = queueRepository.findById((long) request.getQueueId()).orElse(null);

	    if (queue == null)
	    {
	        response.setErrorCode(12);
	        response.setErrorMessage("Queue voice SIP non trouvé");
	        return response;
	    }
	    try
	    {
	        if (request.getQueueName() != null && !"string".equals(request.getQueueName()))
	        {
	            queue.setQueueName(request.getQueueName());
	        }
	        
	        if (request.getQueueDesc() != null && !"string".equals(request.getQueueDesc()))
	        {
	            queue.setQueueDesc(request.getQueueDesc());
	        }
	        
	        queue.setQueueMode(request.getQueueMode());
	        queue.setReasonGroupId(request.getReasonGroupId());

	        queueRepository.save(queue);
	    }
	    catch (Exception ex)
	    {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Error = " + ex);
	    }

	    return response;
	}
	/**
	 * Replaces a queue's team links: all links for the queue are deleted, then one row is saved
	 * per listed team. Example: links {1,2} and request [2,3] end as {2,3}; an empty list removes
	 * every link.
	 */
	@PostMapping("/UpdateTeamQueue")
	@Transactional
	public ApiResponse UpdateTeamQueue(@RequestBody UpdateTeamQueueRequest request) {
	    ApiResponse response = new ApiResponse();
	    try {
	        int queueId = request.getQueueId();
	        List<Integer> teamIds = request.getTeamIds();

	        teamQueueRepository.deleteByQueueId(queueId);

	        for (Integer teamId : teamIds) {
	            TeamQueue association = new TeamQueue();
	            association.setQueueId(queueId);
	            association.setTeamId(teamId);
	            teamQueueRepository.save(association);
	        }

	        response.setErrorCode(0);
	        response.setErrorMessage("Mise à jour réussie");
	    } catch (Exception e) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Erreur lors de la mise à jour");
	        System.out.println("Erreur UpdateTeamQueue: " + e);
	    }
	    return response;
	}
	/**
	 * Updates a route and its voice row found with the same id; a missing row gives code 404 here,
	 * not 12.
	 */
	@PostMapping("/UpdateSipRoute")
	public ApiResponse UpdateSipRoute(@RequestBody UpdateSipRouteRequest request) {
	    ApiResponse response = new ApiResponse();

	    Route route = routeRepository.findById((long) request.getId()).orElse(null);
	    VoiceRoute voiceRoute = voiceRouteRepository.findById((long) request.getId()).orElse(null);

	    if (route == null || voiceRoute == null) {
	        response.setErrorCode(404);
	        response.setErrorMessage("Route SIP introuvable");
	        return response;
	    }

	    try {
	        // Mise à jour Route
            if (request.getRouteName() != null && !"string".equals(request.getRouteName())) {
                route.setRouteName(request.getRouteName());
            }
            if (request.getDescription() != null && !"string".equals(request.getDescription())) {
                route.setRouteDesc(request.getDescription());
            }
            
            // As in AddSipRoute, queueId receives the destination type. Form id, destination id
            // and type are always overwritten, and the channel type is left unchanged.
            route.setQueueId(request.getDestinationType());
            route.setFormId(request.getFormId());

            routeRepository.save(route);

	       
	        if (request.getShortCode() != null && !"string".equals(request.getShortCode())) {
                voiceRoute.setDstAddress(request.getShortCode());
            }
	        voiceRoute.setDstEntityId(request.getDestination());
	        voiceRoute.setDstType(request.getDestinationType());

	        voiceRouteRepository.save(voiceRoute);

	    } catch (Exception ex) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Erreur lors de la mise à jour de la route SIP");
	        System.out.println("Erreur = " + ex);
	    }

	    return response;
	}
	
	/**
	 * Updates a route and its SMS row; queue, channel type, form and channel id are always
	 * overwritten, and the short code is guarded before both saves run.
	 */
	@PostMapping("/UpdateSmsHttpRoute")
	public ApiResponse UpdateSmsHttpRoute(@RequestBody UpdateSmsHttpRouteRequest request) {
	    ApiResponse response = new ApiResponse();
	    Route route = routeRepository.findById((long) request.getId()).orElse(null);
	    SmsRoute smsRoute = smsRouteRepository.findById((long) request.getId()).orElse(null);
	    if (route == null || smsRoute == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Route SMS HTTP non trouvée");
	        return response;
	    }

	    try {
	    	if (request.getRouteName() != null && !"string".equals(request.getRouteName())) {
                route.setRouteName(request.getRouteName());
            }
            if (request.getDescription() != null && !"string".equals(request.getDescription())) {
                route.setRouteDesc(request.getDescription());
            }
            
            route.setQueueId(request.getQueueId());
            route.setChannelType(request.getChannelType());
            route.setFormId(request.getFormId());
            route.setChannelId(request.getChannelId());
	    	
	    	if (request.getShortCode() != null && !"string".equals(request.getShortCode())) {
	    		smsRoute.setSrcAddress(request.getShortCode());
	        }
     	
	        routeRepository.save(route);
	      
	        smsRouteRepository.save(smsRoute);

	    } catch (Exception ex) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Error = " + ex);
	    }

	    return response;
	}
	
	/**
	 * Same as UpdateSmsHttpRoute except that the channel id comes from account and the short code
	 * is copied without a guard.
	 */
	@PostMapping("/UpdateSmsSmppRoute")
	public ApiResponse UpdateSmsSmppRoute(@RequestBody UpdateSmsSmppRouteRequest request) {
	    ApiResponse response = new ApiResponse();
	    Route route = routeRepository.findById((long) request.getId()).orElse(null);
	    SmsRoute smsRoute = smsRouteRepository.findById((long) request.getId()).orElse(null);
	    if (route == null || smsRoute == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Route SMS SMPP non trouvée");
	        return response;
	    }

	    try {
	    	 if (request.getRouteName() != null && !"string".equals(request.getRouteName())) {
	                route.setRouteName(request.getRouteName());
	            }
	            if (request.getDescription() != null && !"string".equals(request.getDescription())) {
	                route.setRouteDesc(request.getDescription());
	            }
	            
	            route.setChannelType(request.getChannelType());
	            route.setFormId(request.getFormId());
	            route.setChannelId(request.getAccount());
	            route.setQueueId(request.getQueueId());
	           
	           smsRoute.setSrcAddress(request.getShortCode());
	       
	        routeRepository.save(route);      
	        smsRouteRepository.save(smsRoute);

	    } catch (Exception ex) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Erreur = " + ex);
	    }

	    return response;
	}
	
	/**
	 * Mail routes have no child row, so only the parent route is updated and saved.
	 */
	@PostMapping("/UpdateMailRoute")
	public ApiResponse UpdateMailRoute(@RequestBody UpdateMailRouteRequest request) {
	    ApiResponse response = new ApiResponse();
	    Route route = routeRepository.findById((long) request.getId()).orElse(null);
	    if (route == null) {
	        response.setErrorCode(12);
	        response.setErrorMessage("Route Mail non trouvée");
	        return response;
	    }

	    try {
	    	
	    	 if (request.getRouteName() != null && !"string".equals(request.getRouteName())) {
		                route.setRouteName(request.getRouteName());
		            }
		            if (request.getDescription() != null && !"string".equals(request.getDescription())) {
		                route.setRouteDesc(request.getDescription());
		            }
		            
		            
		    route.setChannelType(request.getChannelType());
	            route.setFormId(request.getFormId());
	            route.setChannelId(request.getAccount());
	            route.setQueueId(request.getQueueId());
	            routeRepository.save(route);
	        
	    } catch (Exception ex) {
	        response.setErrorCode(500);
	        response.setErrorMessage("Impossible de mettre à jour l'enregistrement");
	        System.out.println("Erreur = " + ex);
	    }

	    return response;
	}
	

	 /**
	  * Brings a team's members in line with the request list: existing members not in the list are
	  * removed and listed users not yet present are inserted. Errors become code 500.
	  */
	 @PostMapping("/UpdateSCCUserTeam")
	 @Transactional
	 public ApiResponse UpdateSCCUserTeam(@RequestBody UpdateSCCUserTeamRequest request) {
	     ApiResponse response = new ApiResponse();
	     try {
	         int teamId = request.getTeamId();
	         List<Integer> newUserIds = request.getUserIds();
	         
	         // Existing member ids come back as strings, so they are parsed for the comparison
	         // with the integer request list; a non-numeric entry throws and yields code 500.
	         List<String> existingUserIds = groupDetailsRepository.findEntityNamesByTeamId(String.valueOf(teamId));
	         
	         // A null result is answered with code 404; an empty list instead continues, and every
	         // requested user is inserted.
	         if (existingUserIds == null) {
	             response.setErrorCode(404);
	             response.setErrorMessage("Aucune donnée trouvée pour cette équipe.");
	             return response;
	         }

	         // Supprimer les utilisateurs désactivés (ceux qui sont dans existing mais pas dans new)
	         for (String existingUserId : existingUserIds) {
	             int id = Integer.parseInt(existingUserId);
	             if (!newUserIds.contains(id)) {
	                 groupDetailsRepository.deleteUserFromTeam(existingUserId, String.valueOf(teamId));
	             }
	         }
             // A missing group id becomes 0, so newly inserted members then carry group 0.
             Integer groupIdForTeam = groupDetailsRepository.findAnyGroupIdByTeamId(teamId);
             if (groupIdForTeam == null) groupIdForTeam = 0;

             for (Integer userId : newUserIds) {
                 // Optimisation : on vérifie si l'utilisateur n'est pas déjà là
                 if (!existingUserIds.contains(String.valueOf(userId))) {
                     groupDetailsRepository.insertUserToTeam(userId, teamId, groupIdForTeam);
                 }
             }

	         response.setErrorCode(0);
	         response.setErrorMessage("Mise à jour réussie");
	     } catch (Exception e) {
	         response.setErrorCode(500);
	         response.setErrorMessage("Erreur lors de la mise à jour");
	         System.out.println("Erreur UpdateSCCUserTeam: " + e.getMessage());
	     }
	     return response;
	 }
	 
	 @GetMapping("/GetInfosTeamByIdUser")
	 public List<SCCgetInfosTeamByIdUser> GetInfosTeamByIdUser(@RequestParam("id") int id)
	 {
	  return dbAccess.GetInfosTeamByIdUser(id);  
	 }
	 
	 /**
	  * Same query that login runs with module 3, exposed here for any module and user.
	  */
	 @GetMapping("/GetLeftModuleMenu")
	 public List<LeftMenu> GetLeftModuleMenu(@RequestParam("moduleId") int moduleId,@RequestParam("userId") int userId )
	 {

			return dbAccess.getLeftModuleMenu(moduleId, userId);   

	 }
	 
	 /**
	  * Login passes a left menu's menuId in the first position, although the parameter here is
	  * named moduleId.
	  */
	 @GetMapping("/GetLeftMenuDetail")
	 public List<SubMenu> GetLeftMenuDetail(@RequestParam("moduleId") int moduleId,@RequestParam("userId") int userId )
	 {

			return dbAccess.getLeftMenuDetail(moduleId, userId);   

	 }
	 
	 
	 @GetMapping("/GetSipVoiceRoute")
	 public List<SCCGetSipVoiceRoute>  GetSipVoiceRoute(@RequestParam("id") int id)
	 {
	  return dbAccess.GetSipVoiceRoute(id); 
	 }
	 
	 @GetMapping("/GetMailVoiceRoute")
	 public List<SCCGetMailVoiceRoute>  GetMailVoiceRoute(@RequestParam("id") int id)
	 {
	  return dbAccess.GetMailVoiceRoute(id); 
	 }
	 
	 @GetMapping("/getAvailableChannelById")
	 public List<getAvailableChannelById>  getAvailableChannelById(@RequestParam("channelId") int channelId)
	 {
	  return dbAccess.getAvailableChannelById(channelId); 
	 }
	 
	 @GetMapping("/getAvailableQueueById")
	 public List<getAvailableQueueById>  getAvailableQueueById(@RequestParam("channelId") int channelId)
	 {
	  return dbAccess.getAvailableQueueById(channelId); 
	 }
	 
	 
	 @GetMapping("/GetHttpSmsVoiceRoute")
	 public List<SCCGetHttpSmsVoiceRoute>  GetHttpSmsVoiceRoute(@RequestParam("id") int id)
	 {
	  return dbAccess.GetHttpSmsVoiceRoute(id); 
	 }
	 
	 @GetMapping("/GetSmppVoiceRoute")
	 public List<SCCGetSmppVoiceRoute>  GetSmppVoiceRoute(@RequestParam("id") int id)
	 {
	  return dbAccess.GetSmppVoiceRoute(id); 
	 }
	 
	 /**
	  * Same two-step create as AddSmsHttpRoute: a parent route, then an SMS route row under the
	  * same id, with the parent deleted again if a later step throws.
	  */
	 @PostMapping("/AddSmppRoute")
	    public ApiResponse AddSmppRoute(@RequestBody AddSmppRouteRequest request) 
	    {
	    
			Route  route  =  new Route();
			Route newRoute = new Route();
	        ApiResponse response = request.ProcessRequest();
	        if (response.getErrorCode()==0) {
	        	
	        	try{
	        		Date currentDate = new Date();
	        		route.setRouteName(request.getRouteName());
	        		route.setRouteDesc(request.getDescription());
	        		route.setCreationDate(currentDate);
	        		route.setUserId(1);
	        		route.setQueueId(request.getQueueId());
	        		route.setChannelId(request.getAccount());
	        		route.setChannelType(request.getChannelType());
	        		route.setFormId(request.getFormId());
	        		route.setStatus(0);
	        		
	        		
	        		newRoute = routeRepository.save(route);
	        		
	        		SmsRoute wRoute = new SmsRoute();
	        		wRoute.setId(newRoute.getId());
	        		wRoute.setSrcAddress(request.getShortCode());
	        		wRoute.setStatus(0);
	        		
	        		smsRouteRepository.save(wRoute);
	        		
	        	}catch (Exception ex) 
	        	{
	        		response.setErrorCode(500);
	        		response.setErrorMessage("Impossible d'ajouter l'enregistrement");
	        		System.out.println("Error = " + ex);
	        		routeRepository.deleteById((long) newRoute.getId());
	    	
	        	}
	        	
	        }
	        return response;
	    }
	 
	 /**
	  * Fetches left menus with their sub-menus through one dbAccess call, instead of the per-menu
	  * detail loop used in login.
	  */
	 @GetMapping("/GetLeftModuleMenuAndSubMenu")
	 public List<LeftMenu> getLeftModuleMenuAndSubMenu(@RequestParam("moduleId") int moduleId,@RequestParam("userId") int userId )
	 {

			return dbAccess.getLeftModuleMenuAndSubMenu(moduleId, userId);   

	 }
	 
	 @GetMapping("/GetSCCUserTeamById")
	 public List<SCCgetSCCUserTeamById> GetSCCUserTeamById(@RequestParam("id") int id)
	 {
	  return dbAccess.GetSCCUserTeamById(id);  
	 }
	 
	 @GetMapping("/GetSCCFormsList")
	 public List<SCCGetFormsListSelect> GetSCCFormsList(@RequestParam("id") int id)
	 {
	  return dbAccess.GetSCCFormsList(id);  
	 }
	 
	 /**
	  * Destination list filtered by both the queue id and the channel type.
	  */
	 @GetMapping("/GetDestination")
	 public List<GetDestination> getDestination(@RequestParam("queueId") int queueId,@RequestParam("channelType") int channelType)
	 {
	  return dbAccess.getDestination(queueId,channelType);  
	 }
	 
	 /**
	  * Generates the configuration for all queues, writes it through dbAccess, and runs the reload
	  * only when syncValue is true; it defaults to false.
	  */
	 @GetMapping("/syncFileAttente")
	 public ResponseEntity<String> syncQueues(@RequestParam(name = "syncValue", defaultValue = "false") boolean reloadAsterisk) {
	    try {
	        String config = dbAccess.generateAllQueueConfigs();
	        dbAccess.writeToFile(config); 

	        if (reloadAsterisk) {
	            dbAccess.reloadAsterisk();
	            return ResponseEntity.ok("Fichier généré et Asterisk rechargé.");
	        } else {
	            return ResponseEntity.ok("Fichier généré sans rechargement Asterisk.");
	        }

	    } catch (Exception e) {
	        e.printStackTrace();
	        // Any exception gives HTTP 500 with the exception class and message, followed by a
	        // fixed sentence about a missing file or folder whatever the actual cause.
	        return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body("Erreur : " + e.getClass().getName() + " - " + e.getMessage() + " le fichier ou le dossier spécifié n'existe pas");
	    }
	 }
	 
	 
	 /**
	  * Returns the text from dbAccess as a 200 response; there is no try here, so exceptions go to
	  * Spring's default error handling.
	  */
	 @GetMapping("/synchronise-sip")
	    public ResponseEntity<String> synchroniseSip() {
	        String result = dbAccess.generateAllSipConfigs();
	        return ResponseEntity.ok(result);
	    }
	 @PostMapping("/deleteChannels")
	 public ApiResponse deleteChannels(@RequestBody DeleteChannelRequest request) {
	     // Deletion and the response contents, including codes, are both decided by
	     // dbAccess.deleteChannels; this method only passes the id list.
	     return dbAccess.deleteChannels(request.getIds());
	 }
	 
	 
	 
}
