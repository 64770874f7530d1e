/*
 * Runs one alarm scenario against the full Spring context through MockMvc: create, list, fetch due
 * alarms, postpone, edit, mark as seen and delete. ok and okParam assert errorCode 0, while call,
 * byUser and due return the raw body for JsonPath queries. Each step reads ids and dates from an
 * earlier listing, so the order matters.
 */
package com.ci.svam.appsapis.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class ALARMESControllersTest {

    @Autowired
    MockMvc mvc;

    private String call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request).andReturn().getResponse().getContentAsString();
    }

    private void ok(String path, String json) throws Exception {
        mvc.perform(post("/appsapis/" + path).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(jsonPath("$.errorCode").value(0));
    }

    private void okParam(String path, int alarmeId) throws Exception {
        mvc.perform(post("/appsapis/" + path).param("alarmeId", String.valueOf(alarmeId)))
                .andExpect(jsonPath("$.errorCode").value(0));
    }

    private String byUser(int userId) throws Exception {
        return call(get("/appsapis/getAlarmesByUserId").param("userId", String.valueOf(userId)));
    }

    private String due(int userId) throws Exception {
        return call(get("/appsapis/getAlarmesArrivees").param("userId", String.valueOf(userId)));
    }

    /**
     * Picks the dateAlarme of the alarm with the given id from a listing; get(0) throws if no
     * alarm has that id.
     */
    private LocalDateTime dateOf(String json, int id) {
        List<String> dates = JsonPath.read(json, "$[?(@.alarmeId == " + id + ")].dateAlarme");
        return LocalDateTime.parse(dates.get(0), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void alarmsOfAUserComeDueAreSeenPostponedUpdatedAndDeleted() throws Exception {
        // A user id seeded from nanoTime makes clashes with earlier runs unlikely. The remainder
        // lies between minus and plus 10^9, so both user and user + 1 stay within int range.
        int user = 100000 + (int) (System.nanoTime() % 1000000000);
        // A body with only a userId must be refused with code 11.
        mvc.perform(post("/appsapis/addAlarme").contentType(MediaType.APPLICATION_JSON).content("{\"userId\":" + user + "}"))
                .andExpect(jsonPath("$.errorCode").value(11));
        ok("addAlarme", "{\"titre\":\"past\",\"userId\":" + user + ",\"dateAlarme\":\"2020-01-01 08:00:00\",\"description\":\"d\"}");
        ok("addAlarme", "{\"titre\":\"future\",\"userId\":" + user + ",\"dateAlarme\":\"2099-01-01 08:00:00\",\"description\":\"d\"}");
        // This alarm goes to user + 1 and is already due, so it must not appear in this user's
        // listings.
        ok("addAlarme", "{\"titre\":\"other\",\"userId\":" + (user + 1) + ",\"dateAlarme\":\"2020-01-01 08:00:00\",\"description\":\"d\"}");

        String mine = byUser(user);
        // Titles are sorted before comparing because the listing order is not asserted.
        assertEquals(List.of("future", "past"), ((List<String>) JsonPath.read(mine, "$[*].titre")).stream().sorted().toList());
        assertEquals(List.of("Actif", "Actif"), JsonPath.read(mine, "$[*].statusDescription"));
        int past = ((List<Integer>) JsonPath.read(mine, "$[?(@.titre == 'past')].alarmeId")).get(0);
        int future = ((List<Integer>) JsonPath.read(mine, "$[?(@.titre == 'future')].alarmeId")).get(0);

        // only the user's due and unseen alarm comes up
        assertEquals(List.of("past"), JsonPath.read(due(user), "$[*].titre"));

        LocalDateTime before = dateOf(mine, past);
        okParam("RepousserAlarme", past);
        assertEquals(Duration.ofMinutes(10), Duration.between(before, dateOf(byUser(user), past)));

        ok("updateAlarme", "{\"alarme_id_n\":" + past + ",\"date_alarme_d\":\"2020-01-02 08:00:00\",\"titre_v\":\"past2\","
                + "\"description_v\":\"d2\"}");
        mine = byUser(user);
        assertEquals(List.of("d2"), JsonPath.read(mine, "$[?(@.titre == 'past2')].description"));
        // The update sets the date one day after the original, replacing the postponed value, so
        // the gap is exactly one day rather than a day and 10 minutes.
        assertEquals(Duration.ofDays(1), Duration.between(before, dateOf(mine, past)));

        okParam("MarquerAlarmeVue", past);
        // Once the alarm is seen, the due endpoint returns an object with a reponse message
        // instead of an array, and the alarm's status becomes 1.
        assertEquals("Aucune alarme arrivée", JsonPath.read(due(user), "$.reponse"));
        assertEquals(List.of(1), JsonPath.read(byUser(user), "$[?(@.alarmeId == " + past + ")].status"));

        ok("deleteAlarme", "{\"alarmeId\":[" + past + "," + future + "]}");
        assertEquals("[]", byUser(user));
        // The neighbour's alarm is deleted as well, so this run does not leave it behind.
        int other = JsonPath.read(byUser(user + 1), "$[0].alarmeId");
        ok("deleteAlarme", "{\"alarmeId\":[" + other + "]}");
    }
}
