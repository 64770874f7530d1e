/*
 * A read-only comment entry holding an int id, an int commentType, a customer name and the comment
 * text.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCTicketCommentById {

	private int id;
	/**
	 * A bare int with no range check; the class attaches no meaning to its values and returns what
	 * it was given.
	 */
	private int commentType;
	private String customerName;
	private String comment;

	public SCCTicketCommentById(int id, int commentType, String customerName, String comment) {
		this.id = id;
		this.commentType = commentType;
		this.customerName = customerName;
		this.comment = comment;
	}

	public int getId() {
		return id;
	}

	public int getCommentType() {
		return commentType;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getComment() {
		return comment;
	}
}
