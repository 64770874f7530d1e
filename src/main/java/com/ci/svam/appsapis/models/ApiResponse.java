/*
 * Mutable response envelope that pairs an error code and message with any payload and a reference
 * number; each field stays 0 or null until its setter runs.
 */
package com.ci.svam.appsapis.models;

public class ApiResponse {
    private int errorCode;
    private String errorMessage;
    /**
     * Typed as Object, so any payload fits and readers must cast it back.
     */
    private Object data;
    private String referenceNumber;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
