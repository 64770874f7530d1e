/*
 * Exposes REST endpoints that read, add, delete and update companies (societe), agencies, users
 * (usager), modules, sub-modules and SLAs. Every read goes through ConfigSAccess, while every
 * write goes straight to the matching repository. The add endpoints let the request's own
 * ProcessRequest decide the ApiResponse and save an entity only when its error code is 0. The
 * update endpoints load the row by id, answer error code 12 when it is absent, overwrite only the
 * fields the request really supplies, and then save. The delete endpoints remove each listed id in
 * turn and always report code 0.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.ConfigSAccess;
import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.models.agence.SCCAgence;
import com.ci.svam.appsapis.models.module.SCCModule;
import com.ci.svam.appsapis.models.sla.AddSla;
import com.ci.svam.appsapis.models.sla.SCCSla;
import com.ci.svam.appsapis.models.societe.SCCSociete;
import com.ci.svam.appsapis.models.sous_module.SCCSousModule;
import com.ci.svam.appsapis.models.tables.Agence;
import com.ci.svam.appsapis.models.tables.Sla;
import com.ci.svam.appsapis.models.tables.Societe;
import com.ci.svam.appsapis.models.tables.SousModule;
import com.ci.svam.appsapis.models.tables.Usager;
import com.ci.svam.appsapis.models.usager.SCCUsager;
import com.ci.svam.appsapis.repository.AgenceRepository;
import com.ci.svam.appsapis.repository.ModuleRepository;
import com.ci.svam.appsapis.repository.SlaRepository;
import com.ci.svam.appsapis.repository.SocieteRepository;
import com.ci.svam.appsapis.repository.SousModuleRepository;
import com.ci.svam.appsapis.repository.UsagerRepository;
import com.ci.svam.appsapis.request.AddAgenceRequest;
import com.ci.svam.appsapis.request.AddModuleRequest;
import com.ci.svam.appsapis.request.AddSocieteRequest;
import com.ci.svam.appsapis.request.AddSousModuleRequest;
import com.ci.svam.appsapis.request.AddUsagerRequest;
import com.ci.svam.appsapis.request.DeleteAgenceRequest;
import com.ci.svam.appsapis.request.DeleteModuleRequest;
import com.ci.svam.appsapis.request.DeleteSocieteRequest;
import com.ci.svam.appsapis.request.DeleteSousModuleRequest;
import com.ci.svam.appsapis.request.DeleteUsagerRequest;
import com.ci.svam.appsapis.request.update.UpdateAgenceRequest;
import com.ci.svam.appsapis.request.update.UpdateModuleRequest;
import com.ci.svam.appsapis.request.update.UpdateSlaRequest;
import com.ci.svam.appsapis.request.update.UpdateSocieteRequest;
import com.ci.svam.appsapis.request.update.UpdateSousModuleRequest;
import com.ci.svam.appsapis.request.update.UpdateUsagerRequest;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * All routes sit under /appsapis/ and accept cross-origin calls from any origin with any header.
 */
@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis/")
public class ConfigSControllers {
    /**
     * Used only by the GET endpoints, so what their id parameter selects is decided there, not
     * here.
     */
    @Autowired
    ConfigSAccess configSAccess;
    @Autowired
    SocieteRepository societeRepository;
    @Autowired
    AgenceRepository agenceRepository;
    @Autowired
    UsagerRepository usagerRepository;
    @Autowired
    ModuleRepository moduleRepository;
    @Autowired SousModuleRepository sousModuleRepository ;
    @Autowired SlaRepository slaRepository ;
    /**
     * The id query parameter is required and must parse as an int, and it is handed on unchanged.
     */
    @GetMapping("/getSocietes")
    public List<SCCSociete> getSociete(@RequestParam("id") int id){
        return configSAccess.getSociete(id);
    }
    @GetMapping("/getAgences")
    public List<SCCAgence> getAgence(@RequestParam("id") int id){
        return configSAccess.getAgence(id);
    }
    @GetMapping("/getModules")
    public List<SCCModule> getModule(@RequestParam("id") int id){
        return configSAccess.getModule(id);
    }
    @GetMapping("/getSousModules")
    public List<SCCSousModule> getSousModule(@RequestParam("id") int id){
        return configSAccess.getSousModule(id);
    }

