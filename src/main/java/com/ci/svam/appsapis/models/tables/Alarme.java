/*
 * Maps the scc_alarmes_tab table to a JPA entity for an alarm: the owning user id, a creation
 * date, the alarm's own date, a title, a description and a status. It declares a getter for every
 * field, so callers can read a loaded alarm's values back as well as set them.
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
@Table(name = "scc_alarmes_tab")
public class Alarme {

	/**
	 * The database generates this key. Since there is no setter, it is only filled when the
	 * provider inserts or loads the row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_alarme_n")
	private long alarmeId;
	@Column(name = "user_id")
	private int userId;
	@Column(name = "event_creation_d")
	private Date creationDate;
	@Column(name = "date_alarme_d")
	private Date dateAlarme;
	@Column(name = "titre_v")
	private String titre;
	@Column(name = "description_v")
	private String description;
	/**
	 * Primitive int, so a status never set is stored as 0.
	 */
	@Column(name = "status_n")
	private int status;

	public Alarme() {
	}

	public long getAlarmeId() {
		return alarmeId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getDateAlarme() {
		return dateAlarme;
	}

	public void setDateAlarme(Date dateAlarme) {
		this.dateAlarme = dateAlarme;
	}

	public String getTitre() {
		return titre;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
