/*
 * Exposes REST endpoints under /appsapis for managing system users, their role links and role
 * detail rows, plus read-only lookups of roles, headers, modules, menus and access levels. The GET
 * endpoints pass their query parameters straight to SYS_UsersAcces and return its lists unchanged.
 * The POST endpoints write through three Spring Data repositories and report the outcome inside an
 * ApiResponse body: errorCode 0 on success, 12 when the target record is missing, 404 when some
 * ids in a delete list are absent, and 500 when an exception is caught. The three creation
 * endpoints call the request's ProcessRequest first and save nothing unless it yields code 0.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.SYS_UsersAcces;
import com.ci.svam.appsapis.components.Utilities;
import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.models.User;
import com.ci.svam.appsapis.models.UserRepository;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCAccessLevel;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCCheckRoleInUse;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCRolesDetailsById;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemHeader;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemMenuBuilder;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemModule;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemRoles;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemRolesById;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemSubMenu;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemUsers;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemUsersById;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCUserRoleExtend;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCUserRolesById;
import com.ci.svam.appsapis.models.tables.DetailRole;
import com.ci.svam.appsapis.models.tables.Role;
import com.ci.svam.appsapis.repository.DetailRoleRepository;
import com.ci.svam.appsapis.repository.RoleRepository;
import com.ci.svam.appsapis.request.AddRoleDetailRequest;
import com.ci.svam.appsapis.request.AddUserRoleRequest;
import com.ci.svam.appsapis.request.AddUsersRequest;
import com.ci.svam.appsapis.request.update.DeleteRoleDetailsRequest;
import com.ci.svam.appsapis.request.update.DeleteUserRequest;
import com.ci.svam.appsapis.request.update.DeleteUserRoleRequest;
import com.ci.svam.appsapis.request.update.UpdatePasswordRequest;
import com.ci.svam.appsapis.request.update.UpdateRoleDetailRequest;
import com.ci.svam.appsapis.request.update.UpdateUserRoleRequest;
import com.ci.svam.appsapis.request.update.UpdateUsersRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@SuppressWarnings("unused")
@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis")

public class SYS_UsersControllers {
	/**
	 * Source of every list returned by the GET endpoints; this controller adds no filtering or
	 * paging of its own.
	 */
	@Autowired
	private SYS_UsersAcces sys_UsersAcces;
	
	/**
	 * Stores User entities; used by AddUser, UpdateUser, DeleteUser and the password update.
	 */
	@Autowired
    private UserRepository userRepository;
	
	/**
	 * Holds user-to-role links, each Role record having its own id plus a userId and a roleId; it
	 * is also read to report a user's role link id after updates and deletes.
	 */
	@Autowired
    private RoleRepository roleRepository;
	
	/**
	 * Holds DetailRole rows, which are created, updated and deleted by their itemId.
	 */
	@Autowired
    private DetailRoleRepository detailRoleRepository;
	
	/**
	 * userId is optional and may reach the access layer as null, while option, startLimit and
	 * maxElement are required and forwarded as given, so their meaning is set by SYS_UsersAcces.
	 */
	@GetMapping("/getSystemUsersById")
    public List<SCCSystemUsersById> getSystemUsersById(@RequestParam(value = "userId", required = false) String userId,
                                                       @RequestParam("option") boolean option,
                                                       @RequestParam("startLimit") int startLimit,
                                                       @RequestParam("maxElement") int maxElement) {
        return sys_UsersAcces.getSystemUsersById(userId, option, startLimit, maxElement);
    }

    @GetMapping("/getUserRolesById")
    public List<SCCUserRolesById> getUserRolesById(@RequestParam("userId") int userId) {
        return sys_UsersAcces.getUserRolesById(userId);
    }
    
    /**
     * Unlike getSystemUsersById, userId is required here and a request without it is rejected
     * before this method runs.
     */
    @GetMapping("/getSystemUsers")
    public List<SCCSystemUsers> getSystemUsers(@RequestParam("userId") String userId,
                                               @RequestParam("option") boolean option,
                                               @RequestParam("startLimit") int startLimit,
                                               @RequestParam("maxElement") int maxElement) {
        return sys_UsersAcces.getSystemUsers(userId, option, startLimit, maxElement);
    }
    
    @GetMapping("/getUserRoleExtend")
    public List<SCCUserRoleExtend> getUserRoleExtend(@RequestParam("userId") int userId) {
        return sys_UsersAcces.getUserRoleExtend(userId);
    }
    
    /**
     * The response built by ProcessRequest is the one returned, so a failed validation reaches the
     * caller with its own code and message and no User is created. On success, fields the request
     * does not carry are filled with empty strings, status starts at 0, and the response data is
     * set to the id read from the entity after saving.
     */
    @PostMapping("/AddUser")  
    public ApiResponse Adduser(@RequestBody AddUsersRequest request) {
		ApiResponse response = request.ProcessRequest();
		// Procéder à l'insertion dans la base de données si la validation est réussie
		if (response.getErrorCode() == 0) {

			User entity = new User();
			Date currentDate = new Date();
			Utilities utilities  = new Utilities();
			entity.setCreationDate(currentDate);
			entity.setUsername(request.getUsername());
			// Only the output of convertToMD5 is persisted; the password as sent is never stored
			// on the entity.
			entity.setPassword(utilities.convertToMD5(request.getPassword()));
			entity.setUsertype(request.getUsertype());
			entity.setProfileId(request.getProfileId());
			entity.setCreatorId(request.getCreatorId());
			entity.setDefaultlang("");
			entity.setCitizen("");
			entity.setFirstName(request.getFirstName());
			entity.setLastName(request.getLastName());
			entity.setPrimaryPhone("");
			entity.setSecondaryPhone("");
			entity.setHomePhone("");
			entity.setMobilePhone(request.getMobilePhone());
			entity.setEmailId(request.getEmailId());
			entity.setPrimaryAddress("");
			entity.setSecondaryAddress("");
			entity.setProfession("");
			entity.setCharField1("");
			entity.setCharField2("");
			entity.setCharField3("");
			entity.setCharField4("");
			entity.setCharField5("");
			entity.setCharField6("");
			entity.setCharField7("");
			entity.setCharField8("");
			entity.setCharField9("");
			entity.setCharField10("");
			entity.setStatus(0); 
			userRepository.save(entity);
			
			response.setData(entity.getId());
		}
		return response;
	} 
    
    /**
     * Partial update: username, first name, last name, mobile phone and email each overwrite the
     * stored value only when non-null and not equal, ignoring case, to the literal "string". For
     * example, firstName "String" with mobilePhone "0102" changes only the phone.
     */
    @PostMapping("/UpdateUser")
    public ApiResponse UpdateUser(@RequestBody UpdateUsersRequest request) {
        ApiResponse response = new ApiResponse();
		// A missing user returns code 12 before any field is touched.
		User user = userRepository.findById((long)request.getId()).orElse(null);
        if (user == null) {
        	response.setErrorCode(12);
            response.setErrorMessage("Utilisateur non trouvé");
        	return response;
        }
        try {	        	
        			if (request.getUsername() != null && !"string".equalsIgnoreCase((request.getUsername())))
        				user.setUsername(request.getUsername());
        			if (request.getFirstName() != null && !"string".equalsIgnoreCase((request.getFirstName())))
        				user.setFirstName(request.getFirstName());
        			if (request.getLastName() != null && !"string".equalsIgnoreCase((request.getLastName())))
        				user.setLastName(request.getLastName());
        			if (request.getMobilePhone() != null && !"string".equalsIgnoreCase((request.getMobilePhone())))
        				user.setMobilePhone(request.getMobilePhone());
        			if (request.getEmailId() != null && !"string".equalsIgnoreCase((request.getEmailId())))
        				user.setEmailId(request.getEmailId());

        			userRepository.save(user);
        			// After saving, the user's role link is looked up so the caller gets both ids;
        			// roleId is null in the map when the user has no Role record.
        			Role role = roleRepository.findByUserId(user.getId());
                    Map<String, Object> data = new HashMap<>();
                    data.put("userId", user.getId());
                    data.put("roleId", role != null ? role.getId() : null);
                    response.setData(data);
        	}catch(Exception ex) {
        		response.setErrorCode(500);
                response.setErrorMessage("Erreur lors de la mise à jour de l'utilisateur");
                System.out.println("Erreur = " + ex.getMessage());
                return response;
        	}
        	
        // Success code and message are set only once the try block completes; the earlier exits
        // return 12 or 500 instead.
        response.setErrorCode(0);
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }

    /**
     * Walks the id list in order, deleting each existing user after recording its userId and role
     * link id, and collecting the ids that do not exist. Missing ids do not stop the loop: with
     * [3, 9] where only 3 exists, user 3 is deleted and the reply is 404 naming [9] with no data,
     * while an all-found list returns 0 with the collected info.
     */
    @PostMapping("/DeleteUser")
    public ApiResponse DeleteUser(@RequestBody DeleteUserRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> userList = request.getUserId();
        List<Integer> notFoundIds = new ArrayList<>();
        List<Map<String, Object>> deletedUsersInfo = new ArrayList<>();

        try {
            for (Integer id : userList) {
                // Ids arrive as Integer, are widened to Long for the repository calls and narrowed
                // back to int for findByUserId.
                Long userId = id.longValue();
                if (userRepository.existsById(userId)) {
                    Role role = roleRepository.findByUserId(userId.intValue());
                    Map<String, Object> userInfo = new HashMap<>();
                    userInfo.put("userId", userId);
                    userInfo.put("roleId", role != null ? role.getId() : null);
                    deletedUsersInfo.add(userInfo);
                    userRepository.deleteById(userId);
                } else {
                    notFoundIds.add(id);
                }
            }

            if (notFoundIds.isEmpty()) {
                response.setErrorCode(0);
                response.setErrorMessage("Suppression réussie");
                response.setData(deletedUsersInfo);
            } else {
                response.setErrorCode(404);
                response.setErrorMessage("Certains utilisateurs n'ont pas été trouvés : " + notFoundIds);
            }
        } catch (Exception ex) {
            response.setErrorCode(500);
            response.setErrorMessage("Erreur lors de la suppression des utilisateurs");
            System.out.println("Erreur = " + ex.getMessage());
        }

        return response;
    }
    
    /**
     * Same validate-then-save pattern as AddUser: a Role link between userId and roleId is created
     * with status 0 only when ProcessRequest returns 0, and its id becomes the response data.
     */
    @PostMapping("/AddUserRole")  
    public ApiResponse AddUserRole(@RequestBody AddUserRoleRequest request) {
		ApiResponse response = request.ProcessRequest();
		if (response.getErrorCode() == 0) {
			Role entity = new Role();
			Date currentDate = new Date();
			entity.setCreationDate(currentDate);
			entity.setUserId(request.getUserId());
			entity.setRoleId(request.getRoleId());
			entity.setStatus(0); 
			roleRepository.save(entity);
			
			response.setData(entity.getId());
		}
		return response;
	}
    
    /**
     * Finds the Role link by its own id, then overwrites userId and roleId only when the sent
     * value is greater than zero, so 0 or a negative number keeps the stored one; userId 0 with
     * roleId 4 changes only the roleId.
     */
    @PostMapping("/UpdateUserRole")
    public ApiResponse UpdateUserRole(@RequestBody UpdateUserRoleRequest request) {
        ApiResponse response = new ApiResponse();
        Role role = roleRepository.findById((long)request.getId()).orElse(null);
        if (role == null) {
        	response.setErrorCode(12);
            response.setErrorMessage("Rôle non trouvé");
        	return response;
        }
        try {	        	
        			if (request.getUserId() > 0)
        				role.setUserId(request.getUserId());
        			if (request.getRoleId() > 0)
        				role.setRoleId(request.getRoleId());

        			roleRepository.save(role);
        	}catch(Exception ex) {
        		response.setErrorCode(500);
                response.setErrorMessage("Erreur lors de la mise à jour du rôle");
                System.out.println("Erreur = " + ex.getMessage());
                return response;
        	}
        	
        response.setErrorCode(0);
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }
    
    /**
     * The list read from getUserId is used as Role record ids, not as user ids: each existing Role
     * row with that id is deleted. As in DeleteUser, found ids are deleted even when others are
     * missing, and the 404 message lists only the missing ones.
     */
    @PostMapping("/DeleteUserRole")
    public ApiResponse DeleteUserRole(@RequestBody DeleteUserRoleRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> userList = request.getUserId();
        List<Integer> notFoundIds = new ArrayList<>();

        try {
            for (Integer id : userList) {
                if (roleRepository.existsById(id.longValue())) {
                    roleRepository.deleteById(id.longValue());
                } else {
                	notFoundIds.add(id);
                }
            }

            if (notFoundIds.isEmpty()) {
                response.setErrorCode(0);
                response.setErrorMessage("Suppression réussie");
            } else {
                response.setErrorCode(404);
                response.setErrorMessage("Certains rôles n'ont pas été trouvés : " + notFoundIds);
            }
        } catch (Exception ex) {
            response.setErrorCode(500);
            response.setErrorMessage("Erreur lors de la suppression des rôles");
            System.out.println("Erreur = " + ex.getMessage());
        }

        return response;
    }
    
    /**
     * The password is replaced by its convertToMD5 output only when non-null and not "string" in
     * any case; otherwise the user is saved unchanged and the reply still reports code 0.
     */
    @PostMapping("/UpdateMyAccountPassword")
    public ApiResponse updateMyAccountPassword(@RequestBody UpdatePasswordRequest request) {
        ApiResponse response = new ApiResponse();
        User user = userRepository.findById((long) request.getUserId()).orElse(null);

        if (user == null) {
            response.setErrorCode(12);
            response.setErrorMessage("Utilisateur non trouvé");
            return response;
        }

        try {
            if (request.getPassword() != null && !"string".equalsIgnoreCase(request.getPassword())) {
            	Utilities utilities  = new Utilities();
                user.setPassword(utilities.convertToMD5(request.getPassword()));
            }

            userRepository.save(user);
        } catch (Exception ex) {
            response.setErrorCode(500);
            response.setErrorMessage("Erreur lors de la mise à jour du mot de passe");
            System.out.println("Erreur = " + ex.getMessage());
            return response;
        }

        response.setErrorCode(0);
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }
    
    /**
     * Mapped to /getSystemRoles despite its method name; roleId defaults to -1 when omitted, and
     * what that value selects is decided by SYS_UsersAcces.
     */
    @GetMapping("/getSystemRoles")
    public List<SCCSystemRoles> getSystemRolesById(
        @RequestParam(value = "roleId", required = false, defaultValue = "-1") int roleId,
        @RequestParam("option") boolean option,
        @RequestParam("startLimit") int startLimit,
        @RequestParam("maxElement") int maxElement) {
        return sys_UsersAcces.getSystemRoles(roleId, option, startLimit, maxElement);
    }

    /**
     * Overloads the method name above with a single required roleId and is mapped to a different
     * path.
     */
    @GetMapping("/getSystemRolesById")
    public List<SCCSystemRolesById> getSystemRolesById(
        @RequestParam("roleId") int roleId) {
        return sys_UsersAcces.getSystemRolesById(roleId);
    }

    @GetMapping("/getRoleDetailsById")
    public List<SCCRolesDetailsById> getRoleDetailsById(
        @RequestParam("roleId") int roleId) {
        return sys_UsersAcces.getRoleDetailsById(roleId);
    }
    
    /**
     * This and the following lookups each take one required id, or an id and a flag, and forward
     * them unchanged with no checks of their own.
     */
    @GetMapping("/getSystemHeader")
    public List<SCCSystemHeader> getSystemHeader(
        @RequestParam("headerId") int headerId) {
        return sys_UsersAcces.getSystemHeader(headerId);
    }

    @GetMapping("/getAccessLevel")
    public List<SCCAccessLevel> getAccessLevel(
        @RequestParam("levelId") int levelId,
        @RequestParam("option") boolean option) {
        return sys_UsersAcces.getAccessLevel(levelId, option);
    }

    @GetMapping("/getSystemMasterModules")
    public List<SCCSystemModule> getSystemMasterModules(
        @RequestParam("headerId") int headerId) {
        return sys_UsersAcces.getSystemMasterModules(headerId);
    }

    @GetMapping("/getSystemMenuBuilder")
    public List<SCCSystemMenuBuilder> getSystemMenuBuilder(
        @RequestParam("moduleId") int moduleId) {
        return sys_UsersAcces.getSystemMenuBuilder(moduleId);
    }

    /**
     * The mapped path is /getSystemSubMenuDetails while the access-layer call is getSystemSubMenu.
     */
    @GetMapping("/getSystemSubMenuDetails")
    public List<SCCSystemSubMenu> getSystemSubMenu(
        @RequestParam("menuId") int menuId) {
        return sys_UsersAcces.getSystemSubMenu(menuId);
    }
    
    /**
     * Handles the list in order, validating and saving each entry before moving to the next. The
     * first entry that fails ProcessRequest ends the call with that entry's error code; entries
     * saved before it stay saved and their ids are not returned. For [valid, invalid, valid], the
     * first row is stored, the reply carries the second's code, and the third is never examined.
     * An empty list returns code 0 with an empty id list.
     */
    @PostMapping("/addRoleDetails")
    public ApiResponse addRoleDetails(@RequestBody List<AddRoleDetailRequest> requests) {
    	ApiResponse response = new ApiResponse();
        List<Long> createdIds = new ArrayList<>();
        
        for (AddRoleDetailRequest request : requests) {
            ApiResponse tempResponse = request.ProcessRequest();
            
            if (tempResponse.getErrorCode() != 0) {
                response.setErrorCode(tempResponse.getErrorCode());
                response.setErrorMessage("Erreur lors de l'ajout d'un des rôles : " + tempResponse.getErrorMessage());
                return response;
            }
            
            DetailRole entity = new DetailRole();
        	Date currentDate = new Date();
        	entity.setCreationDate(currentDate);
        	entity.setHeaderMenuId(request.getHeaderMenuId());
        	entity.setRoleId(request.getRoleId());
        	entity.setModuleId(request.getModuleId());
        	entity.setMenuId(request.getMenuId());
        	entity.setObjectId(request.getObjectId());
        	entity.setObjectRights(request.getObjectRights());
        	// The request supplies no object name, path or spare character fields, so the name and
        	// path are stored as the literal "None" and the spare fields as empty strings.
        	entity.setObjectName("None");
        	entity.setObjectPath("None");
        	entity.setCharField1("");
        	entity.setCharField2("");
        	entity.setCharField3("");
        	entity.setCharField4("");
        	entity.setCharField5("");
        	entity.setStatus(0);			
        	detailRoleRepository.save(entity);
            
            // itemId is the key that updateRoleDetails and deleteRoleDetails later use to address
            // this row.
            createdIds.add(Long.valueOf(entity.getItemId()));
        }
        
        response.setErrorCode(0);
        response.setErrorMessage("Rôles ajoutés avec succès");
        response.setData(createdIds);
        return response;
    }
    
    /**
     * Partial update of one DetailRole row found by itemId: header menu, module, menu, object id
     * and object rights change only when the sent value is above zero. roleId is not changed here,
     * and an objectRights of 0 cannot be written through this endpoint because zero means keep the
     * current value.
     */
    @PostMapping("/updateRoleDetails")
    public ApiResponse updateRoleDetails(@RequestBody UpdateRoleDetailRequest request) {
    	ApiResponse response = new ApiResponse();
        DetailRole role = detailRoleRepository.findById((long)request.getItemId()).orElse(null);  // Rechercher le rôle par itemId
        if (role == null) {
        	response.setErrorCode(12);
            response.setErrorMessage("Détails du rôle non trouvés");
        	return response;
        }
        try {	        	
        			if (request.getHeaderMenuId() > 0)
        				role.setHeaderMenuId(request.getHeaderMenuId());
        			if (request.getModuleId() > 0)
        				role.setModuleId(request.getModuleId());
        			if (request.getMenuId() > 0)
        				role.setMenuId(request.getMenuId());
        			if (request.getObjectId() > 0)
        				role.setObjectId(request.getObjectId());
        			if (request.getObjectRights() > 0)
        				role.setObjectRights(request.getObjectRights());
        			detailRoleRepository.save(role);
        	}catch(Exception ex) {
        		response.setErrorCode(500);
                response.setErrorMessage("Erreur lors de la mise à jour des détails du rôle");
                System.out.println("Erreur = " + ex.getMessage());
                return response;
        	}
        	
        response.setErrorCode(0);
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }

    /**
     * Same per-id loop as DeleteUserRole, applied to DetailRole itemIds: found rows are deleted
     * even when some ids are missing, and the missing ones are listed with code 404.
     */
    @PostMapping("/deleteRoleDetails")
    public ApiResponse deleteRoleDetails(@RequestBody DeleteRoleDetailsRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> roleDetailList = request.getRoleDetailId();
        List<Integer> notFoundIds = new ArrayList<>();

        try {
            for (Integer id : roleDetailList) {
                if (detailRoleRepository.existsById(id.longValue())) {
                	detailRoleRepository.deleteById(id.longValue());
                } else {
                	notFoundIds.add(id);
                }
            }

            if (notFoundIds.isEmpty()) {
                response.setErrorCode(0);
                response.setErrorMessage("Suppression réussie");
            } else {
                response.setErrorCode(404);
                response.setErrorMessage("Certains détails de rôle n'ont pas été trouvés : " + notFoundIds);
            }
        } catch (Exception ex) {
            response.setErrorCode(500);
            response.setErrorMessage("Erreur lors de la suppression des détails de rôle");
            System.out.println("Erreur = " + ex.getMessage());
        }

        return response;
    }
    
    /**
     * Forwards roleId to the access layer and returns its rows as they come.
     */
    @GetMapping("/checkRoleInUse")
    public List<SCCCheckRoleInUse> checkRoleInUse(@RequestParam("roleId") int roleId) {
        return sys_UsersAcces.checkRoleInUse(roleId);
    }
}
