/*
 * Holds an article's id, title, body and attachment path as received in a JSON body, without
 * validating any of them. Jackson populates it through the no-argument constructor and setters.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateBaseConnaissanceRequest {


	/**
	 * The id arrives under the JSON key "item", and a body without that key leaves it at 0.
	 */
	@JsonProperty("item")
	private int id;

	/**
	 * The title is bound from "articleTitle", not from a key that matches the field name.
	 */
	@JsonProperty("articleTitle")
	private String titre;

	@JsonProperty("articleBody")
	private String articleBody;

	@JsonProperty("attachmentPath")
	private String attachmentPath;

	public UpdateBaseConnaissanceRequest() {
		super();

	}

	public UpdateBaseConnaissanceRequest(int id, String titre, String articleBody,
			String attachmentPath) {
		super();
		this.id = id;
		this.titre = titre;
		this.articleBody = articleBody;
		this.attachmentPath = attachmentPath;
	}

	public String getTitre() {
		return titre;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public String getArticleBody() {
		return articleBody;
	}

	public void setArticleBody(String articleBody) {
		this.articleBody = articleBody;
	}

	public String getAttachmentPath() {
		return attachmentPath;
	}

	public void setAttachmentPath(String attachmentPath) {
		this.attachmentPath = attachmentPath;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
