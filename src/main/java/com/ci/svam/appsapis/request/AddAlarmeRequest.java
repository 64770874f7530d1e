/*
 * Holds an alarme to create for a user, filled by Jackson from the keys titre, userId, dateAlarme
 * and description, and screened by ProcessRequest. Checks run title, then user id, then date, and
 * the first failure decides the returned code; description is never checked.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class AddAlarmeRequest implements ApiRequest {
    @JsonProperty("titre")
    private String titre;

    @JsonProperty("userId")
    private int userId;

    /**
     * dateAlarme arrives as a string in the pattern year-month-day hour:minute:second; a string in
     * another shape makes Jackson fail deserialization before ProcessRequest can run.
     */
    @JsonProperty("dateAlarme")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date dateAlarme;

    @JsonProperty("description")
    private String description;

    public AddAlarmeRequest(String titre, int userId, Date dateAlarme, String description) {
        this.titre = titre;
        this.userId = userId;
        this.dateAlarme = dateAlarme;
        this.description = description;
    }

    public AddAlarmeRequest() {

    }

    public String getTitre() {
        return titre;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Date getDateAlarme() {
        return dateAlarme;
    }

    public void setDateAlarme(Date dateAlarme) {
        this.dateAlarme = dateAlarme;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();

        if (titre == null || titre.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Le titre de l'alarme est obligatoire.");
            return response;
        }

        // Only negative ids fail, with code 10; 0 passes, and 0 is also what userId keeps when the
        // JSON omits the key. Example: titre "x", userId 0, dateAlarme null gets past this check
        // and returns code 12 below.
        if (userId < 0) {
            response.setErrorCode(10);
            response.setErrorMessage("L'ID utilisateur est invalide.");
            return response;
        }

        if (dateAlarme == null) {
            response.setErrorCode(12);
            response.setErrorMessage("La date de l'alarme est obligatoire.");
            return response;
        }

        return response;
    }
}
