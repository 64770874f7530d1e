/*
 * Describes an article received as JSON, with a title, body, attachment path and user id.
 * ProcessRequest screens it before any further handling, and the title is the only field it
 * screens.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddBaseConnaissanceRequest implements ApiRequest {

    /**
     * The Java field titre is bound to the JSON key articleTitle, so getTitre and setTitre read
     * and write that key's value.
     */
    @JsonProperty("articleTitle")
    private String titre;
    @JsonProperty("articleBody")
    private String articleBody;
    @JsonProperty("attachmentPath")
    private String attachmentPath;
    @JsonProperty("userId")
    private int userId;

    public AddBaseConnaissanceRequest(String titre, String articleBody, String attachmentPath, int userId) {
        this.titre = titre;
        this.articleBody = articleBody;
        this.attachmentPath = attachmentPath;
        this.userId = userId;
    }

    public AddBaseConnaissanceRequest() {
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns code 11 when titre is null or "", otherwise the fresh response untouched;
     * articleBody, attachmentPath and userId are not examined, so an article with only a title
     * passes.
     */
    @Override
    public ApiResponse ProcessRequest() {

        var response = new ApiResponse();
        if (titre == null || titre.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("l'article existe pas");
            return response;
        }

        return response;
    }

}
