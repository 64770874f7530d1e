/*
 * Exercises the user, role, role-rights, menu and access-level endpoints against a live database.
 * Writes go through send as JSON POSTs and reads through read as GETs with query parameters.
 * Supporting rows such as roles and menu hierarchies are inserted directly with JdbcTemplate, and
 * names carry System.nanoTime so tests do not see each other's rows. Most write endpoints answer
 * with an errorCode, and id asserts it is 0 before extracting $.data as the new record's id.
 */
package com.ci.svam.appsapis.controllers;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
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

    /**
     * Parameters come as alternating name, value pairs; an odd count would fail on the missing
     * value.
     */
    private ResultActions read(String path, String... params) throws Exception {
        var req = get("/appsapis/" + path);
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        return mvc.perform(req);
    }

    /**
     * Fails the test unless errorCode is 0, then reads $.data from the body as an integer id.
     */
    private int id(ResultActions result) throws Exception {
        result.andExpect(jsonPath("$.errorCode").value(0));
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$.data");
    }

    /**
     * Every user created here gets profile 2 and the same first name and password, which later
     * assertions depend on.
     */
    private int addUser(String name) throws Exception {
        return id(send("AddUser", "{\"username\":\"" + name + "\",\"password\":\"secret\",\"profileId\":2,"
                + "\"firstName\":\"Awa\",\"lastName\":\"Kone\",\"mobilePhone\":\"0700\",\"emailId\":\"a@b.ci\"}"));
    }

    /**
     * Runs one INSERT with positional arguments and returns its single generated key; getKey
     * expects exactly one key.
     */
    private int insert(String sql, Object... args) {
        var keys = new GeneratedKeyHolder();
        jdbc.update(con -> {
            var ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, keys);
        return keys.getKey().intValue();
    }

    /**
     * The role records the given user as its creator in user_id_n.
     */
    private int addRole(String name, int creatorId) {
        return insert("INSERT INTO master_roles_tab (role_name_v, role_desc_v, user_id_n) VALUES (?, 'desc', ?)", name, creatorId);
    }

    @Test
    void userRolesAreAddedReadChangedAndRemoved() throws Exception {
        String name = "r" + System.nanoTime();
        int userId = addUser("u" + name);
        int role1 = addRole(name + "a", userId);
        int role2 = addRole(name + "b", userId);
        String user = String.valueOf(userId);

        // The returned id is the user-role link, not the user or the role; the update and delete
        // below address this link id.
        int itemId = id(send("AddUserRole", "{\"userId\":" + userId + ",\"roleId\":" + role1 + "}"));
        read("getUserRolesById", "userId", user).andExpect(jsonPath("$[*].roleName").value(contains(name + "a")));
        // The extended listing covers more than the assigned roles and flags each one with
        // isEnabled, 1 for the assigned role and 0 for the other.
        read("getUserRoleExtend", "userId", user)
                .andExpect(jsonPath("$[?(@.roleId == " + role1 + ")].isEnabled").value(contains(1)))
                .andExpect(jsonPath("$[?(@.roleId == " + role2 + ")].isEnabled").value(contains(0)));
        read("checkRoleInUse", "roleId", String.valueOf(role1)).andExpect(jsonPath("$[0].count").value(1));

        // Updating the link moves it from role1 to role2, so role1's usage count must fall back to
        // 0.
        send("UpdateUserRole", "{\"id\":" + itemId + ",\"roleId\":" + role2 + "}").andExpect(jsonPath("$.errorCode").value(0));
        read("getUserRolesById", "userId", user).andExpect(jsonPath("$[*].roleName").value(contains(name + "b")));
        read("checkRoleInUse", "roleId", String.valueOf(role1)).andExpect(jsonPath("$[0].count").value(0));

        // Despite the field name userId, the array holds link ids to remove.
        send("DeleteUserRole", "{\"userId\":[" + itemId + "]}").andExpect(jsonPath("$.errorCode").value(0));
        read("getUserRolesById", "userId", user).andExpect(jsonPath("$", empty()));
        read("checkRoleInUse", "roleId", String.valueOf(role2)).andExpect(jsonPath("$[0].count").value(0));
    }

    /**
     * Builds a header, a module under it, a level-2 menu under the module and a submenu with order
     * 4 under the menu, returning their ids in that order for the tests to index.
     */
    private int[] addMenus(String name) {
        int header = insert("INSERT INTO menu_headers_tab (menu_name_v, menu_desc_v) VALUES (?, 'en-tete')", name + "h");
        int module = insert("INSERT INTO master_modules_tab (module_name_v, description_v, header_menu_id_n) VALUES (?, 'module', ?)",
                name + "m", header);
        int menu = insert("INSERT INTO menu_builder_tab (level_n, module_id_n, menu_name_v, menu_desc_v) VALUES (2, ?, ?, 'menu')",
                module, name + "b");
        int subMenu = insert("INSERT INTO menu_details_tab (parent_menu_id, menu_name_v, menu_desc_v, menu_order_n) VALUES (?, ?, 'sous-menu', 4)",
                menu, name + "s");
        return new int[] { header, module, menu, subMenu };
    }

    @Test
    void roleRightsAreAddedReadChangedAndRemoved() throws Exception {
        String name = "d" + System.nanoTime();
        int creatorId = addUser("u" + name);
        int roleId = addRole(name, creatorId);
        int[] m = addMenus(name);
        String role = String.valueOf(roleId);

        // The roleId parameter is given the creator's user id here, and the expected result is
        // just this role together with the creator's user name.
        read("getSystemRoles", "roleId", String.valueOf(creatorId), "option", "false", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$[*].roleName").value(contains(name)))
                .andExpect(jsonPath("$[0].userName").value("u" + name));
        // Without that filter the list holds other roles too, so only membership is checked.
        read("getSystemRoles", "option", "false", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$[*].roleName").value(hasItems(name)));
        read("getSystemRolesById", "roleId", role).andExpect(jsonPath("$[0].roleName").value(name));

        // The body is an array of snake_case rows, and $.data comes back as an array of the new
        // item ids, one per row.
        var added = send("addRoleDetails", "[{\"role_id_n\":" + roleId + ",\"header_menu_id_n\":" + m[0] + ",\"module_id_n\":" + m[1]
                + ",\"menu_id_n\":" + m[2] + ",\"object_id_n\":" + m[3] + ",\"object_rights_n\":1}]")
                .andExpect(jsonPath("$.errorCode").value(0));
        int itemId = JsonPath.read(added.andReturn().getResponse().getContentAsString(), "$.data[0]");
        read("getRoleDetailsById", "roleId", role)
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].itemId").value(itemId))
                .andExpect(jsonPath("$[0].headerName").value(name + "h"))
                .andExpect(jsonPath("$[0].module").value(name + "m"))
                .andExpect(jsonPath("$[0].menu").value(name + "b"))
                .andExpect(jsonPath("$[0].submenu").value(name + "s"))
                .andExpect(jsonPath("$[0].uright").value("Lecture"));

        send("updateRoleDetails", "{\"itemId\":" + itemId + ",\"object_rights_n\":3}").andExpect(jsonPath("$.errorCode").value(0));
        read("getRoleDetailsById", "roleId", role)
                .andExpect(jsonPath("$[0].objectRight").value(3))
                .andExpect(jsonPath("$[0].uright").value("Administration"))
                .andExpect(jsonPath("$[0].menuId").value(m[2]));

        send("deleteRoleDetails", "{\"roleId\":[" + itemId + "]}").andExpect(jsonPath("$.errorCode").value(0));
        read("getRoleDetailsById", "roleId", role).andExpect(jsonPath("$", empty()));
        // A second delete of the same id finds nothing and is expected to answer 404.
        send("deleteRoleDetails", "{\"roleId\":[" + itemId + "]}").andExpect(jsonPath("$.errorCode").value(404));
    }

    /**
     * Checks that each menu listing is filtered by its parent id, using a fresh header, module,
     * menu and submenu chain.
     */
    @Test
    void menuAndAccessListsFollowTheirParents() throws Exception {
        int[] m = addMenus("l" + System.nanoTime());
        read("getSystemHeader", "headerId", String.valueOf(m[0])).andExpect(jsonPath("$[0].menuDesc").value("en-tete"));
        read("getSystemMasterModules", "headerId", String.valueOf(m[0])).andExpect(jsonPath("$[*].moduleId").value(contains(m[1])));
        read("getSystemMenuBuilder", "moduleId", String.valueOf(m[1]))
                .andExpect(jsonPath("$[?(@.menuId == " + m[2] + ")].level").value(contains(2)));
        read("getSystemSubMenuDetails", "menuId", String.valueOf(m[2]))
                .andExpect(jsonPath("$[*].topmenuId").value(contains(m[3])))
                .andExpect(jsonPath("$[0].menuOrder").value(4));
        // With option true only the requested level comes back; with option false all levels are
        // listed, including 1, 2 and 3.
        read("getAccessLevel", "levelId", "2", "option", "true")
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].access").value("2"))
                .andExpect(jsonPath("$[0].accessDesc").value("Lecture et écriture"));
        read("getAccessLevel", "levelId", "0", "option", "false").andExpect(jsonPath("$[*].levelId").value(hasItems(1, 2, 3)));
    }

    @Test
    void userCrudStoresMd5Passwords() throws Exception {
        String name = "u" + System.nanoTime();
        int userId = addUser(name);
        String user = String.valueOf(userId);
        // The stored password is expected to be a fixed 32-character hex digest, not the text that
        // was sent.
        read("getSystemUsers", "userId", user, "option", "true", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$[0].userName").value(name))
                .andExpect(jsonPath("$[0].password").value("5eb65d433a752f20d1da4eb86c784c8a"));
        read("getSystemUsers", "userId", user, "option", "false", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$[*].userName").value(hasItems(name)));
        // An empty userId with option true is expected to list all users rather than none.
        read("getSystemUsers", "userId", "", "option", "true", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$[*].userName").value(hasItems(name)));

        // The test expects firstName to stay "Awa" even though "string" is sent, while lastName
        // changes.
        send("UpdateUser", "{\"id\":" + userId + ",\"lastName\":\"Traore\",\"firstName\":\"string\"}")
                .andExpect(jsonPath("$.errorCode").value(0));
        read("getSystemUsersById", "userId", user, "option", "false", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].firstName").value("Awa"))
                .andExpect(jsonPath("$[0].lastName").value("Traore"))
                .andExpect(jsonPath("$[0].profileId").value(2));

        send("UpdateMyAccountPassword", "{\"userId\":" + userId + ",\"password\":\"nouveau\"}")
                .andExpect(jsonPath("$.errorCode").value(0));
        // After the password change the stored digest must differ from the one set at creation.
        read("getSystemUsers", "userId", user, "option", "true", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$[0].password").value("b75c558fb66f854f2d791f7b1d99c3d3"));

        send("DeleteUser", "{\"userId\":[" + userId + "]}").andExpect(jsonPath("$.errorCode").value(0));
        read("getSystemUsersById", "userId", user, "option", "false", "startLimit", "0", "maxElement", "10")
                .andExpect(jsonPath("$", empty()));
    }

    /**
     * Expected codes: 11 for a missing or blank required field, 12 for an unknown or invalid id on
     * update or link, and 404 when a delete matches nothing.
     */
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
