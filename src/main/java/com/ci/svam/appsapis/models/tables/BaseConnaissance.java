/*
 * Maps the crm_knownledge_base_tab table to a JPA entity for an article: title, body, attachment
 * path, author user id, and both creation and last-update dates. Setters fill every column except
 * the generated key, and no getters are declared.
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
@Table(name = "crm_knownledge_base_tab")
public class BaseConnaissance {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "creation_datetime_d")
	private Date creationDate;
	@Column(name = "article_title_v")
	private String titre;
	@Column(name = "article_body_v")
	private String articleBody;
	/**
	 * The path is stored as a plain String; nothing here checks that a file exists there.
	 */
	@Column(name = "attachment_path_v")
	private String attachmentPath;
	@Column(name = "last_update_d")
	private Date lastUpdate;
	/**
	 * Primitive int, so an unset user id is saved as 0 rather than NULL.
	 */
	@Column(name = "user_id_n")
	private int userId;

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public void setArticleBody(String articleBody) {
		this.articleBody = articleBody;
	}

	public void setAttachmentPath(String attachmentPath) {
		this.attachmentPath = attachmentPath;
	}

	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
