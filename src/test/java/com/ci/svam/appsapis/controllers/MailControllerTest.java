/*
 * Checks the mail-preparation endpoints, which return a ready HTML body in data, and also checks a
 * plain test route. Each mail test posts JSON through postMail, requires errorCode 0 and matches
 * fixed substrings of the body. Two cases check escaping: values placed in the text must come back
 * as HTML entities, and values placed in the link must come back URL-encoded.
 */
package com.ci.svam.appsapis.controllers;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class MailControllerTest {

    @Autowired
    MockMvc mvc;

    /**
     * Returns the ResultActions unchecked so that each test chooses its own expectations, such as
     * error code 0 or 1.
     */
    private ResultActions postMail(String path, String json) throws Exception {
        return mvc.perform(post("/appsapis/" + path).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void testRouteAnswers() throws Exception {
        // This route lies outside /appsapis and echoes its parameter after a fixed prefix.
        mvc.perform(get("/route/test/getTest").param("test", "ping")).andExpect(content().string("Test Access: ping"));
    }

    @Test
    void closureSatisfactionMailsEscapeTheBodyAndEncodeTheLink() throws Exception {
        // The ticket id holds angle brackets and the matricule holds a space and an ampersand. In
        // the body CRM<1> must read as CRM&lt;1&gt;. In the link it becomes CRM%3C1%3E, "M 12&3"
        // becomes M+12%263, and the two-word name is split at the space into firstname and
        // lastname.
        String json = "{\"ticketId\":\"CRM<1>\",\"mutualisteName\":\"Jean Kouassi\",\"matricule\":\"M 12&3\"}";
        // The member and provider variants are expected to give the same sentence and the same
        // link for the same input.
        for (String path : new String[] { "prepare-closure-satisfaction-mail", "prepare-closure-satisfaction-mail-prestataire" }) {
            postMail(path, json)
                    .andExpect(jsonPath("$.errorCode").value(0))
                    .andExpect(jsonPath("$.data", allOf(containsString("Votre réclamation CRM&lt;1&gt; a été traitée"),
                            containsString("?ticket=CRM%3C1%3E&firstname=Jean&lastname=Kouassi&matricule=M+12%263"))));
        }
        // A body carrying only the ticket id, with no name or matricule, is refused with errorCode
        // 1.
        postMail("prepare-closure-satisfaction-mail", "{\"ticketId\":\"CRM1\"}")
                .andExpect(jsonPath("$.errorCode").value(1));
    }

    @Test
    void closureServiceMailNamesTheModule() throws Exception {
        // The ampersand in the module name must come back as &amp; in the greeting.
        postMail("prepare-closure-service-mail", "{\"ticketId\":\"CRM2\",\"moduleName\":\"Prestations & co\"}")
                .andExpect(jsonPath("$.errorCode").value(0))
                .andExpect(jsonPath("$.data", allOf(containsString("Bonjour/bonsoir Prestations &amp; co ,"),
                        containsString("La réclamation référencée CRM2 a été traitée"))));
    }

    @Test
    void ticketCreationMailsGiveNumberAndDelay() throws Exception {
        String json = "{\"ticketId\":\"CRM3\",\"elapseTime\":\"48 heures\"}";
        // The ticket number and the delay text are both copied into the body unchanged.
        postMail("prepare-ticket-creation", json)
                .andExpect(jsonPath("$.errorCode").value(0))
                .andExpect(jsonPath("$.data", allOf(containsString("Cher Mutualiste"),
                        containsString("enregistrée sous le numéro CRM3."), containsString("Elle sera traitée dans 48 heures."))));
        // The provider variant differs in its greeting but gives the same ticket number.
        postMail("prepare-ticket-creation-prestataire", json)
                .andExpect(jsonPath("$.errorCode").value(0))
                .andExpect(jsonPath("$.data", allOf(containsString("Cher prestataire"), containsString("numéro CRM3."))));
    }

    @Test
    void ticketCreationToServiceMail() throws Exception {
        // The accented module name comes back as the named entity Sant&eacute;, while the fixed
        // text of the template keeps its accents as they are.
        postMail("prepare-ticket-creation-to-service", "{\"ticketId\":\"CRM4\",\"moduleName\":\"Santé\",\"elapseTime\":\"2 jours\"}")
                .andExpect(jsonPath("$.errorCode").value(0))
                .andExpect(jsonPath("$.data", allOf(containsString("Bonjour/bonsoir Sant&eacute; ,"),
                        containsString("sous le numéro CRM4."), containsString("Elle devra être traitée dans 2 jours."))));
    }
}
