/*
 * Maps the mugefci_sup_infos_tab table to a JPA entity holding extra text for a ticket, keyed by
 * ticket number. It holds an employer name, a beneficiary name and id, a cause analysis, a
 * complaint analysis, a decision and a status. It is filled only through setters and has no
 * getters.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "mugefci_sup_infos_tab")
public class CrmTicketTabSupInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "ticket_number_v")
	private String ticketNumber;
	@Column(name = "employer_name_v")
	private String employerName;
	/**
	 * Java names differ from column names here, for example beneficiaireName maps to
	 * beneficiary_name_v and analyseCause to analysis_cause_v. JPQL uses the field names and
	 * native SQL the column names.
	 */
	@Column(name = "beneficiary_name_v")
	private String beneficiaireName;
	@Column(name = "beneficiary_id_v")
	private String beneficiaireId;
	@Column(name = "analysis_cause_v")
	private String analyseCause;
	@Column(name = "complaint_analysis_v")
	private String analysePlainte;
	@Column(name = "analysis_decision_v")
	private String decision;
	@Column(name = "status_n")
	private int status;

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}

	public void setBeneficiaireName(String beneficiaireName) {
		this.beneficiaireName = beneficiaireName;
	}

	public void setBeneficiaireId(String beneficiaireId) {
		this.beneficiaireId = beneficiaireId;
	}

	public void setAnalyseCause(String analyseCause) {
		this.analyseCause = analyseCause;
	}

	public void setAnalysePlainte(String analysePlainte) {
		this.analysePlainte = analysePlainte;
	}

	public void setDecision(String decision) {
		this.decision = decision;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
