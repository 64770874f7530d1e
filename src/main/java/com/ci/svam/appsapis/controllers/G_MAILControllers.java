/*
 * Manages mail campaigns. One GET reads mail details through G_MAILAccess, while three POST
 * endpoints create, partially update and delete MailCampaign rows directly through
 * MailCampaignRepository. Creation leaves validation to the request's ProcessRequest and saves
 * only when that reports error code 0. Update loads a row by id and overwrites only the fields
 * that carry a usable value, and deletion removes each listed id. The write endpoints report their
 * outcome through an ApiResponse error code and message.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.G_MAILAccess;
import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.models.gestions_mail.SCCMailDetail;
import com.ci.svam.appsapis.models.tables.MailCampaign;
import com.ci.svam.appsapis.repository.MailCampaignRepository;
import com.ci.svam.appsapis.request.AddMailCampaignRequest;
import com.ci.svam.appsapis.request.DeleteMailCampaignRequest;
import com.ci.svam.appsapis.request.update.UpdateMailCampaignRequest;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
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
public class G_MAILControllers {
    /**
     * Used only for the read endpoint.
     */
    @Autowired
    G_MAILAccess g_MAILAccess;

    /**
     * Used for all writes. It is keyed by long, so int ids from requests are widened before each
     * call.
     */
    @Autowired
    private MailCampaignRepository mailCampaignRepository;

    @GetMapping("/getSCCMailDetails")
    public List<SCCMailDetail> getSCCMailDetails(@RequestParam("id") int id) {
        return g_MAILAccess.getSCCMailDetails(id);
    }

    @PostMapping("/AddMailCampaign")
    public ApiResponse AddMailCampaign(@RequestBody AddMailCampaignRequest request) {

        // The request validates itself. Its ApiResponse is returned as-is, whether or not a row
        // gets saved.
        ApiResponse response = request.ProcessRequest();

        if (response.getErrorCode() == 0) {

            MailCampaign entity = new MailCampaign();

            // The creation date comes from the server clock at save time; nothing from the request
            // sets it.
            Date currentDate = new Date();

            entity.setCreationDate(currentDate);

            entity.setCampagneName(request.getCampaignName());

            // The owner is always 1 here, whatever the request holds.
            entity.setOwnerId(1);

            entity.setMessage(request.getMessage());

            entity.setToUserList(request.getToUserList());

            entity.setCcUserList(request.getCcUserList());

            entity.setSujet(request.getSujet());

            entity.setProgression(request.getProgression());

            // New campaigns always start with statut 2. Progression, in contrast, is copied from
            // the request.
            entity.setStatut(2);

            mailCampaignRepository.save(entity);
        }

        return response;
    }

    @PostMapping("/UpdateMailCampaign")
    public ApiResponse UpdateMailCampaign(@RequestBody UpdateMailCampaignRequest request) {

        ApiResponse response = new ApiResponse();

        // A missing row becomes null through orElse, so no exception is thrown here, and the null
        // is handled below.
        MailCampaign entity = mailCampaignRepository.findById((long) request.getId()).orElse(null);

        if (response.getErrorCode() == 0) {

            // An unknown id yields error code 12 with a message, and nothing is saved.
            if (entity == null) {
                response.setErrorCode(12);
                response.setErrorMessage("le mail est introuvable !");
            } else {

                // A field is copied only when it is non-null and not the literal "string". Name,
                // recipient list and message must also be non-empty, but subject and cc list
                // accept an empty string. For example, campaignName "string" with sujet "" keeps
                // the name and clears the subject.
                if (request.getCampaignName() != null && !request.getCampaignName().isEmpty() && !"string".equals(request.getCampaignName())) {
                    entity.setCampagneName(request.getCampaignName());
                }
                if (request.getSujet() != null && !"string".equals(request.getSujet())) {
                    entity.setSujet(request.getSujet());
                }
                if (request.getToUserList() != null && !request.getToUserList().isEmpty() && !"string".equals(request.getToUserList())) {
                    entity.setToUserList(request.getToUserList());
                }
                if (request.getCcUserList() != null && !"string".equals(request.getCcUserList())) {
                    entity.setCcUserList(request.getCcUserList());
                }
                if (request.getMessage() != null && !request.getMessage().isEmpty() && !"string".equals(request.getMessage())) {
                    entity.setMessage(request.getMessage());
                }

                // save data to mailCampaignRepository
                mailCampaignRepository.save(entity);
            }
        }

        return response;
    }

    @PostMapping("/DeleteMailCampaign")
    public ApiResponse DeleteMailCampaign(@RequestBody DeleteMailCampaignRequest request) {
        ApiResponse response = new ApiResponse();

        // Each Integer id is widened to long and deleted in list order.
        List<Integer> campaignList = request.getCampaignId();

        for (Integer req : campaignList) {
            mailCampaignRepository.deleteById((long) req);
        }
        // Success is reported only after the loop finishes without throwing. It does not record
        // how many rows existed.
        response.setErrorCode(0);
        response.setErrorMessage("Sucess");

        return response;
    }

}
