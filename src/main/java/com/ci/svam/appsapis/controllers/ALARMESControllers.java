/*
 * REST endpoints under /appsapis/, open to any origin, for per-user alarms: listing goes through
 * ALARMESAccess, while creating, editing, deleting, polling due alarms, marking them seen and
 * snoozing go through AlarmeRepository. Status 0 means an alarm has not been seen and 1 means it
 * has; addAlarme sets 0, MarquerAlarmeVue sets 1, and getAlarmesArrivees returns only status-0
 * alarms whose date has passed. Results go back in ApiResponse with errorCode 0 on success and 12
 * when an id is not found.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.ALARMESAccess;
import com.ci.svam.appsapis.models.Alarmes.getAlarmesByUserId;
import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.models.tables.Alarme;
import com.ci.svam.appsapis.repository.AlarmeRepository;
import com.ci.svam.appsapis.request.AddAlarmeRequest;
import com.ci.svam.appsapis.request.DeleteAlarmeRequest;
import com.ci.svam.appsapis.request.update.UpdateAlarmeRequest;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis/")
public class ALARMESControllers {

	@Autowired
	ALARMESAccess alarmeAccess;

	@Autowired
	private AlarmeRepository alarmeRepository;


	@GetMapping("/getAlarmesByUserId")
	public List<getAlarmesByUserId> getAlarmesByUserId(@RequestParam("userId") int userId) {
	return alarmeAccess.getListAlarmeByUserId(userId);
	}


	@PostMapping(value = { "/addAlarme" })
	public ApiResponse addAlarme(@RequestBody AddAlarmeRequest request) {
		// Validation is left to the request's ProcessRequest; the alarm is stored only when it
		// reports error code 0, otherwise that response is returned and nothing is saved.
		ApiResponse response = request.ProcessRequest();
		if(response.getErrorCode() == 0){
			Alarme entity = new Alarme();
			Date currentDate = new Date();

			entity.setUserId(request.getUserId());
			entity.setCreationDate(currentDate);
			entity.setDateAlarme(request.getDateAlarme());
			entity.setDescription(request.getDescription());
			// New alarms start unseen so the due-alarm poll can return them once their date
			// passes.
			entity.setStatus(0);
			entity.setTitre(request.getTitre());

			System.out.println(">> Date actuelle (now): " + currentDate);
			System.out.println(">> Date alarme reçue: " + request.getDateAlarme());

			alarmeRepository.save(entity);
		}

		return response;
	}

	@PostMapping(value = { "/updateAlarme" })
	public ApiResponse updateAlarme(@RequestBody UpdateAlarmeRequest request) {
		ApiResponse response = new ApiResponse();

		// The int id is widened to long to match the repository key; an unknown id yields null and
		// error 12.
		Alarme entity = alarmeRepository.findById((long)request.getAlarmeId()).orElse(null);
		if(entity == null) {
			response.setErrorCode(12);
			response.setErrorMessage("Alarme non trouvée");
			return response;
		}

		// Only date, description and title are replaced; status and creation date are kept, so an
		// alarm already marked seen stays at 1 and will not be returned by getAlarmesArrivees
		// after rescheduling.
		entity.setDateAlarme(request.getDateAlarme());
		entity.setDescription(request.getDescription());
		entity.setTitre(request.getTitre());

		alarmeRepository.save(entity);

		response.setErrorCode(0);
		response.setErrorMessage("Mise à jour réussie");

		return response;
	}


	@PostMapping(value = { "/deleteAlarme" })
	public ApiResponse deleteAlarme(@RequestBody DeleteAlarmeRequest request) {
		ApiResponse response = new ApiResponse();

		List<Integer> list = request.getAlarmeId();
		// Ids are handled in list order and the loop returns error 12 at the first unknown id, by
		// which point earlier ids have already been passed to delete; an empty list reports
		// success.
		for(Integer req : list){
			Alarme alarme = alarmeRepository.findById(( long)req).orElse(null);
			if(alarme != null){
				alarmeRepository.delete(alarme);
		    }else{
				response.setErrorCode(12);
				response.setErrorMessage("Alarme non trouvée pour l'ID: " + req);
				return response;
			}
		}
		response.setErrorCode(0);
		response.setErrorMessage("Suppression alarme(s) réussie(s)");
		return response;
	}

	@GetMapping("/getAlarmesArrivees")
	public ResponseEntity<?> getAlarmesArrivees(@RequestParam("userId") int userId) {
		Date now = new Date();

		System.out.println(">> Vérification des alarmes pour userId=" + userId + " à la date: " + now);

		// Due alarms are those for the user with status 0 and a dateAlarme before now, as the
		// derived query name states.
		List<Alarme> alarmes = alarmeRepository.findByUserIdAndDateAlarmeBeforeAndStatus(userId, now, 0);

		if (alarmes.isEmpty()) {
			// The body shape differs by case: a map with key "reponse" when none are due,
			// otherwise the list of Alarme entities.
			return ResponseEntity.ok(Collections.singletonMap("reponse", "Aucune alarme arrivée"));
		}

		return ResponseEntity.ok(alarmes); // Affiche pour le frontend
	}


	@PostMapping("/MarquerAlarmeVue")
	public ApiResponse MarqueAlarmeVue(@RequestParam("alarmeId") int alarmeId) {
		ApiResponse response = new ApiResponse();

		Alarme alarme = alarmeRepository.findById((long)alarmeId).orElse(null);
		if (alarme == null) {
			response.setErrorCode(12);
			response.setErrorMessage("Alarme non trouvée");
			return response;
		}

		alarme.setStatus(1); // Marquer comme vue
		alarmeRepository.save(alarme);

		response.setErrorCode(0);
		response.setErrorMessage("Alarme marquée comme vue");
		return response;
	}

	@PostMapping("/RepousserAlarme")
	public ApiResponse repousserAlarme(@RequestParam("alarmeId") int alarmeId) {
		ApiResponse response = new ApiResponse();

		Alarme alarme = alarmeRepository.findById((long)alarmeId).orElse(null);
		if (alarme == null) {
			response.setErrorCode(12);
			response.setErrorMessage("Alarme non trouvée");
			return response;
		}

		// Repousser de 10 minutes
		Date nouvelleDate = new Date(alarme.getDateAlarme().getTime() + 10 * 60 * 1000);
		alarme.setDateAlarme(nouvelleDate);
		alarmeRepository.save(alarme);

		response.setErrorCode(0);
		response.setErrorMessage("Alarme repoussée de 10 minutes");
		return response;
	}

}
