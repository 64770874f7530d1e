/*
 * Maps the crm_tickets_history_tab table to a JPA entity for one history entry of a ticket. It
 * holds a timestamp, the ticket number, comment text, a type code, the acting profile and user
 * ids, and a status.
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
@Table(name = "crm_tickets_history_tab")
public class CrmTicketHistoryTab {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "event_datetime_d")
	private Date creationDate;
	/**
	 * Linked to its ticket only by this string.
	 */
	@Column(name = "ticket_number_v")
	private String ticketNumber;
	@Column(name = "comment_v")
	private String commentDesc;
	/**
	 * type, profileId, userId and status are primitive ints, so any left unset before saving are
	 * written as 0 rather than NULL.
	 */
	@Column(name = "type_n")
	private int type;
	@Column(name = "profile_id_n")
	private int profileId;
	@Column(name = "user_id_n")
	private int userId;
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

	public void setType(int type) {
		this.type = type;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
