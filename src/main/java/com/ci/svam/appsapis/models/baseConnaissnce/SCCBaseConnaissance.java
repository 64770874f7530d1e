/*
 * Immutable article record with an int id, a titre, the article body, an attachment path and a
 * user name, all fixed by the constructor.
 */
package com.ci.svam.appsapis.models.baseConnaissnce;

public class SCCBaseConnaissance {

	private int id;
	/**
	 * Both timestamps are plain strings passed through unparsed, so ordering or comparing them
	 * depends on the format the caller supplied.
	 */
	private String creationDate;
	private String titre;
	private String articleBody;
	private String attachmentPath;
	private String lastUpdate;
	private String userName;

	public SCCBaseConnaissance(int id, String creationDate, String titre, String articleBody, String attachmentPath, String lastUpdate, String userName) {
		this.id = id;
		this.creationDate = creationDate;
		this.titre = titre;
		this.articleBody = articleBody;
		this.attachmentPath = attachmentPath;
		this.lastUpdate = lastUpdate;
		this.userName = userName;
	}

	public int getId() {
		return id;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getTitre() {
		return titre;
	}

	public String getArticleBody() {
		return articleBody;
	}

	public String getAttachmentPath() {
		return attachmentPath;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public String getUserName() {
		return userName;
	}
}
