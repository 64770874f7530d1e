/*
 * A read-only pair of an int formId and a formName. formId is an int here, as in
 * SCCGetMailVoiceRoute.
 */
package com.ci.svam.appsapis.models.routes;

public class SCCRouteRemoteFiche {

    private int formId;
    private String formName;

    public SCCRouteRemoteFiche(int formId, String formName) {
        this.formId = formId;
        this.formName = formName;
    }

    public int getFormId() {
        return formId;
    }

    public String getFormName() {
        return formName;
    }
}
