package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * Maps rows of voice_routes_tab, each sending a route to a destination address plus a destination
 * type and entity id, with getters and setters for all of them.
 */
@Entity
@Table(name = "voice_routes_tab")
public class VoiceRoute {

	@Id
	@Column(name = "route_id_n")
	private int id;
	@Column(name = "dst_address_v")
	private String dstAddress;
	/**
	 * dstType and dstEntityId are stored as separate ints. Nothing here checks that the entity id
	 * fits the type.
	 */
	@Column(name = "dst_type_n")
	private int dstType;
	@Column(name = "dst_entity_id_n")
	private int dstEntityId;
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDstAddress() {
		return dstAddress;
	}

	public void setDstAddress(String dstAddress) {
		this.dstAddress = dstAddress;
	}

	public int getDstType() {
		return dstType;
	}

	public void setDstType(int dstType) {
		this.dstType = dstType;
	}

	public int getDstEntityId() {
		return dstEntityId;
	}

	public void setDstEntityId(int dstEntityId) {
		this.dstEntityId = dstEntityId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
