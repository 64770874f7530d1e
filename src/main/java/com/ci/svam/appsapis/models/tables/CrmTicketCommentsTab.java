/*
 * Maps the scc_ticket_comments_tab table to a JPA entity for one comment on a ticket. It holds the
 * ticket number, the comment text and type code, a user id, a customer name, a timestamp and a
 * status. A row links to its ticket only through the ticketNumber string; no relationship mapping
 * is declared.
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
@Table(name = "scc_ticket_comments_tab")
public class CrmTicketCommentsTab {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "comment_id_n")
	private int id;
	@Column(name = "event_datetime_d")
	private Date creationDate;
	@Column(name = "ticket_number_v")
	private String ticketNumber;
	@Column(name = "comment_v")
	private String commentDesc;
	@Column(name = "comment_type_n")
	private int commentType;
	/**
	 * The user id is a String here, so it is written as text rather than as the int used by the
	 * other entities.
	 */
	@Column(name = "user_id_n")
	private String userId;
	@Column(name = "customer_name_v")
	private String nomClient;
	@Column(name = "status_n")
	private int status;

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public void setCommentDesc(String commentDesc) {
		this.commentDesc = commentDesc;
	}

	public void setCommentType(int commentType) {
		this.commentType = commentType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setNomClient(String nomClient) {
		this.nomClient = nomClient;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
