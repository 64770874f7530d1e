/*
 * Holds one history row for a ticket as a mutable bean of seven fields. The positional constructor
 * or the setters fill it, and the getters read each value back unchanged.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCTicketHistoryByTicketNumber {
	/**
	 * A primitive int, unlike the boxed ids in SCCTicketDetailsById, so it can never be null and
	 * reads as 0 after the no-argument constructor.
	 */
	private int item_id;
	/**
	 * Kept as a String, so no date format is parsed or enforced here, and comparing two values
	 * compares text, not points in time.
	 */
	private String event_datetime_d;
	private String user_name_v;
	private String profile_name_v;
	private String ticket_number_v;
	private String comment;
	private String description_v;

	public SCCTicketHistoryByTicketNumber() {
	}

	/**
	 * The six String arguments follow item_id in declaration order, so two swapped positions
	 * compile without error.
	 */
	public SCCTicketHistoryByTicketNumber(int item_id, String event_datetime_d, String user_name_v,
			String profile_name_v, String ticket_number_v, String comment, String description_v) {
		this.item_id = item_id;
		this.event_datetime_d = event_datetime_d;
		this.user_name_v = user_name_v;
		this.profile_name_v = profile_name_v;
		this.ticket_number_v = ticket_number_v;
		this.comment = comment;
		this.description_v = description_v;
	}

	public int getItem_id() {
		return item_id;
	}

	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}

	public String getEvent_datetime_d() {
		return event_datetime_d;
	}

	public void setEvent_datetime_d(String event_datetime_d) {
		this.event_datetime_d = event_datetime_d;
	}

	public String getUser_name_v() {
		return user_name_v;
	}

	public void setUser_name_v(String user_name_v) {
		this.user_name_v = user_name_v;
	}

	public String getProfile_name_v() {
		return profile_name_v;
	}

	public void setProfile_name_v(String profile_name_v) {
		this.profile_name_v = profile_name_v;
	}

	public String getTicket_number_v() {
		return ticket_number_v;
	}

	public void setTicket_number_v(String ticket_number_v) {
		this.ticket_number_v = ticket_number_v;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDescription_v() {
		return description_v;
	}

	public void setDescription_v(String description_v) {
		this.description_v = description_v;
	}

}
