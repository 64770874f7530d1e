/*
 * Article ids for deletion, bound from the articleId key as a list, with no validation.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DeleteBaseConnaissanceRequest {

	@JsonProperty("articleId")
	private List<Integer> articleId;

	public List<Integer> getArticleId() {
		return articleId;
	}
}
