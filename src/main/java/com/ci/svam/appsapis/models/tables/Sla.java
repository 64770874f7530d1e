/*
 * Maps rows of scc_sla_tab, which tie an SLA level and duration to a module and sub-module id.
 * Values can only be written through setters, and only the generated key field exists to read them
 * back.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "scc_sla_tab")
public class Sla {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "sla_id_n")
	private long slaId;
	@Column(name = "module_id_n")
	private int moduleId;
	@Column(name = "submodule_id_n")
	private int subModuleId;
	@Column(name = "sla_level_v")
	private String slaLevel;
	/**
	 * slaDuration is text while slaDurationToS is a long. This class does not derive one from the
	 * other, so callers must set both consistently.
	 */
	@Column(name = "sla_duration_n")
	private String slaDuration;
	@Column(name = "sla_duration_to_s")
	private long slaDurationToS;
	@Column(name = "status_n")
	private int status;

	/**
	 * No-argument constructor used by JPA to instantiate rows.
	 */
	public Sla() {
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public void setSubModuleId(int subModuleId) {
		this.subModuleId = subModuleId;
	}

	public void setSlaLevel(String slaLevel) {
		this.slaLevel = slaLevel;
	}

	public void setSlaDuration(String slaDuration) {
		this.slaDuration = slaDuration;
	}

	public void setSlaDurationToS(long slaDurationToS) {
		this.slaDurationToS = slaDurationToS;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
