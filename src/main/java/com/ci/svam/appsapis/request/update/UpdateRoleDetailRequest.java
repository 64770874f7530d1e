/*
 * Carries one role detail entry: its item id, a role id, the header menu, module, menu and object
 * ids it refers to, and an integer rights value, all bound from JSON keys. It only stores values;
 * nothing here checks that the ids exist or agree with each other.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateRoleDetailRequest {

	/**
	 * itemId is the only key here in camelCase, while the other six use snake_case names ending in
	 * _n, so clients must mix both styles in one body.
	 */
	@JsonProperty("itemId")
	private int itemId;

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
	 * objectRights is kept as a plain int, and this class gives it no meaning or range.
	 */
	@JsonProperty("object_rights_n")
	private int objectRights;

	/**
	 * The no-argument constructor, used by Jackson, leaves every field at 0 until the setters run.
	 */
	public UpdateRoleDetailRequest() {

	}

	public UpdateRoleDetailRequest(int itemId, int roleId, int headerMenuId, int moduleId, int menuId, int objectId,
			int objectRights) {
		super();
		this.itemId = itemId;
		this.roleId = roleId;
		this.headerMenuId = headerMenuId;
		this.moduleId = moduleId;
		this.menuId = menuId;
		this.objectId = objectId;
		this.objectRights = objectRights;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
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

	public int getObjectRights() {
		return objectRights;
	}

	public void setObjectRights(int objectRights) {
		this.objectRights = objectRights;
	}

}
