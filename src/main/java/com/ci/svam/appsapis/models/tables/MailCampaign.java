package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

/**
 * Maps one row of master_campaigns_tab. Four properties live in generic columns: toUserList in
 * char_field_4, ccUserList in char_field_5, sujet in char_field_6 and progression in char_field_7.
 * Renaming a property does not move its data.
 */
@Entity
@Table(name = "master_campaigns_tab")
public class MailCampaign {

	/**
	 * Required by the persistence provider to instantiate rows when reading.
	 */
	public MailCampaign() {
	}

	/**
	 * The key is generated by the database on insert, so id reads 0 before the campaign is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "campaign_id_n ")
    private int id;
	@Column(name = "creation_date_d")
    private Date creationDate;
	@Column(name = "campaign_name_v")
    private String campagneName;
	@Column(name = "owner_id_n")
    private int ownerId;
	@Column(name = "message_v")
    private String message;
	/**
	 * Each recipient list is a single string, and this class neither splits nor checks it.
	 */
	@Column(name = "char_field_4")
    private String toUserList;
	@Column(name = "char_field_5")
    private String ccUserList;
	@Column(name = "char_field_6")
    private String sujet;
	/**
	 * progression is kept as text, not a number, so any ordering or arithmetic on it has to happen
	 * outside this class.
	 */
	@Column(name = "char_field_7")
    private String progression;
	@Column(name = "status_n")
    private int statut;

	/**
	 * @param id
	 * @param creationDate
	 * @param campagneName
	 * @param ownerId
	 * @param message
	 * @param toUserList
	 * @param ccUserList
	 * @param sujet
	 * @param progression
	 * @param statut
	 */
	public MailCampaign(int id, Date creationDate, String campagneName, int ownerId, String message, String toUserList,
			String ccUserList, String sujet, String progression, int statut) {
		// Arguments go into fields in declared order. toUserList and ccUserList are adjacent
		// String parameters, so swapping them compiles silently and sends to the wrong list.
		this.id = id;
		this.creationDate = creationDate;
		this.campagneName = campagneName;
		this.ownerId = ownerId;
		this.message = message;
		this.toUserList = toUserList;
		this.ccUserList = ccUserList;
		this.sujet = sujet;
		this.progression = progression;
		this.statut = statut;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the campagneName
	 */
	public String getCampagneName() {
		return campagneName;
	}

	/**
	 * @param campagneName the campagneName to set
	 */
	public void setCampagneName(String campagneName) {
		this.campagneName = campagneName;
	}

	/**
	 * @return the ownerId
	 */
	public int getOwnerId() {
		return ownerId;
	}

	/**
	 * @param ownerId the ownerId to set
	 */
	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the sujet
	 */
	public String getSujet() {
		return sujet;
	}

	/**
	 * @param sujet the sujet to set
	 */
	public void setSujet(String sujet) {
		this.sujet = sujet;
	}

	/**
	 * @return the progression
	 */
	public String getProgression() {
		return progression;
	}

	/**
	 * @param progression the progression to set
	 */
	public void setProgression(String progression) {
		this.progression = progression;
	}

	/**
	 * @return the statut
	 */
	public int getStatut() {
		return statut;
	}

	/**
	 * @param statut the statut to set
	 */
	public void setStatut(int statut) {
		this.statut = statut;
	}

	/**
	 * @return the toUserList
	 */
	public String getToUserList() {
		return toUserList;
	}

	/**
	 * @param toUserList the toUserList to set
	 */
	public void setToUserList(String toUserList) {
		this.toUserList = toUserList;
	}

	/**
	 * @return the ccUserList
	 */
	public String getCcUserList() {
		return ccUserList;
	}

	/**
	 * @param ccUserList the ccUserList to set
	 */
	public void setCcUserList(String ccUserList) {
		this.ccUserList = ccUserList;
	}

}
