package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

/**
 * Maps one row of role_details_tab. Each column name is fixed in its annotation, so renaming a
 * Java field leaves the table untouched. JPQL queries and the accessor names, however, follow the
 * field names.
 */
@Entity
@Table(name = "role_details_tab")
public class DetailRole {

	
	
	
	
	/**
	 * The database assigns item_id_n on insert. Until the entity is persisted the int holds its
	 * default of 0.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
   private int  itemId; 
	/**
	 * getCreationDate returns this same Date instance, so a caller who changes that object changes
	 * the entity's state.
	 */
	@Column(name = "creation_datetime_d")
   private Date creationDate;	
	/**
	 * The int columns here must not hold NULL in the table, because a primitive field cannot
	 * receive a null when the row is loaded.
	 */
	@Column(name = "role_id_n")
   private int roleId;	
	@Column(name = "header_menu_id_n")
   private int headerMenuId;
	@Column(name = "module_id_n")
   private int moduleId;	
	@Column(name = "menu_id_n")
   private int menuId;
	@Column(name = "object_name_v")
   private String objectName;
	@Column(name = "object_id_n")
   private int objectId;
	@Column(name = "object_path_v")
   private String objectPath;
	/**
	 * objectRights is a plain number. Nothing in this class limits its range or gives meaning to
	 * its values.
	 */
	@Column(name = "object_right_n")
   private int objectRights;
	/**
	 * charField1 to charField5 map the generic columns char_field_1 to char_field_5. They are read
	 * and written as plain strings with no check.
	 */
	@Column(name = "char_field_1")
   private String charField1;
	@Column(name = "char_field_2")
   private String charField2;
	@Column(name = "char_field_3")
   private String charField3;
	@Column(name = "char_field_4")
   private String charField4;
	@Column(name = "char_field_5")
   private String charField5;
	@Column(name = "status_n")
   private int status;
   
	/**
	 * The persistence provider needs this no-argument constructor to build instances when it loads
	 * rows. Without it every read of this entity fails.
	 */
	public DetailRole() {
		
	}

	/**
	 * @param itemId
	 * @param creationDate
	 * @param roleId
	 * @param headerMenuId
	 * @param moduleId
	 * @param menuId
	 * @param objectName
	 * @param objectId
	 * @param objectPath
	 * @param objectRights
	 * @param charField1
	 * @param charField2
	 * @param charField3
	 * @param charField4
	 * @param charField5
	 * @param status
	 */
	public DetailRole(int itemId, Date creationDate, int roleId, int headerMenuId, int moduleId, int menuId,
			String objectName, int objectId, String objectPath, int objectRights, String charField1, String charField2,
			String charField3, String charField4, String charField5, int status) {
		
		// Arguments are copied in declared field order. Most of them are int, so two swapped ids
		// still compile; check the order at each call site.
		this.itemId = itemId;
		this.creationDate = creationDate;
		this.roleId = roleId;
		this.headerMenuId = headerMenuId;
		this.moduleId = moduleId;
		this.menuId = menuId;
		this.objectName = objectName;
		this.objectId = objectId;
		this.objectPath = objectPath;
		this.objectRights = objectRights;
		this.charField1 = charField1;
		this.charField2 = charField2;
		this.charField3 = charField3;
		this.charField4 = charField4;
		this.charField5 = charField5;
		this.status = status;
	}

	/**
	 * @return the itemId
	 */
	public int getItemId() {
		return itemId;
	}

	/**
	 * @param itemId the itemId to set
	 */
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the roleId
	 */
	public int getRoleId() {
		return roleId;
	}

	/**
	 * @param roleId the roleId to set
	 */
	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	/**
	 * @return the headerMenuId
	 */
	public int getHeaderMenuId() {
		return headerMenuId;
	}

	/**
	 * @param headerMenuId the headerMenuId to set
	 */
	public void setHeaderMenuId(int headerMenuId) {
		this.headerMenuId = headerMenuId;
	}

	/**
	 * @return the moduleId
	 */
	public int getModuleId() {
		return moduleId;
	}

	/**
	 * @param moduleId the moduleId to set
	 */
	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * @return the menuId
	 */
	public int getMenuId() {
		return menuId;
	}

	/**
	 * @param menuId the menuId to set
	 */
	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	/**
	 * @return the objectName
	 */
	public String getObjectName() {
		return objectName;
	}

	/**
	 * @param objectName the objectName to set
	 */
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	/**
	 * @return the objectId
	 */
	public int getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId the objectId to set
	 */
	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return the objectPath
	 */
	public String getObjectPath() {
		return objectPath;
	}

	/**
	 * @param objectPath the objectPath to set
	 */
	public void setObjectPath(String objectPath) {
		this.objectPath = objectPath;
	}

	/**
	 * @return the objectRights
	 */
	public int getObjectRights() {
		return objectRights;
	}

	/**
	 * @param objectRights the objectRights to set
	 */
	public void setObjectRights(int objectRights) {
		this.objectRights = objectRights;
	}

	/**
	 * @return the charField1
	 */
	public String getCharField1() {
		return charField1;
	}

	/**
	 * @param charField1 the charField1 to set
	 */
	public void setCharField1(String charField1) {
		this.charField1 = charField1;
	}

	/**
	 * @return the charField2
	 */
	public String getCharField2() {
		return charField2;
	}

	/**
	 * @param charField2 the charField2 to set
	 */
	public void setCharField2(String charField2) {
		this.charField2 = charField2;
	}

	/**
	 * @return the charField3
	 */
	public String getCharField3() {
		return charField3;
	}

	/**
	 * @param charField3 the charField3 to set
	 */
	public void setCharField3(String charField3) {
		this.charField3 = charField3;
	}

	/**
	 * @return the charField4
	 */
	public String getCharField4() {
		return charField4;
	}

	/**
	 * @param charField4 the charField4 to set
	 */
	public void setCharField4(String charField4) {
		this.charField4 = charField4;
	}

	/**
	 * @return the charField5
	 */
	public String getCharField5() {
		return charField5;
	}

	/**
	 * @param charField5 the charField5 to set
	 */
	public void setCharField5(String charField5) {
		this.charField5 = charField5;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
   
   
	
	
}
