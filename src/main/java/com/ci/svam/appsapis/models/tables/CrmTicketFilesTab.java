/*
 * Maps the crm_ticket_files_tab table to a JPA entity that links a stored file, by name and path,
 * to a ticket number, with a creation date and a status.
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
@Table(name="crm_ticket_files_tab")
public class CrmTicketFilesTab {

	/**
	 * The key is a boxed Long, so on a new object it is null rather than 0 until the database
	 * assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name ="item_id_n")
	private Long id;
	@Column(name ="creation_date_d")
	private Date creationDate;
	@Column(name ="file_name_v")
	private String filename;
	@Column(name ="file_path_v")
	private String filePath;
	/**
	 * Linked to its ticket only by this string, with no relationship mapping.
	 */
	@Column(name ="ticket_number_v")
	private String ticketNumber;
	@Column(name ="status_n")
	private int status;

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
