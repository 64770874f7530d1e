/*
 * Maps rows of sms_routes_tab, pairing a route id with a source address and status.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "sms_routes_tab")
public class SmsRoute {

	@Id
	@Column(name = "route_id_n")
	private int id;

	@Column(name = "src_address_v")
	private String srcAddress;

	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSrcAddress(String srcAddress) {
		this.srcAddress = srcAddress;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
