/*
 * Runs one mail campaign through add, read, update and delete over the JSON endpoints, reading the
 * stored state back through getSCCMailDetails after each step. ok posts a body and requires
 * errorCode 0, and details returns the raw listing for an id. The campaign name carries a nanoTime
 * suffix so that its id can be found in the full listing.
 */
package com.ci.svam.appsapis.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class G_MAILControllersTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Posts a JSON body under /appsapis and fails the test unless the response has errorCode 0.
     * The payload is left to the caller.
     */
    private void ok(String path, String json) throws Exception {
        mvc.perform(post("/appsapis/" + path).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(jsonPath("$.errorCode").value(0));
    }

    /**
     * Returns the body unparsed so callers can run JsonPath on it or compare it with "[]".
     */
    private String details(int id) throws Exception {
        return mvc.perform(get("/appsapis/getSCCMailDetails").param("id", String.valueOf(id))).andReturn().getResponse()
                .getContentAsString();
    }

    @Test
    void mailCampaignAddReadUpdateDelete() throws Exception {
        // every campaign is owned by user 1, whom the listing joins on
        jdbc.update("INSERT IGNORE INTO master_users_tab (user_id_n, user_name_v) VALUES (1, 'admin')");
        String name = "Camp" + System.nanoTime();
        ok("AddMailCampaign", "{\"campaignName\":\"" + name + "\",\"message\":\"m1\",\"char_field_4\":\"a@x.ci\","
                + "\"char_field_5\":\"b@x.ci\",\"char_field_6\":\"Sujet1\",\"char_field_7\":\"0\"}");
        // Id 0 is used to read the whole listing. The unique name must match exactly one campaign,
        // whose id drives the later steps.
        List<Integer> ids = JsonPath.read(details(0), "$[?(@.campaignName == '" + name + "')].campaignId");
        assertEquals(1, ids.size());
        int id = ids.get(0);
        String row = details(id);
        // The char_field_4, char_field_5 and char_field_6 values come back as the to list, the cc
        // list and the subject. A campaign sent with char_field_7 "0" is expected to read as
        // "Ouvert".
        assertEquals(List.of("Sujet1", "a@x.ci", "b@x.ci", "Ouvert"), List.of(JsonPath.read(row, "$[0].subject"),
                JsonPath.read(row, "$[0].toUserList"), JsonPath.read(row, "$[0].ccUserList"),
                JsonPath.read(row, "$[0].statusDescription")));

        // The update sends an empty cc list and no char_field_7. Only the name, message, to list
        // and subject are asserted afterwards.
        ok("UpdateMailCampaign", "{\"campaignId\":" + id + ",\"campaignName\":\"" + name + "b\",\"message\":\"m2\","
                + "\"char_field_4\":\"c@x.ci\",\"char_field_5\":\"\",\"char_field_6\":\"Sujet2\"}");
        row = details(id);
        assertEquals(List.of(name + "b", "m2", "c@x.ci", "Sujet2"), List.of(JsonPath.read(row, "$[0].campaignName"),
                JsonPath.read(row, "$[0].message"), JsonPath.read(row, "$[0].toUserList"), JsonPath.read(row, "$[0].subject")));

        // Delete takes an array of ids. Afterwards the details of that id are an empty JSON array.
        ok("DeleteMailCampaign", "{\"campaignId\":[" + id + "]}");
        assertEquals("[]", details(id));
    }
}
