/*
 * Contract for a request object that processes itself and returns an ApiResponse.
 */
package com.ci.svam.appsapis.models;

public interface ApiRequest {
    public ApiResponse ProcessRequest();
}
