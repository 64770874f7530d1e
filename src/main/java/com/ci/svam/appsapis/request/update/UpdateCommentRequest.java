/*
 * JSON body for editing a comment: the id arrives under the key itemId and the new text under
 * comment.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateCommentRequest {

	@JsonProperty("itemId")
	private int id;
	@JsonProperty("comment")
	private String comment;

	public int getId() {
		return id;
	}

	public String getComment() {
		return comment;
	}
}
