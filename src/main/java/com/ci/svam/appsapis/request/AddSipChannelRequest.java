/*
 * Holds the configuration of a SIP channel: name, description, extension, username, password, host
 * and port, account type, codecs, call limit, auth user, transport, channel type and user id.
 * Jackson fills it from JSON keys equal to the field names. ProcessRequest checks nine of these
 * fields in a fixed order, gives each its own code from 10 to 18, and returns at the first
 * failure.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSipChannelRequest implements ApiRequest {

    @JsonProperty("channelName")
    private String channelName;

    @JsonProperty("description")
    private String description;

    @JsonProperty("extension")
    private String extension;

    @JsonProperty("username")
    private String username;

    /**
     * password is kept as received and returned as is by getPassword; ProcessRequest only requires
     * it to be non-empty.
     */
    @JsonProperty("password")
    private String password;

    @JsonProperty("hostname")
    private String hostname;

    @JsonProperty("port")
    private int port;

    @JsonProperty("accountType")
    private int accountType;

    /**
     * codecs is a single string, not a list; ProcessRequest requires it to be non-empty and does
     * not parse its contents.
     */
    @JsonProperty("codecs")
    private String codecs;

    /**
     * maxCalls and transport are carried through with no check, so a limit of 0 or a null
     * transport is accepted.
     */
    @JsonProperty("maxCalls")
    private int maxCalls;

    @JsonProperty("authUser")
    private String authUser;

    @JsonProperty("transport")
    private String transport;

    @JsonProperty("channelType")
    private int channelType;

    @JsonProperty("userId")
    private int userId;

    /**
     * Parameters are assigned in the order declared. With fourteen arguments, several of them
     * adjacent Strings or ints, a swapped pair still compiles, so callers must match this order.
     */
    public AddSipChannelRequest(String channelName, String description, String extension, String username,
            String password,
            String hostname, int port, int accountType, String codecs, int maxCalls, String authUser, String transport,
            int channelType, int userId) {
        this.channelName = channelName;
        this.description = description;
        this.extension = extension;
        this.username = username;
        this.password = password;
        this.hostname = hostname;
        this.port = port;
        this.accountType = accountType;
        this.codecs = codecs;
        this.maxCalls = maxCalls;
        this.authUser = authUser;
        this.transport = transport;
        this.channelType = channelType;
        this.userId = userId;
    }

    public AddSipChannelRequest() {
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getCodecs() {
        return codecs;
    }

    public void setCodecs(String codecs) {
        this.codecs = codecs;
    }

    public int getMaxCalls() {
        return maxCalls;
    }

    public void setMaxCalls(int maxCalls) {
        this.maxCalls = maxCalls;
    }

    public String getAuthUser() {
        return authUser;
    }

    public void setAuthUser(String authUser) {
        this.authUser = authUser;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    /**
     * Because each failure has its own code, a caller can map the code straight to a field: 10
     * channelName, 11 extension, 12 username, 13 password, 14 hostname, 15 port, 16 accountType,
     * 17 codecs, 18 authUser.
     */
    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();

        if (this.channelName == null || this.channelName.length() == 0) {
            response.setErrorCode(10);
            response.setErrorMessage("Identifiant du canal invalide.");
            return response;
        }

        // Emptiness is judged by length alone, so an extension of " " passes.
        if (this.extension == null || this.extension.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Extension invalide");
            return response;
        }

        if (this.username == null || this.username.length() == 0) {
            response.setErrorCode(12);
            response.setErrorMessage("Utilisateur invalide.");
            return response;
        }

        if (this.password == null || this.password.length() == 0) {
            response.setErrorCode(13);
            response.setErrorMessage("Password invalide.");
            return response;
        }

        if (this.hostname == null || this.hostname.length() == 0) {
            response.setErrorCode(14);
            response.setErrorMessage("Serveur SIP invalide.");
            return response;
        }

        // Port must be at least 1; a missing port key leaves 0, which fails here with code 15.
        if (this.port <= 0) {
            response.setErrorCode(15);
            response.setErrorMessage("Port SIP invalide");
            return response;
        }

        // An accountType of 0 is allowed, and only negatives give code 16. Example: port 10 with
        // accountType -1 returns 16, and codecs and authUser are left unchecked.
        if (this.accountType < 0) {
            response.setErrorCode(16);
            response.setErrorMessage("Type de compte SIP invalide");
            return response;
        }

        // codecs and authUser are tested only after every earlier field passes, so a request
        // missing both gets code 17 alone.
        if (this.codecs == null || this.codecs.length() == 0) {
            response.setErrorCode(17);
            response.setErrorMessage("Codecs inavlide");
            return response;
        }

        // authUser is checked apart from username; both must be non-empty, but nothing requires
        // them to match.
        if (this.authUser == null || this.authUser.length() == 0) {
            response.setErrorCode(18);
            response.setErrorMessage("Authentification utilisateur invalide");
            return response;
        }

        return response;
    }

    /**
     * channelType and userId have accessors but no validation, and each keeps 0 when its JSON key
     * is absent.
     */
    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
