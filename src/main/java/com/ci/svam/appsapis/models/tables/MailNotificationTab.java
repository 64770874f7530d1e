/*
 * Maps the mail_notifications_tab table to a JPA entity for one mail record: to and cc recipient
 * lists, a subject, content, an attachment list, a creation timestamp and a status.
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
@Table(name = "mail_notifications_tab")
public class MailNotificationTab {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "creation_datetime_d")
	private Date creationDate;
	/**
	 * The recipient and attachment lists are each a single String column. Any separator between
	 * entries is set by the caller and not checked here.
	 */
	@Column(name = "to_list_v")
	private String toList;
	@Column(name = "cc_list_v")
	private String ccList;
	@Column(name = "subject_v")
	private String subject;
	@Column(name = "content_v")
	private String content;
	@Column(name = "attachment_list_v")
	private String attachmentList;
	/**
	 * Status is a primitive int, so it is 0 unless set.
	 */
	@Column(name = "status_n")
	private int status;

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setToList(String toList) {
		this.toList = toList;
	}

	public void setCcList(String ccList) {
		this.ccList = ccList;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setAttachmentList(String attachmentList) {
		this.attachmentList = attachmentList;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