    @GetMapping("/getUsagers")
    public List<SCCUsager> getUsager(@RequestParam("id") int id){
        return configSAccess.getUsager(id);
    }
    /**
     * ProcessRequest builds the response, and the entity is only created and saved when its error
     * code is 0, so a rejected request writes nothing. The same response object is returned either
     * way, carrying whatever ProcessRequest put in it.
     */
    @PostMapping("/AddSociete")
    public ApiResponse AddSociete(@RequestBody AddSocieteRequest request) {
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0){
                Societe entity = new Societe();
                entity.setName(request.getName());
                entity.setDescription(request.getDescription());
                // A new company always starts with category 1 and status 0; updateSociete is the
                // only place here that changes them later.
                entity.setIdcategorie(1);
                entity.setStatus(0);
                societeRepository.save(entity);
        }
        return response;
    }

    @PostMapping("/AddAgence")
    public ApiResponse AddAgence(@RequestBody AddAgenceRequest request) {
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0){
                Agence entity = new Agence();
                // The creation date is taken from the server clock when the request is handled,
                // not from the request body.
                Date currentDate = new Date();
                entity.setName(request.getName());
                entity.setCreationDate(currentDate);
                entity.setDescription(request.getDescription());
                // contactv starts at 0, and updateAgence only replaces it with values above 0.
                entity.setContactv(0);
                entity.setStatus(0);
                agenceRepository.save(entity);
        }
        return response;
    }

    @PostMapping("/AddUsager")
    public ApiResponse AddUsager(@RequestBody AddUsagerRequest request) {
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0){
            Usager entity = new Usager();
            entity.setName(request.getName());
            // Only the name is taken from the request; the status always starts at 0.
            entity.setStatus(0);
            usagerRepository.save(entity);
        }
        return response;
    }


    @PostMapping("/AddModule")
    public ApiResponse AddModule(@RequestBody AddModuleRequest request) {
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0){
            // The fully qualified name keeps this Module apart from java.lang.Module, which would
            // otherwise be picked up by the simple name.
            com.ci.svam.appsapis.models.tables.Module entity = new com.ci.svam.appsapis.models.tables.Module();
            entity.setName(request.getName());
            entity.setDescription(request.getDescription());
            // Both spare text fields are stored as empty strings rather than left unset.
            entity.setCharfield2("");
            entity.setCharfield3("");
            entity.setStatus(0);
            moduleRepository.save(entity);
            // After saving, the module id held by this entity is sent back as the response data,
            // so the caller learns the new id.
            response.setData(entity.getModuleId());
        }
        return response;
    }

    @PostMapping("/AddSousModule")
    public ApiResponse AddSousModule(@RequestBody AddSousModuleRequest request) {
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0){
            SousModule entity = new SousModule();
            entity.setName(request.getName());
            entity.setDescription(request.getDescription());
            // The parent id is copied as given; this method does not look it up in the module
            // repository.
            entity.setParentMotifId(request.getParentMotifId());
            entity.setCharfield2("");
            entity.setCharfield3("");
            entity.setStatus(0);
            sousModuleRepository.save(entity);
            // The id read from the saved sub-module entity is returned as data, as AddModule does
            // for modules.
            response.setData(entity.getModuleId());
        }
        return response;
    }
    /**
     * Each id in the body is deleted one at a time, and the answer is code 0 whatever the ids
     * were; an empty list deletes nothing and still reports success.
     */
    @PostMapping("/DeleteSocietes")
    public ApiResponse DeleteSocietes(@RequestBody DeleteSocieteRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> ids = request.getIds();
            for (Integer req : ids) {
                // Each Integer is widened to long to match the repository key type; a null element
                // would throw NullPointerException on longValue.
                societeRepository.deleteById(req.longValue());
            }
            response.setErrorCode(0);
            response.setErrorMessage("Sucess");
        return response;
    }

    @PostMapping("/DeleteAgences")
    public ApiResponse DeleteAgences(@RequestBody DeleteAgenceRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> ids = request.getIds();
            // Same loop as DeleteSocietes, applied to agencies.
            for (Integer req : ids) {
                agenceRepository.deleteById(req.longValue());
            }
            response.setErrorCode(0);
            response.setErrorMessage("Sucess");
        return response;
    }
    @PostMapping("/DeleteModules")
    public ApiResponse DeleteModules(@RequestBody DeleteModuleRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> ids = request.getIds();
            // Same loop, applied to modules.
            for (Integer req : ids) {
                moduleRepository.deleteById(req.longValue());
            }
            response.setErrorCode(0);
            response.setErrorMessage("Sucess");
        return response;
    }
    @PostMapping("/DeleteSousModules")
    public ApiResponse DeleteSousModules(@RequestBody DeleteSousModuleRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> ids = request.getIds();
            // Same loop, applied to sub-modules.
            for (Integer req : ids) {
                sousModuleRepository.deleteById(req.longValue());
            }
            response.setErrorCode(0);
            response.setErrorMessage("Sucess");
        return response;
    }
    @PostMapping("/DeleteUsager")
    public ApiResponse DeleteUsager(@RequestBody DeleteUsagerRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> ids = request.getIds();
            // Same loop, applied to users.
            for (Integer req : ids) {
                usagerRepository.deleteById(req.longValue());
            }
            response.setErrorCode(0);
            response.setErrorMessage("Sucess");
        return response;
    }

    /**
     * The company is looked up by the int companyId widened to long. Fields are copied over only
     * when the request gives a usable value, and the whole entity is then saved again.
     */
    @PostMapping("/UpdateSociete")
    public ApiResponse updateSociete(@RequestBody UpdateSocieteRequest request) {

        // Initialisation de la réponse
        ApiResponse response = new ApiResponse();

        // Recherche de la société dans la base de données
        Optional<Societe> optionalSociete = societeRepository.findById((long) request.getCompanyId());

        // Vérifier si la société existe
        Societe societe = optionalSociete.orElse(null);

        // orElse(null) turns a missing row into null: the method returns code 12 at once and saves
        // nothing.
        if (societe == null) {
            response.setErrorCode(12);
            response.setErrorMessage("Société non trouvée");
            return response;
        }
        // Mise à jour des champs
        if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            // The name is replaced only when it is non-null, non-empty and not the literal
            // "string"; for example "" or "string" both keep the old name.
            societe.setName(request.getName());
        }
        // Unlike the name, an empty description is accepted, so "" clears it, while null or
        // "string" leave it as it is.
        if (request.getDescription() != null && !"string".equals(request.getDescription())) {
            societe.setDescription(request.getDescription());
        }
        // Only a category above 0 is applied; 0 or a negative value keeps the current category.
        if (request.getIdCategorie() > 0) {
            societe.setIdcategorie(request.getIdCategorie());
        }
        // Status has no guard and is always overwritten, so a caller must send the current status
        // to keep it.
        societe.setStatus(request.getStatus());

        // Sauvegarde de la société mise à jour dans la base de données
        societeRepository.save(societe);

        // Construction de la réponse de succès
        response.setErrorCode(0);
        // Code 0 with this message is the only success path; every other outcome left earlier with
        // code 12.
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }
    @PostMapping("/UpdateAgence")
    public ApiResponse updateAgence(@RequestBody UpdateAgenceRequest request) {

        // Initialisation de la réponse
        ApiResponse response = new ApiResponse();

        // Recherche de l'agence dans la base de données
        Optional<Agence> optionalAgence = agenceRepository.findById((long) request.getAgenceId());

        // Vérifier si l'agence existe
        Agence agence = optionalAgence.orElse(null);

        // A missing agency gives code 12, and nothing is saved.
        if (agence == null) {
            response.setErrorCode(12);
            response.setErrorMessage("Agence non trouvée");
            return response;
        }
        // Mise à jour des champs
        if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            // Same name rule as for companies: null, empty or "string" keep the stored name.
            agence.setName(request.getName());
        }
        if (request.getDescription() != null && !"string".equals(request.getDescription())) {
            agence.setDescription(request.getDescription());
        }
        // contactv follows the same rule as the company category: a value of 0 or below keeps the
        // stored one.
        if (request.getContactv() > 0) {
            agence.setContactv(request.getContactv());
        }
        // Status is always taken from the request, with no check.
        agence.setStatus(request.getStatus());
        // Sauvegarde de l'agence mise à jour dans la base de données
        agenceRepository.save(agence);

        // Construction de la réponse de succès
        response.setErrorCode(0);
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }
    @PostMapping("/UpdateUsager")
    public ApiResponse updateUsager(@RequestBody UpdateUsagerRequest request) {

        // Initialisation de la réponse
        ApiResponse response = new ApiResponse();

        // Recherche de l'usager dans la base de données
        Optional<Usager> optionalUsager = usagerRepository.findById((long) request.getUsagerId());

        // Vérifier si l'usager existe
        Usager usager = optionalUsager.orElse(null);

        // A missing user gives code 12, and nothing is saved.
        if (usager == null) {
            response.setErrorCode(12);
            response.setErrorMessage("Usager non trouvée");
            return response;
        }
        // Mise à jour des champs
        if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            usager.setName(request.getName());
        }
        // Only the name and status can change here, and the status is always overwritten.
        usager.setStatus(request.getStatus());
        // Sauvegarde de l'usager mis à jour dans la base de données
        usagerRepository.save(usager);

        // Construction de la réponse de succès
        response.setErrorCode(0);
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }

    @PostMapping("/UpdateModule")
    public ApiResponse updateModule(@RequestBody UpdateModuleRequest request) {

        // Initialisation de la réponse
        ApiResponse response = new ApiResponse();

        // Recherche du module dans la base de données
        Optional<com.ci.svam.appsapis.models.tables.Module> optionalModule = moduleRepository.findById((long) request.getModuleId());

        // Vérifier si le module existe
        com.ci.svam.appsapis.models.tables.Module module = optionalModule.orElse(null);

        // A missing module gives code 12, and nothing is saved.
        if (module == null) {
            response.setErrorCode(12);
            response.setErrorMessage("module non trouvée");
            return response;
        }
        // Mise à jour des champs
        if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            // Name and description follow the same rules as for companies: an empty description
            // clears it, an empty name is ignored.
            module.setName(request.getName());
        }
        if (request.getDescription() != null && !"string".equals(request.getDescription())) {
            module.setDescription(request.getDescription());
        }
        // Status is set to 0 on every module update, whatever it held before and whatever the
        // request contains.
        module.setStatus(0);
        // Sauvegarde du module mis à jour dans la base de données
        moduleRepository.save(module);

        // Construction de la réponse de succès
        response.setErrorCode(0);
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }

    @PostMapping("/UpdateSousModule")
    public ApiResponse updateSousModule(@RequestBody UpdateSousModuleRequest request) {

        // Initialisation de la réponse
        ApiResponse response = new ApiResponse();

        // Recherche du sous-module dans la base de données
        Optional<SousModule> optionalSousModule = sousModuleRepository.findById((long) request.getModuleId());

        // Vérifier si le sous-module existe
        SousModule sousmodule = optionalSousModule.orElse(null);

        // The lookup uses the request's moduleId as the sub-module key; no row gives code 12.
        if (sousmodule == null) {
            response.setErrorCode(12);
            response.setErrorMessage("sous module non trouvée");
            return response;
        }
        // Mise à jour des champs
        if (request.getName() != null && !request.getName().isEmpty() && !"string".equals(request.getName())) {
            // Same name and description rules as the other updates.
            sousmodule.setName(request.getName());
        }
        if (request.getDescription() != null && !"string".equals(request.getDescription())) {
            sousmodule.setDescription(request.getDescription());
        }
// Récupérer la valeur actuelle de ParentMotifId
        int currentParentMotifId = sousmodule.getParentMotifId();

// Nouvelle valeur de ParentMotifId
        int newParentMotifId = request.getParentMotifId();

// Vérifiez si la valeur actuelle est identique à la nouvelle
        if (currentParentMotifId != newParentMotifId) {
            // Mettre à jour la nouvelle valeur
            sousmodule.setParentMotifId(newParentMotifId);
            // Unlike the guarded numeric fields, parentMotifId has no check for values above 0.
            // For example, stored 5 and request 0 sets it to 0, while stored 5 and request 5 only
            // prints the unchanged message. The entity is saved in both cases.
            System.out.println("La valeur de parentMotifId a été mise à jour !");
        } else {
            // Ne pas mettre à jour si les valeurs sont identiques
            System.out.println("La valeur de parentMotifId est restée inchangée.");
        }
        // Sauvegarde du sous-module mis à jour dans la base de données
        sousModuleRepository.save(sousmodule);

        // Construction de la réponse de succès
        response.setErrorCode(0);
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }

    /**
     * SLA reads use getSlaInfo and follow the same id convention as the other GET endpoints.
     */
    @GetMapping("/getSla")
    public List<SCCSla> getSla(@RequestParam("id") int id){
        return configSAccess.getSlaInfo(id);
    }

    /**
     * The fields are copied from the request only after ProcessRequest returns code 0, and status
     * always starts at 0. Unlike AddModule, the new id is not returned.
     */
    @PostMapping("/AddSla")
    public ApiResponse AddSla(@RequestBody AddSla request) {
        ApiResponse response = request.ProcessRequest();
        if (response.getErrorCode()==0){
            Sla entity = new Sla();
            entity.setModuleId(request.getModuleId());
            entity.setSubModuleId(request.getSubModuleId());
            entity.setSlaLevel(request.getSlaLevel());
            entity.setSlaDuration(request.getSlaDuration());
            entity.setSlaDurationToS(request.getSlaDurationToS());
            entity.setStatus(0);
            slaRepository.save(entity);
        }
        return response;
    }

    @PostMapping("/DeleteSla")
    public ApiResponse DeleteSla(@RequestBody DeleteUsagerRequest request) {
        ApiResponse response = new ApiResponse();
        List<Integer> ids = request.getIds();
        for (Integer req : ids) {
            slaRepository.deleteById(req.longValue());
        }
        // As in the other deletes, success is reported without checking how many rows were
        // removed.
        response.setErrorCode(0);
        response.setErrorMessage("Sucess");
        return response;
    }

    @PostMapping("/UpdateSla")
    public ApiResponse updateSla(@RequestBody UpdateSlaRequest request) {

        // Initialisation de la réponse
        ApiResponse response = new ApiResponse();

        // Recherche du SLA dans la base de données
        Optional<Sla> optionalSla = slaRepository.findById((long) request.getSlaId());

        // Vérifier si le SLA existe
        Sla sla= optionalSla.orElse(null);

        // A missing SLA gives code 12, and nothing is saved.
        if (sla == null) {
            response.setErrorCode(12);
            response.setErrorMessage("Sla non trouvée");
            return response;
        }
        // Mise à jour des champs
        if (request.getSlaLevel() != null && !request.getSlaLevel().isEmpty() && !"string".equals(request.getSlaLevel())) {
            // slaLevel follows the name rule: null, empty or "string" keep the stored level.
            sla.setSlaLevel(request.getSlaLevel());
        }
        if (request.getSlaDuration() != null && !"string".equals(request.getSlaDuration())) {
            // slaDuration follows the description rule, so an empty string replaces the stored
            // duration.
            sla.setSlaDuration(request.getSlaDuration());
        }
        if (request.getSlaDurationToS() > 0) {
            // The three numeric fields are applied only when above 0. For example, moduleId 0
            // keeps the current module link while moduleId 3 replaces it. The SLA status is never
            // touched by this method.
            sla.setSlaDurationToS(request.getSlaDurationToS());
        }
        if (request.getModuleId() > 0) {
            sla.setModuleId(request.getModuleId());
        }
        if (request.getSubModuleId() > 0) {
            sla.setSubModuleId(request.getSubModuleId());
        }

        // Sauvegarde du SLA mis à jour dans la base de données
        slaRepository.save(sla);

        // Construction de la réponse de succès
        response.setErrorCode(0);
        // Reached only when the SLA existed; the fields left alone above keep their stored values
        // in the save.
        response.setErrorMessage("Mise à jour réussie");
        return response;
    }
}
