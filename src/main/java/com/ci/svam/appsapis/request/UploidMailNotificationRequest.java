/*
 * JSON body for a mail notification, with the recipient list, copy list, subject, content and
 * attachments each held as a single string rather than a parsed list.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UploidMailNotificationRequest implements ApiRequest {

	@JsonProperty("toList")
	private String toList;
	@JsonProperty("ccList")
	private String ccList;
	@JsonProperty("subject")
	private String subject;
	@JsonProperty("content")
	private String content;
	@JsonProperty("attachmentList")
	private String attachmentList;

	public String getToList() {
		return toList;
	}

	public String getCcList() {
		return ccList;
	}

	public String getSubject() {
		return subject;
	}

	public String getContent() {
		return content;
	}

	public String getAttachmentList() {
		return attachmentList;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// Only the recipient string is required; an empty subject, content, copy list or
		// attachment list still yields a response with no error set.
		if (toList == null || toList.isEmpty()) {
			response.setErrorCode(11);
			response.setErrorMessage("Le destinataire est introuvable");
			return response;
		}
		return response;
	}
}
