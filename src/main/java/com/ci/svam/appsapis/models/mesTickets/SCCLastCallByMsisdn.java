/*
 * A read-only ticket record of event date, ticket number, int reason and status codes with their
 * description texts, motif and user names, and an agent comment.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCLastCallByMsisdn {

	private String eventDate;
	private String ticketNumber;
	/**
	 * The int codes reason and status sit beside their text forms ticketReasonDesc and statusDesc.
	 * The constructor takes both without checking that they match.
	 */
	private int reason;
	private int status;
	private String motifName;
	private String userName;
	private String statusDesc;
	private String ticketReasonDesc;
	private String agentComment;

	/**
	 * This takes nine positional arguments. The two ints come third and fourth, and any mix-up
	 * among the seven Strings compiles silently.
	 */
	public SCCLastCallByMsisdn(String eventDate, String ticketNumber, int reason, int status, String motifName, String userName, String statusDesc, String ticketReasonDesc, String agentComment) {
		this.eventDate = eventDate;
		this.ticketNumber = ticketNumber;
		this.reason = reason;
		this.status = status;
		this.motifName = motifName;
		this.userName = userName;
		this.statusDesc = statusDesc;
		this.ticketReasonDesc = ticketReasonDesc;
		this.agentComment = agentComment;
	}

	public String getEventDate() {
		return eventDate;
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public int getReason() {
		return reason;
	}

	public int getStatus() {
		return status;
	}

	public String getMotifName() {
		return motifName;
	}

	public String getUserName() {
		return userName;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public String getTicketReasonDesc() {
		return ticketReasonDesc;
	}

	public String getAgentComment() {
		return agentComment;
	}
}
