/*
 * Maps the master_groups_tab table to a JPA entity with a name, an int group type and a creation
 * date. The id and type can be read back; the name and date can only be set.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import java.util.Date;

@Entity
@Table(name = "master_groups_tab")
public class Group {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "group_id_n")
	private int id;

	@Column(name = "creation_date_d")
	private Date creationDate;

	@Column(name = "group_name_v")
	private String groupName;

	/**
	 * Primitive int, so an unset group type is stored as 0.
	 */
	@Column(name = "group_type_n")
	private int groupType;

	public int getId() {
		return id;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public int getGroupType() {
		return groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

}
