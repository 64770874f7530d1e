/*
 * Maps the mugefci_sup_infos_prestataire_tab table to a JPA entity that adds text details to a
 * ticket, keyed by ticket number. The details are an object, an incident, a decision and a
 * complaint analysis, plus a status.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "mugefci_sup_infos_prestataire_tab")
public class CrmTicketPrestataireTabSupInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "ticket_number_v")
	private String ticketNumber;
	@Column(name = "objet_v")
	private String objet;
	@Column(name = "incident_v")
	private String incident;
	@Column(name = "decision_v")
	private String decision;
	/**
	 * The field name analyseP differs from its analyseplainte_v column. JPQL queries on the entity
	 * must use analyseP, while native SQL uses the column name.
	 */
	@Column(name = "analyseplainte_v")
	private String analyseP;
	@Column(name = "status_n")
	private int status;

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public void setObjet(String objet) {
		this.objet = objet;
	}

	public void setIncident(String incident) {
		this.incident = incident;
	}

	public void setDecision(String decision) {
		this.decision = decision;
	}

	public void setAnalyseP(String analyseP) {
		this.analyseP = analyseP;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
