/*
 * Checks that the two SMS endpoints send the expected French texts through the SMS gateway and
 * return a fixed success or error sentence. Each request goes through MockMvc as JSON, and the
 * gateway's /received listing is then read over HTTP to see what was actually delivered. A phone
 * number unique to each run lets the test pick out its own messages among whatever the gateway has
 * already collected.
 */
package com.ci.svam.appsapis.controllers;

import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

// Needs the SMS gateway stand-in (stubs/sms_gateway.py) listening at sms.gateway.url, as .ci/run starts it.
@SpringBootTest
@AutoConfigureMockMvc
class SmsControllersTest {

    @Autowired
    MockMvc mvc;

    @Value("${sms.gateway.url}")
    String gateway;

    /**
     * Posts the raw JSON body to /appsapis/{path} and hands back the result so callers can chain
     * expectations on it.
     */
    private ResultActions send(String path, String json) throws Exception {
        return mvc.perform(post("/appsapis/" + path).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void closureAndCreationSmsReachTheGateway() throws Exception {
        // Builds an eleven-digit suffix from the clock so each run uses a different number, e.g.
        // nanoTime 123456789012345 gives 6789012345 after the modulo and 16789012345 after the
        // addition.
        String phone = "+225" + (System.nanoTime() % 10_000_000_000L + 10_000_000_000L);
        send("sendSmsClotureAndSatisfaction", "{\"ticketNumber\":\"CL-" + phone + "\",\"phoneNumber\":\"" + phone + "\"}")
                .andExpect(content().string("SMS de satisfaction envoyé avec succès."));
        send("sendSmsCreation", "{\"ticketNumber\":\"CR-" + phone + "\",\"phoneNumber\":\"" + phone + "\",\"elapseTime\":\"72 heures\"}")
                .andExpect(content().string("SMS de création envoyé avec succès."));
        // The listing holds every message the gateway has received, not just this test's, so the
        // checks below use contains rather than equality.
        String received = new String(URI.create(gateway + "/received").toURL().openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The full listing is passed as the failure message so a mismatch shows what the gateway
        // really got.
        assertTrue(received.contains("\"to\": \"" + phone + "\", \"text\": \"Cher adhérent, votre réclamation CL-" + phone + " a été traitée."), received);
        assertTrue(received.contains("\"to\": \"" + phone + "\", \"text\": \"Cher Mutualiste, votre réclamation a été bien reçue et est enregistrée sous le numéro CR-" + phone + ". Elle sera traitée dans 72 heures."), received);
    }

    @Test
    void aRefusedSendGivesTheErrorText() throws Exception {
        // the stand-in refuses a destination that is not a phone number, as the gateway does
        send("sendSmsClotureAndSatisfaction", "{\"ticketNumber\":\"CL1\",\"phoneNumber\":\"pas-un-numero\"}")
                .andExpect(content().string(startsWith("Erreur lors de l'envoi du SMS de satisfaction : passerelle SMS a refusé")));
        // An empty phone number is expected to be refused the same way as a non-numeric one.
        send("sendSmsCreation", "{\"ticketNumber\":\"CR1\",\"phoneNumber\":\"\"}")
                .andExpect(content().string(startsWith("Erreur lors de l'envoi du SMS de création : passerelle SMS a refusé")));
    }
}
