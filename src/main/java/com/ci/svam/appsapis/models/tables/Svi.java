package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import java.util.Date;

/**
 * Maps rows of scc_ivr_data_tab, each holding a named IVR definition with its data as one string
 * plus owner and status. Fields are written through setters and the generated key can be read or
 * set.
 */
@Entity
@Table(name = "scc_ivr_data_tab")
public class Svi {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ivr_id_n")
	private int sviId;

	@Column(name = "creation_datetime_d")
	private Date creationDate;

	@Column(name = "ivr_name_v")
	private String name;

	@Column(name = "ivr_desc_v")
	private String description;

	/**
	 * ivr_data_v is stored as an opaque string. No parsing or validation happens in this class.
	 */
	@Column(name = "ivr_data_v")
	private String data;

	@Column(name = "user_id_n")
	private int userId;

	@Column(name = "status_n")
	private int status;

	public int getSviId() {
		return sviId;
	}

	public void setSviId(int sviId) {
		this.sviId = sviId;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
