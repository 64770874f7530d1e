/*
 * Exercises the create, read, update and delete endpoints of several name-and-description tables,
 * plus sub-modules and SLAs, through MockMvc requests under /appsapis/. Each write goes through
 * ok, which also requires errorCode 0 in the reply. Each read goes through list, which sends an id
 * parameter: the tests rely on id 0 listing every row and any other id listing just that row.
 * Names carry a System.nanoTime suffix so they can be found by name among rows left by earlier
 * runs. Rows that depend on others are deleted before the rows they point to.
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
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ConfigSControllersTest {

    @Autowired
    MockMvc mvc;

    /**
     * Posts the JSON body and returns the raw reply only when its errorCode is 0; callers that
     * expect a refusal call mvc directly.
     */
    private String ok(String path, String json) throws Exception {
        return mvc.perform(post("/appsapis/" + path).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(jsonPath("$.errorCode").value(0)).andReturn().getResponse().getContentAsString();
    }

    /**
     * Does not check the HTTP status, so a failed request shows up only when the caller parses or
     * compares the body.
     */
    private String list(String path, int id) throws Exception {
        return mvc.perform(get("/appsapis/" + path).param("id", String.valueOf(id))).andReturn().getResponse()
                .getContentAsString();
    }

    private int idOf(String json, String field, String nameField, String name) {
        // Builds a JSONPath filter with the name inside single quotes, which works because the
        // names are built only from letters and nanoTime digits.
        List<Integer> ids = JsonPath.read(json, "$[?(@." + nameField + " == '" + name + "')]." + field);
        // Exactly one row must match, and on failure the whole listing is printed so a duplicate
        // or missing row can be seen.
        assertEquals(1, ids.size(), json);
        return ids.get(0);
    }

    /** Add, read back, update, read back, delete, read back for a name + description table. */
    private void crud(String what, String idField, String addJson, String updateJson, String deletePath) throws Exception {
        // For example, "Societe" plus a nanoTime of 123 gives "Societe123", and the later update
        // renames it to "Societe123b".
        String name = what + System.nanoTime();
        ok("Add" + what, String.format(addJson, name));
        // The Add endpoints here are not assumed to return the new id, so it is found by name in
        // the full listing.
        int id = idOf(list("get" + what + "s", 0), idField, "name", name);
        assertEquals(name, JsonPath.read(list("get" + what + "s", id), "$[0].name"));
        ok("Update" + what, String.format(updateJson, id, name + "b"));
        String row = list("get" + what + "s", id);
        assertEquals(name + "b", JsonPath.read(row, "$[0].name"));
        // The usager update body sends no description, so only the other tables are checked for
        // the "d2" value.
        if (updateJson.contains("description")) {
            assertEquals("d2", JsonPath.read(row, "$[0].description"));
        }
        ok(deletePath, "{\"ids\":[" + id + "]}");
        // After a delete the listing for that id must be exactly the empty JSON array text, not
        // just an empty result.
        assertEquals("[]", list("get" + what + "s", id));
    }

    @Test
    void companies() throws Exception {
        crud("Societe", "companyId", "{\"name\":\"%s\",\"description\":\"d1\"}",
                "{\"companyId\":%d,\"name\":\"%s\",\"description\":\"d2\",\"status\":0}", "DeleteSocietes");
    }

    @Test
    void agencies() throws Exception {
        crud("Agence", "agenceId", "{\"name\":\"%s\",\"description\":\"d1\"}",
                "{\"agenceId\":%d,\"name\":\"%s\",\"description\":\"d2\",\"status\":0}", "DeleteAgences");
    }

    @Test
    void modules() throws Exception {
        crud("Module", "moduleId", "{\"name\":\"%s\",\"description\":\"d1\"}",
                "{\"moduleId\":%d,\"name\":\"%s\",\"description\":\"d2\"}", "DeleteModules");
    }

    @Test
    void usagers() throws Exception {
        // Usager add and update use different field names (name on add, type_id_n and type_v on
        // update), so crud's idField applies only to the listing.
        crud("Usager", "usagerId", "{\"name\":\"%s\"}", "{\"type_id_n\":%d,\"type_v\":\"%s\",\"status_n\":0}",
                "DeleteUsager");
    }

    private int addModule(String name) throws Exception {
        // AddModule returns the new module id in its data field, which lets these tests skip the
        // lookup by name.
        return JsonPath.read(ok("AddModule", "{\"name\":\"" + name + "\",\"description\":\"d\"}"), "$.data");
    }

    @Test
    void subModulesMoveBetweenModules() throws Exception {
        String m1 = "M1-" + System.nanoTime(), m2 = "M2-" + System.nanoTime(), name = "SM" + System.nanoTime();
        int mod1 = addModule(m1), mod2 = addModule(m2);
        int id = JsonPath.read(ok("AddSousModule", "{\"name\":\"" + name + "\",\"description\":\"d1\",\"parentMotifIdId\":"
                + mod1 + "}"), "$.data");
        assertEquals(id, idOf(list("getSousModules", 0), "sousModuleId", "sousModuleName", name));
        assertEquals(m1, JsonPath.read(list("getSousModules", id), "$[0].moduleName"));
        // The update puts the sub-module's own id under the key moduleId and points it at the
        // second module.
        ok("UpdateSousModule", "{\"moduleId\":" + id + ",\"name\":\"" + name + "b\",\"description\":\"d2\",\"parentMotifIdId\":"
                + mod2 + "}");
        String row = list("getSousModules", id);
        assertEquals(List.of(name + "b", m2, "d2"), List.of(JsonPath.read(row, "$[0].sousModuleName"),
                JsonPath.read(row, "$[0].moduleName"), JsonPath.read(row, "$[0].description")));
        // This body uses the key parentMotifId instead of parentMotifIdId, and the next assertion
        // requires the move back to mod1 to succeed with it.
        ok("UpdateSousModule", "{\"moduleId\":" + id + ",\"name\":\"" + name + "b\",\"description\":\"d2\",\"parentMotifId\":"
                + mod1 + "}");
        assertEquals(m1, JsonPath.read(list("getSousModules", id), "$[0].moduleName"));
        ok("DeleteSousModules", "{\"ids\":[" + id + "]}");
        assertEquals("[]", list("getSousModules", id));
        // Both parent modules are deleted only after the sub-module that referenced them is gone.
        ok("DeleteModules", "{\"ids\":[" + mod1 + "," + mod2 + "]}");
    }

    @Test
    void sla() throws Exception {
        String level = "N" + System.nanoTime();
        int mod = addModule("M" + level);
        int sub = JsonPath.read(ok("AddSousModule", "{\"name\":\"S" + level + "\",\"parentMotifIdId\":" + mod + "}"), "$.data");
        // 172800 is 2 × 86400 seconds, matching the "2 jours" text sent alongside it.
        ok("AddSla", "{\"moduleId\":" + mod + ",\"subModuleId\":" + sub + ",\"slaLevel\":\"" + level
                + "\",\"slaDuration\":\"2 jours\",\"slaDurationToS\":172800}");
        int id = idOf(list("getSla", 0), "slaId", "slaLevel", level);
        String row = list("getSla", id);
        assertEquals(List.of("M" + level, "S" + level, "2 jours", 172800), List.of(JsonPath.read(row, "$[0].moduleName"),
                JsonPath.read(row, "$[0].sousModuleName"), JsonPath.read(row, "$[0].slaDuration"),
                JsonPath.read(row, "$[0].slaDurationToS")));
        // 259200 is 3 × 86400 seconds for "3 jours", and no module field is sent, so the next
        // check expects moduleId to stay unchanged.
        ok("UpdateSla", "{\"slaId\":" + id + ",\"slaLevel\":\"" + level + "b\",\"slaDuration\":\"3 jours\",\"slaDurationToS\":259200}");
        row = list("getSla", id);
        assertEquals(List.of(level + "b", "3 jours", 259200, mod), List.of(JsonPath.read(row, "$[0].slaLevel"),
                JsonPath.read(row, "$[0].slaDuration"), JsonPath.read(row, "$[0].slaDurationToS"), JsonPath.read(row, "$[0].moduleId")));
        // Cleanup goes child to parent: SLA, then sub-module, then module.
        ok("DeleteSla", "{\"ids\":[" + id + "]}");
        assertEquals("[]", list("getSla", id));
        ok("DeleteSousModules", "{\"ids\":[" + sub + "]}");
        ok("DeleteModules", "{\"ids\":[" + mod + "]}");
    }

    @Test
    void refusedRequestWritesNothing() throws Exception {
        String desc = "refused" + System.nanoTime();
        // An empty name and an absent name must both give errorCode 11.
        mvc.perform(post("/appsapis/AddSociete").contentType(MediaType.APPLICATION_JSON)
                .content("{\"name\":\"\",\"description\":\"" + desc + "\"}"))
                .andExpect(jsonPath("$.errorCode").value(11));
        mvc.perform(post("/appsapis/AddAgence").contentType(MediaType.APPLICATION_JSON)
                .content("{\"description\":\"" + desc + "\"}"))
                .andExpect(jsonPath("$.errorCode").value(11));
        // Only the Societe listing is searched for the marker description.
        List<?> rows = JsonPath.read(list("getSocietes", 0), "$[?(@.description == '" + desc + "')]");
        assertEquals(0, rows.size());
    }
}
