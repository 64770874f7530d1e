/*
 * Holds the fields for editing an alarme (id, date, title and description), read from snake_case
 * JSON keys. ProcessRequest checks that the required ones are present and returns an ApiResponse
 * with an error code and message when a check fails. Because ProcessRequest reads the fields, it
 * gives a meaningful result only after they have been set.
 */
package com.ci.svam.appsapis.request.update;

import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class UpdateAlarmeRequest {

	@JsonProperty("alarme_id_n")
	private int alarmeId;

	@JsonProperty("date_alarme_d")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", shape = JsonFormat.Shape.STRING)
	private Date dateAlarme;

	@JsonProperty("titre_v")
	private String titre;

	@JsonProperty("description_v")
	private String description;

	public UpdateAlarmeRequest() {
		super();

	}

	public UpdateAlarmeRequest(int alarmeId, Date dateAlarme, String titre, String description) {
		super();
		this.alarmeId = alarmeId;
		this.dateAlarme = dateAlarme;
		this.titre = titre;
		this.description = description;
	}

	public int getAlarmeId() {
		return alarmeId;
	}

	public void setAlarmeId(int alarmeId) {
		this.alarmeId = alarmeId;
	}

	public Date getDateAlarme() {
		return dateAlarme;
	}

	public void setDateAlarme(Date dateAlarme) {
		this.dateAlarme = dateAlarme;
	}

	public String getTitre() {
		return titre;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Checks the title before the date and returns at the first failure, so a request missing both
	 * gets only code 11. When both are present, this method sets no error on the returned
	 * ApiResponse.
	 */
	public ApiResponse ProcessRequest() {

		ApiResponse response = new ApiResponse();

		// An empty string counts as missing, but a title of only spaces passes because its length
		// is checked without trimming.
		if(titre==null || titre.length()==0)
		{
			response.setErrorCode(11);
			response.setErrorMessage("Le titre de l'alarme est obligatoire.");
			return response;
		}
		else if(dateAlarme==null)
		{
			response.setErrorCode(13);
			response.setErrorMessage("La date de l'alarme est obligatoire.");
			return response;
		}
		return response;
	}


}
