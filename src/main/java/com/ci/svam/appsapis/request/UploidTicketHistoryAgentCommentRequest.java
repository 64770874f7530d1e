/*
 * Ticket history body with an extra comment; it inherits the parent's check, so the comment itself
 * is never validated.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UploidTicketHistoryAgentCommentRequest extends UploidTicketHistoryRequest {

	@JsonProperty("comment")
	private String comment;

	public String getComment() {
		return comment;
	}
}
