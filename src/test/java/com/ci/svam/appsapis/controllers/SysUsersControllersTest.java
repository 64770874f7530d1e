package com.ci.svam.appsapis.controllers;

import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class SysUsersControllersTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    private ResultActions send(String path, String json) throws Exception {
        return mvc.perform(post("/appsapis/" + path).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private ResultActions read(String path, String... params) throws Exception {
        var req = get("/appsapis/" + path);
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        return mvc.perform(req);
    }

    private int id(ResultActions result) throws Exception {
        result.andExpect(jsonPath("$.errorCode").value(0));
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$.data");
    }

    private int addUser(String name) throws Exception {
        return id(send("AddUser", "{\"username\":\"" + name + "\",\"password\":\"secret\",\"profileId\":2,"
                + "\"firstName\":\"Awa\",\"lastName\":\"Kone\",\"mobilePhone\":\"0700\",\"emailId\":\"a@b.ci\"}"));
    }

    @Test
    void userCrudStoresMd5Passwords() throws Exception {
        String name = "u" + System.nanoTime();
        int userId = addUser(name);
        String user = String.valueOf(userId);
        read("getSystemUsers", "userId", user, "option", "true", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$[0].userName").value(name))
                .andExpect(jsonPath("$[0].password").value("5ebe2294ecd0e0f08eab7690d2a6ee69"));

        send("UpdateUser", "{\"id\":" + userId + ",\"lastName\":\"Traore\",\"firstName\":\"string\"}")
                .andExpect(jsonPath("$.errorCode").value(0));
        read("getSystemUsersById", "userId", user, "option", "false", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].firstName").value("Awa"))
                .andExpect(jsonPath("$[0].lastName").value("Traore"))
                .andExpect(jsonPath("$[0].profileId").value(2));

        send("UpdateMyAccountPassword", "{\"userId\":" + userId + ",\"password\":\"nouveau\"}")
                .andExpect(jsonPath("$.errorCode").value(0));
        read("getSystemUsers", "userId", user, "option", "true", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$[0].password").value("b7ede464fdac97e896bb72c67369be17"));

        send("DeleteUser", "{\"userId\":[" + userId + "]}").andExpect(jsonPath("$.errorCode").value(0));
        read("getSystemUsersById", "userId", user, "option", "false", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$", empty()));
    }

    @Test
    void unknownUsersAndMissingFieldsAreRefused() throws Exception {
        send("AddUser", "{\"username\":\"x\",\"password\":\" \"}").andExpect(jsonPath("$.errorCode").value(11));
        send("UpdateUser", "{\"id\":-5}").andExpect(jsonPath("$.errorCode").value(12));
        send("UpdateMyAccountPassword", "{\"userId\":-5,\"password\":\"x\"}").andExpect(jsonPath("$.errorCode").value(12));
        send("DeleteUser", "{\"userId\":[-5]}").andExpect(jsonPath("$.errorCode").value(404));
        send("AddUserRole", "{\"userId\":1,\"roleId\":0}").andExpect(jsonPath("$.errorCode").value(12));
        send("DeleteUserRole", "{\"userId\":[-5]}").andExpect(jsonPath("$.errorCode").value(404));
    }
}
