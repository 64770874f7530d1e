/*
 * Exposes two POST endpoints under /appsapis that pass ticket data to SmsService, one sending a
 * creation SMS and one a closure-and-satisfaction SMS, and answer each with a plain French status
 * string.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.models.tables.TicketDetail;
import com.ci.svam.appsapis.models.tables.TicketEnvoiDetail;
import com.ci.svam.appsapis.request.SmsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis")
public class SmsControllers {

    
    @Autowired
    private SmsService smsService;
  
    /**
     * Exceptions thrown by the service are caught and their message appended to the reply text, so
     * a failed send comes back as text rather than as an HTTP error.
     */
    @PostMapping("/sendSmsClotureAndSatisfaction")
    public String sendSMScloture(@RequestBody TicketDetail  ticketDetails) {
        try {
            smsService.sendSatisfactionSMS(ticketDetails);
            return "SMS de satisfaction envoyé avec succès.";
        } catch (Exception e) {
            return "Erreur lors de l'envoi du SMS de satisfaction : " + e.getMessage();
        }
    }

    /**
     * Takes a TicketEnvoiDetail rather than a TicketDetail; success and failure are both reported
     * only through the returned text.
     */
    @PostMapping("/sendSmsCreation")
    public String sendSMScreation(@RequestBody TicketEnvoiDetail  ticketDetails) {
        try {
            smsService.sendCreationSMS(ticketDetails);
            return "SMS de création envoyé avec succès.";
        } catch (Exception e) {
            return "Erreur lors de l'envoi du SMS de création : " + e.getMessage();
        }
    }
}
