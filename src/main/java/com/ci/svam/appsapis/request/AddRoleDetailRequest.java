/*
 * Describes one rights entry for a role: ids for the role, header menu, module, menu and object,
 * plus an object-rights value. ProcessRequest requires each of the five ids to be non-zero and
 * reports the first zero it finds with code 12 and a message naming that field.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddRoleDetailRequest implements ApiRequest {

    @JsonProperty("role_id_n")
    private int roleId;

    @JsonProperty("header_menu_id_n")
    private int headerMenuId;

    @JsonProperty("module_id_n")
    private int moduleId;

    @JsonProperty("menu_id_n")
    private int menuId;

    @JsonProperty("object_id_n")
    private int objectId;

    /**
     * objectRights is carried through untouched; no check reads it, so 0 or a negative value is
     * accepted.
     */
    @JsonProperty("object_rights_n")
    private int objectRights;

    public AddRoleDetailRequest(int roleId, int headerMenuId, int moduleId, int menuId, int objectId,
            int objectRights) {
        this.roleId = roleId;
        this.headerMenuId = headerMenuId;
        this.moduleId = moduleId;
        this.menuId = menuId;
        this.objectId = objectId;
        this.objectRights = objectRights;
    }

    public AddRoleDetailRequest() {
    }

    public int getHeaderMenuId() {
        return headerMenuId;
    }

    public void setHeaderMenuId(int headerMenuId) {
        this.headerMenuId = headerMenuId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getObjectRights() {
        return objectRights;
    }

    public void setObjectRights(int objectRights) {
        this.objectRights = objectRights;
    }

    /**
     * Checks run header menu, module, menu, object, then role. Because each test is equality with
     * zero, negative ids pass.
     */
    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();

        // A key left out of the JSON leaves its int at the default 0. A body with only role_id_n
        // set therefore fails here on the header menu id, even though the role id is fine.
        if (this.headerMenuId == 0) {
            response.setErrorCode(12);
            response.setErrorMessage("Header Menu ID est requis et doit être different de zero.");
            return response;
        }
        if (this.moduleId == 0) {
            response.setErrorCode(12);
            response.setErrorMessage("Module ID est requis et doit être different de zero.");
            return response;
        }
        if (this.menuId == 0) {
            response.setErrorCode(12);
            response.setErrorMessage("Menu ID est requis et doit être different de zero.");
            return response;
        }
        if (this.objectId == 0) {
            response.setErrorCode(12);
            response.setErrorMessage("Object ID est requis et doit être different de zero.");
            return response;
        }
        // roleId is tested last, so a request with every id at 0 gets the header menu message,
        // never this one.
        if (this.roleId == 0) {
            response.setErrorCode(12);
            response.setErrorMessage("Role ID est requis et doit être different de zero.");
            return response;
        }
        return response;
    }

}
