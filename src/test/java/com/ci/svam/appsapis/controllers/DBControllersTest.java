/*
 * Integration tests that drive the /appsapis endpoints for users, menus, agents, groups, teams,
 * queues, channels, routes and smaller tables. They also check Asterisk configuration syncing and
 * SIP peer status. Requests go through call, which requires HTTP 200 and parses the body. The
 * helpers user, agent, group, team, channel and form create prerequisite rows and return their
 * ids, looked up by name when the endpoint does not return one. JdbcTemplate inserts the menu
 * tables directly and reads columns the API does not expose. The AMI client and the files under
 * /opt/svam confirm what Asterisk was given. Every row name starts with u, so tests sharing one
 * database do not find each other's rows.
 */
package com.ci.svam.appsapis.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ci.svam.appsapis.request.ServiceChannelDto;
import com.ci.svam.appsapis.services.ChannelService;
import com.ci.svam.appsapis.services.asterisk.AsteriskAmiClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.TextNode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

@SpringBootTest
@AutoConfigureMockMvc
class DBControllersTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    ObjectMapper om;
    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    ChannelService channelService;
    @Autowired
    AsteriskAmiClient ami;

    /**
     * JUnit 5 makes a new instance for each test method by default, so each test gets its own
     * prefix for the names it creates.
     */
    final String u = "t" + System.nanoTime();

    private JsonNode call(MockHttpServletRequestBuilder rb) throws Exception {
        // Reads the body as UTF-8 so accented replies such as "Bouaké", "rechargé" and "SUCCÈS"
        // compare correctly.
        String s = mvc.perform(rb).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // Plain-text replies, such as the sync messages, are wrapped in a TextNode so callers can
        // still use asText on them.
        return s.startsWith("{") || s.startsWith("[") ? om.readTree(s) : new TextNode(s);
    }

    private JsonNode get(String path) throws Exception {
        return call(MockMvcRequestBuilders.get("/appsapis/" + path));
    }

    private JsonNode postJson(String path, String json) throws Exception {
        return call(MockMvcRequestBuilders.post("/appsapis/" + path).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Takes alternating keys and values and sends them as one JSON object.
     */
    private JsonNode post(String path, Object... kv) throws Exception {
        return postJson(path, j(kv));
    }

    private JsonNode ok(JsonNode r) {
        // path returns a missing node when errorCode is absent, and its asInt is 0, so a reply
        // without errorCode also passes.
        assertEquals(0, r.path("errorCode").asInt(), r.toString());
        return r;
    }

    private String j(Object... kv) throws Exception {
        // LinkedHashMap keeps the pairs in call order, and a repeated key keeps only its last
        // value.
        Map<Object, Object> m = new LinkedHashMap<>();
        // An odd number of arguments makes kv[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return om.writeValueAsString(m);
    }

    private JsonNode find(JsonNode list, String field, Object value) {
        for (JsonNode n : list) {
            // Compares the text forms, so an int id matches whether the reply holds it as a number
            // or a string.
            if (n.path(field).asText().equals(String.valueOf(value))) {
                return n;
            }
        }
        // Gives the first match only, or null when none matches.
        return null;
    }

    private int id(String path, String field, Object value, String idField) throws Exception {
        JsonNode n = find(get(path), field, value);
        assertNotNull(n, path + " has no " + value);
        return n.get(idField).asInt();
    }

    private int insert(String sql, Object... args) {
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(c -> {
            // Parameters are bound from index 1 in argument order, and the generated key is
            // requested so the caller gets the new row's id.
            PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, keys);
        // getKey expects exactly one generated key, so the insert must produce a single key
        // column.
        return keys.getKey().intValue();
    }

    private int user(String name) throws Exception {
        // The password "pw" set here is the one the login test signs in with, and the new user id
        // comes back in data.
        return ok(post("AddUser", "username", name, "password", "pw", "usertype", 1, "profileId", 1, "creatorId", 1,
                "firstName", "F" + name, "lastName", "L", "mobilePhone", "0102", "emailId", "a@b.ci")).get("data").asInt();
    }

    private int agent(String name, String callerId) throws Exception {
        int id = user(name);
        // Profile 2 is the one the agent tests read back as "Agent".
        ok(post("AddSCCUser", "userId", id, "profileId", 2, "callerId", callerId));
        return id;
    }

    private int group(String name, int type) throws Exception {
        ok(post("AddGroup", "groupType", type, "groupName", name));
        // AddGroup's reply is not used for the id, so the group is found by name in the full list.
        return id("getSCCGroups?groupId=0", "groupName", name, "groupId");
    }

    private int team(String name, int group, int supervisor) throws Exception {
        return ok(post("AddTeam", "teamName", name, "description", "d", "groupId", group, "supervisorId", supervisor)).get("data").asInt();
    }

    private String queueBody(String name, int group, int channelType, List<Integer> teams) throws Exception {
        // channelType is sent as queueType, and teams is serialised as a JSON array of team ids.
        return j("queueName", name, "description", "d", "queueType", channelType, "ringType", 1, "groupId", group, "userId", 1, "teams", teams);
    }

    private int channel(String kind, String name, Object... kv) throws Exception {
        // The six common pairs come first, then the kind-specific pairs; for example, kind "Sip"
        // posts to AddSipChannel.
        Object[] all = new Object[kv.length + 6];
        System.arraycopy(new Object[] { "channelName", name, "description", "d", "userId", 1 }, 0, all, 0, 6);
        System.arraycopy(kv, 0, all, 6, kv.length);
        ok(post("Add" + kind + "Channel", all));
        return id("getChannels?channelId=0", "channelName", name, "channelId");
    }

    private int sipChannel(String name, int accountType) throws Exception {
        // accountType decides how the channel is synced, as the Asterisk tests below expect: type
        // 2 lands in the SIP file, type 1 in the register file, and types 2 and 3 appear as peers.
        return channel("Sip", name, "extension", "100", "username", name, "password", "pw", "hostname", "127.0.0.1", "port", 5060,
                "accountType", accountType, "codecs", "alaw", "maxCalls", 2, "authUser", name, "transport", "udp", "channelType", 1);
    }

    private int form(String name) throws Exception {
        ok(post("AddFiche", "name", name, "description", "d", "lien", "/f", "userId", 0));
        return id("getFiches?id=0", "formName", name, "formId");
    }

    /** A user with a role R whose rights give header A (one page), header B (a module) and one left menu of module 3. */
    private int[] userWithMenus() throws Exception {
        int uid = user(u);
        // nanoTime modulo one billion always fits in an int and is unlikely to repeat an existing
        // role id.
        int role = (int) (System.nanoTime() % 1_000_000_000);
        int la = insert("INSERT INTO menu_headers_tab (menu_name_v, menu_desc_v) VALUES (?, 'a')", u + "A");
        int lb = insert("INSERT INTO menu_headers_tab (menu_name_v, menu_desc_v) VALUES (?, 'b')", u + "B");
        // level_n takes a header id here, and every left menu belongs to module 3.
        String menu = "INSERT INTO menu_builder_tab (level_n, module_id_n, menu_name_v, menu_desc_v, page_link_v, char_field_4) VALUES (?, 3, ?, 'm', ?, 'ic')";
        int ml = insert(menu, la, u + "L", "/pa");
        insert(menu, lb, u + "B1", "/b1");
        insert(menu, lb, u + "B2", "/b2");
        // The module links to header B, so B's top menu shows this module as a sub-menu.
        int mod = insert("INSERT INTO master_modules_tab (module_name_v, description_v, header_menu_id_n) VALUES (?, 'mod', ?)", u + "M", lb);
        int sub = insert("INSERT INTO menu_details_tab (parent_menu_id, menu_name_v, menu_desc_v, page_link_v) VALUES (?, ?, 's', '/ps')", ml, u + "S");
        ok(post("AddUserRole", "userId", uid, "roleId", role));
        // Two rights rows for the role: header A with module 3, and header B with the new module,
        // both on left menu ml and detail sub.
        ok(postJson("addRoleDetails", "[" + j("role_id_n", role, "header_menu_id_n", la, "module_id_n", 3, "menu_id_n", ml, "object_id_n", sub,
                "object_rights_n", 1) + "," + j("role_id_n", role, "header_menu_id_n", lb, "module_id_n", mod, "menu_id_n", ml, "object_id_n", sub,
                        "object_rights_n", 1) + "]"));
        // Returns the user id, role id and left menu id at indexes 0, 1 and 2.
        return new int[] { uid, role, ml };
    }

    @Test
    void loginGivesUserTopMenusAndLeftMenus() throws Exception {
        int uid = userWithMenus()[0];
        JsonNode r = ok(post("login", "Username", u, "Password", "pw"));
        assertEquals(uid, r.at("/user/id").asInt());
        JsonNode a = find(r.get("topMenus"), "menuName", u + "A");
        // Header A's only menu, ml, gives it the page link "/pa".
        assertEquals("/pa", a.get("pageLink").asText());
        JsonNode b = find(r.get("topMenus"), "menuName", u + "B");
        assertEquals(u + "M", b.at("/subMenus/0/subMenuTitle").asText());
        // Only ml is a left menu, because B1 and B2 reach the user only through header B.
        assertEquals(1, r.get("leftMenus").size());
        assertEquals(u + "L", r.at("/leftMenus/0/menuName").asText());
        assertEquals("/ps", r.at("/leftMenus/0/subMenus/0/pageLink").asText());
        // The error codes are 12 for a wrong password, 10 for an empty or absent username, and 11
        // for an absent password.
        assertEquals(12, post("login", "Username", u, "Password", "bad").get("errorCode").asInt());
        assertEquals(10, post("login", "Username", "", "Password", "pw").get("errorCode").asInt());
        assertEquals(10, post("login", "Password", "pw").get("errorCode").asInt());
        assertEquals(11, post("login", "Username", u).get("errorCode").asInt());
    }

    @Test
    void usersAndMenusLists() throws Exception {
        int[] m = userWithMenus();
        assertTrue(get("user/getAllUsers").toString().contains("\"" + u + "\""));
        assertNotNull(find(get("user/getTopMenus"), "userName", u));
        JsonNode left = get("GetLeftModuleMenu?moduleId=3&userId=" + m[0]);
        assertEquals(u + "L", left.at("/0/menuName").asText());
        assertEquals("ic", left.at("/0/icon").asText());
        // The detail list takes the left menu id as its moduleId parameter.
        assertEquals(u + "S", get("GetLeftMenuDetail?moduleId=" + m[2] + "&userId=" + m[0]).at("/0/subMenuTitle").asText());
        assertEquals("/ps", get("GetLeftModuleMenuAndSubMenu?moduleId=3&userId=" + m[0]).at("/0/subMenus/0/pageLink").asText());
        assertTrue(get("getRoles").isArray());
        assertEquals(m[0], get("getUsersByRole?roleId=" + m[1]).at("/0/userId").asInt());
        assertNotNull(find(get("getSCCProfiles"), "profileName", "Agent"));
    }

    @Test
    void agentsCrud() throws Exception {
        int id = agent(u, "7001");
        // getSCCUsers lists agents by the user id from AddUser.
        JsonNode a = get("getSCCUsers?userId=" + id).get(0);
        assertEquals("Agent", a.get("profileName").asText());
        assertEquals("7001", a.get("callerId").asText());
        // UpdateSCCUser takes the user id under "id" and moves the agent to profile 3, read back
        // below as "Superviseur".
        ok(post("UpdateSCCUser", "id", id, "callerId", "7002", "profileId", 3));
        JsonNode f = ok(get("getSCCUsersFull?userId=" + id));
        assertEquals("Superviseur", f.at("/users/0/profileName").asText());
        assertEquals("7002", f.at("/users/0/callerId").asText());
        ok(post("DelSCCUser", "sccUserId", List.of(id)));
        assertEquals(0, get("getSCCUsers?userId=" + id).size());
    }

    @Test
    void groupsCrudAndRefusedRequestWritesNothing() throws Exception {
        assertNotNull(find(get("getGroupType"), "typeName", "Equipe"));
        int id = group(u, 1);
        // Changing to groupType 2 must read back as type name "Equipe".
        ok(post("UpdateGroup", "groupId", id, "name", u + "2", "groupType", 2));
        JsonNode g = get("getSCCGroups?groupId=" + id).get(0);
        assertEquals(u + "2", g.get("groupName").asText());
        assertEquals("Equipe", g.get("typeName").asText());
        ok(post("DeleteGroups", "groupIds", List.of(id)));
        assertEquals(0, get("getSCCGroups?groupId=" + id).size());

        // A negative groupType is refused with errorCode 10, and the next check shows no group row
        // was written.
        JsonNode r = post("AddGroup", "groupType", -1, "groupName", u + "x");
        assertEquals(10, r.get("errorCode").asInt());
        assertNull(find(get("getSCCGroups?groupId=0"), "groupName", u + "x"));
    }

    @Test
    void bodiesWithoutANameOrNumberGiveTheirErrorCode() throws Exception {
        // Each required SIP field and the errorCode its absence must give.
        Map<String, Integer> sip = Map.of("channelName", 10, "extension", 11, "username", 12, "password", 13, "hostname", 14,
                "codecs", 17, "authUser", 18);
        for (Map.Entry<String, Integer> e : sip.entrySet()) {
            // Rebuilt on every pass so only one field is missing at a time; Map.of's unordered
            // iteration does not matter for that.
            Map<String, Object> body = new LinkedHashMap<>(Map.of("channelName", u, "extension", "100", "username", u, "password", "pw",
                    "hostname", "127.0.0.1", "port", 5060, "codecs", "alaw", "authUser", u));
            body.remove(e.getKey());
            assertEquals(e.getValue(), postJson("AddSipChannel", om.writeValueAsString(body)).get("errorCode").asInt(), e.getKey());
        }
        assertEquals(10, post("AddSmsHttpChannel", "sendUrl", "http://127.0.0.1/s", "timeout", 30).get("errorCode").asInt());
        assertEquals(10, post("AddSmsHttpChannel", "channelName", u, "timeout", 30).get("errorCode").asInt());
        // AddSipQueue without a ringType must give 12.
        assertEquals(12, post("AddSipQueue", "time", 5, "queueId", 1).get("errorCode").asInt());
        for (String route : new String[] { "AddSipRoute", "AddSmsHttpRoute", "AddSmppRoute" }) {
            assertEquals(10, post(route, "number", "1300").get("errorCode").asInt(), route);
            // Each route type must answer 10 for a missing routeName and 11 for a missing number.
            assertEquals(11, post(route, "routeName", u).get("errorCode").asInt(), route);
        }
        // None of the refused bodies may have left a channel or route under u.
        assertNull(find(get("getChannels?channelId=0"), "channelName", u));
        assertNull(find(get("getRoutes?id=0"), "routeName", u));
    }

    @Test
    void teamsAndMembers() throws Exception {
        int sup = user(u + "s");
        int a1 = agent(u + "a", "7101");
        int a2 = agent(u + "b", "7102");
        int g = group(u, 2);
        int t = team(u, g, sup);
        assertEquals(u, get("getSCCTeam?teamId=" + t).at("/0/teamName").asText());
        // UpdateTeam takes the team id under the key sviId.
        ok(post("UpdateTeam", "sviId", t, "teamName", u + "2", "description", "d2", "supervisorId", sup, "groupId", g));
        JsonNode tm = get("getSCCTeam?teamId=" + t).get(0);
        assertEquals(u + "2", tm.get("teamName").asText());
        assertEquals("d2", tm.get("description").asText());

        ok(post("AddSCCUserTeam", "teamId", t, "userIds", List.of(a1)));
        assertEquals(1, find(get("GetSCCUserTeamById?id=" + t), "userId", a1).get("isEnabled").asInt());
        // The update replaces the member set: a1 stays listed with isEnabled 0, and a2 is added
        // with 1.
        ok(post("UpdateSCCUserTeam", "teamId", t, "userIds", List.of(a2)));
        JsonNode members = get("GetSCCUserTeamById?id=" + t);
        assertEquals(0, find(members, "userId", a1).get("isEnabled").asInt());
        assertEquals(1, find(members, "userId", a2).get("isEnabled").asInt());
        assertEquals(t, get("GetInfosTeamByIdUser?id=" + a2).at("/0/teamId").asInt());

        int q = ok(postJson("AddQueue", queueBody(u, g, 1, List.of()))).get("data").asInt();
        // A queue created with no teams still lists team t, with isEnabled 0, until
        // UpdateTeamQueue enables it.
        assertEquals(0, find(get("GetTeamQueueById?id=" + q), "teamId", t).get("isEnabled").asInt());
        ok(post("UpdateTeamQueue", "queueId", q, "teamIds", List.of(t)));
        assertEquals(1, find(get("GetTeamQueueById?id=" + q), "teamId", t).get("isEnabled").asInt());

        ok(post("DeleteTeam", "ids", List.of(t)));
        assertEquals(0, get("getSCCTeam?teamId=" + t).size());
        ok(post("DeleteQueues", "ids", List.of(q)));
    }

    @Test
    void queuesCrud() throws Exception {
        assertTrue(get("getQueueType").size() >= 4);
        assertNotNull(find(get("getRingStrategy"), "ringName", "ringall"));
        int g = group(u, 1);
        int q = ok(postJson("AddQueue", queueBody(u, g, 1, List.of()))).get("data").asInt();
        ok(postJson("AddVoiceSipQueue", queueBody(u + "v", g, 1, List.of())));
        // AddVoiceSipQueue's id is looked up by name rather than read from data.
        int qv = id("getSCCQueues?queueId=0", "queueName", u + "v", "queueId");
        // Gives queue q its SIP strategy and wrap-up time, read back as strategy and wrapuptime.
        ok(post("AddSipQueue", "ringType", "ringall", "time", 5, "queueId", q));
        JsonNode s = get("GetSipVoiceQueue?id=" + q).get(0);
        assertEquals("ringall", s.get("strategy").asText());
        assertEquals(5, s.get("wrapuptime").asInt());

        // UpdateQueue takes column-style keys, while UpdateVoiceSipQueue takes id, ringType and
        // wrapTime.
        ok(post("UpdateQueue", "queue_id_n", q, "queue_name_v", u + "2", "queue_desc_v", "d2", "queue_mode_n", 1, "reason_group_id_n", g));
        ok(post("UpdateVoiceSipQueue", "id", q, "ringType", "rrmemory", "wrapTime", 9));
        s = get("GetSipVoiceQueue?id=" + q).get(0);
        assertEquals(u + "2", s.get("queueName").asText());
        assertEquals("rrmemory", s.get("strategy").asText());
        assertEquals(9, s.get("wrapuptime").asInt());
        assertEquals("d2", get("getSCCQueues?queueId=" + q).at("/0/description").asText());
        for (String kind : new String[] { "Mail", "Smpp", "HttpSms" }) {
            // The Mail, Smpp and HttpSms views of the same queue id must show the renamed queue.
            assertEquals(u + "2", get("Get" + kind + "VoiceQueue?id=" + q).at("/0/queueName").asText());
        }

        // The SIP queue settings are deleted before the queues themselves.
        ok(post("DeleteVoiceSipQueues", "ids", List.of(q)));
        assertEquals(0, get("GetSipVoiceQueue?id=" + q).size());
        ok(post("DeleteQueues", "ids", List.of(q, qv)));
        assertEquals(0, get("getSCCQueues?queueId=" + q).size());
    }

    @Test
    void channelsCrudAndDeleteRefusedWhileRouted() throws Exception {
        // Each lookup list used by the channel forms must hold at least one entry.
        for (String l : new String[] { "GetSecurityMode", "GetMailServerType", "GetSipConfigMode", "GetSmppBindType", "GetSmppDlrMaskType",
                "GetSmppServiceType", "GetSmppTonType", "GetSmppNpiType" }) {
            assertTrue(get(l).size() > 0, l);
        }
        int sip = sipChannel(u + "s", 3);
        assertEquals("127.0.0.1", get("GetSipVoiceChannel?id=" + sip).at("/0/hostName").asText());
        ok(post("UpdateSipChannel", "id", sip, "channelName", u + "s2", "description", "d2", "channelType", 1, "username", u + "s",
                "authUser", u + "s", "hostname", "127.0.0.2", "maxCalls", 4, "password", "pw", "codecs", "ulaw", "extension", "101", "port", 5062,
                "accountType", 3));
        JsonNode s = get("GetSipVoiceChannel?id=" + sip).get(0);
        assertEquals("127.0.0.2", s.get("hostName").asText());
        assertEquals(4, s.get("callLimit").asInt());
        assertEquals(u + "s2", s.get("channelName").asText());
        assertEquals(5062, get("debug-channel?channelId=" + sip).get("port").asInt());

        int smpp = channel("Smpp", u + "p", "hostName", "smsc", "port", 2775, "systemId", "sys", "password", "pw", "bindType", 1, "srcTon", 1,
                "srcNpi", 1, "dstTon", 1, "dstNpi", 1, "enquireLinkInterval", 30, "reconnectDelay", 10, "dlrMask", 1, "receiveSpeed", 5,
                "sendSpeed", 5, "charset", 0, "channelType", 2);
        assertEquals("sys", get("GetSmppVoiceChannel?id=" + smpp).at("/0/systemId").asText());
        ok(post("UpdateSmppChannel", "id", smpp, "channelName", u + "p", "description", "d", "hostname", "smsc2", "rcvdPort", 2776, "port", 2777,
                "systemId", "sys2", "syspassword", "pw", "bindType", 2, "systemType", "t", "serviceType", "s"));
        s = get("GetSmppVoiceChannel?id=" + smpp).get(0);
        assertEquals("sys2", s.get("systemId").asText());
        assertEquals("smsc2", s.get("hostName").asText());

        int mail = channel("Mail", u + "m", "name", "acc", "emailAddress", "a@b.ci", "password", "pw", "smtpServerHost", "smtp",
                "smtpServerPort", 25, "smtpSecureMode", 1, "enableSmtpAuth", 1, "receiveServerHost", "imap", "receiveServerPort", 143,
                "receiveSecureMode", 1, "receiveServerType", 1, "channelType", 3);
        assertEquals("a@b.ci", get("GetMailVoiceChannel?id=" + mail).at("/0/accountEmail").asText());
        ok(post("UpdateMailChannel", "id", mail, "channelName", u + "m", "description", "d", "accountName", "acc2", "emailAddress", "c@d.ci",
                "smtpHostName", "smtp2", "smtpPort", 587, "smtpSecurityType", 2, "smtpEnableAuth", 1, "rcvdHostname", "imap2", "rcvdPort", 993,
                "inSecurityType", 2, "inServerType", 1));
        s = get("GetMailVoiceChannel?id=" + mail).get(0);
        assertEquals("c@d.ci", s.get("accountEmail").asText());
        assertEquals(587, s.get("smtpPort").asInt());

        int http = channel("SmsHttp", u + "h", "sendUrl", "http://127.0.0.1/s", "timeout", 30, "channelType", 4);
        assertEquals(30, get("GetHttpSmsVoiceChannel?id=" + http).at("/0/defaultTimeout").asInt());
        ok(post("UpdateHttpSmsChannel", "id", http, "channelName", u + "h", "description", "d", "sendUrl", "http://127.0.0.1/t", "timeout", 40));
        s = get("GetHttpSmsVoiceChannel?id=" + http).get(0);
        assertEquals("http://127.0.0.1/t", s.get("outgoingLink").asText());
        assertEquals(40, s.get("defaultTimeout").asInt());

        int f = form(u);
        ok(post("AddMailRoute", "routeName", u, "description", "d", "account", mail, "queueId", 1, "formId", f, "channelType", 3));
        int route = id("getRoutes?id=0", "routeName", u, "routeId");
        // The mail channel is used by a route, so the whole batch is refused with errorCode 1 and
        // even the unrouted HTTP channel stays.
        assertEquals(1, post("deleteChannels", "ids", List.of(mail, http)).get("errorCode").asInt());
        assertEquals(1, get("getChannels?channelId=" + http).size());
        // After the route is removed, the same channels can be deleted.
        ok(post("DeleteRoutes", "routeIds", List.of(route)));
        ok(post("deleteChannels", "ids", List.of(sip, smpp, mail, http)));
        assertEquals(0, get("getChannels?channelId=" + mail).size());
        assertNull(find(get("GetSipVoiceChannel?id=0"), "channelId", sip));
    }

    @Test
    void routesCrud() throws Exception {
        int f = form(u);
        int sip = sipChannel(u + "s", 3);
        int g = group(u, 1);
        int q = ok(postJson("AddQueue", queueBody(u, g, 1, List.of()))).get("data").asInt();
        // The SMPP channel is the account for the HTTP SMS, mail and SMPP routes alike.
        int smpp = channel("Smpp", u + "p", "hostName", "smsc", "port", 2775, "systemId", "sys", "password", "pw", "channelType", 2);
        // destinationType 2 with the SIP channel id as destination is read back below as
        // dstEntityId.
        ok(post("AddSipRoute", "routeName", u + "v", "description", "d", "number", "1300", "destinationType", 2, "destination", sip,
                "formId", f, "channelType", 1));
        ok(post("AddSmsHttpRoute", "routeName", u + "h", "description", "d", "number", "1301", "account", smpp, "queueId", q, "formId", f,
                "channelType", 4));
        ok(post("AddMailRoute", "routeName", u + "m", "description", "d", "account", smpp, "queueId", q, "formId", f, "channelType", 3));
        ok(post("AddSmppRoute", "routeName", u + "p", "description", "d", "number", "1302", "account", smpp, "queueId", q, "formId", f,
                "channelType", 2));
        JsonNode all = get("getRoutes?id=0");
        int rv = find(all, "routeName", u + "v").get("routeId").asInt();
        int rh = find(all, "routeName", u + "h").get("routeId").asInt();
        int rm = find(all, "routeName", u + "m").get("routeId").asInt();
        int rp = find(all, "routeName", u + "p").get("routeId").asInt();
        assertEquals(u, find(all, "routeName", u + "v").get("formName").asText());
        JsonNode v = get("GetSipVoiceRoute?id=" + rv).get(0);
        assertEquals("1300", v.get("dstAddress").asText());
        assertEquals(sip, v.get("dstEntityId").asInt());
        // For the SMS routes the number is read back as srcAddress, while the SIP route shows it
        // as dstAddress.
        assertEquals("1301", get("GetHttpSmsVoiceRoute?id=" + rh).at("/0/srcAddress").asText());
        assertEquals(smpp, get("GetMailVoiceRoute?id=" + rm).at("/0/channelId").asInt());
        assertEquals("1302", get("GetSmppVoiceRoute?id=" + rp).at("/0/srcAddress").asText());

        ok(post("UpdateSipRoute", "id", rv, "routeName", u + "v2", "description", "d", "destinationType", 2, "formId", f, "number", "1310",
                "destination", sip));
        // The update endpoints name the number shortCode and, for HTTP SMS, the account channelId.
        ok(post("UpdateSmsHttpRoute", "id", rh, "routeName", u + "h2", "description", "d", "channelType", 4, "formId", f, "queueId", q,
                "channelId", smpp, "shortCode", "1311"));
        ok(post("UpdateSmsSmppRoute", "id", rp, "routeName", u + "p2", "description", "d", "channelType", 2, "formId", f, "shortCode", "1312",
                "account", smpp, "queueId", q));
        // queueId 0 is sent and expected back as 0 for the mail route.
        ok(post("UpdateMailRoute", "id", rm, "routeName", u + "m2", "description", "d", "channelType", 3, "formId", f, "account", smpp,
                "queueId", 0));
        assertEquals("1310", get("GetSipVoiceRoute?id=" + rv).at("/0/dstAddress").asText());
        assertEquals("1311", get("GetHttpSmsVoiceRoute?id=" + rh).at("/0/srcAddress").asText());
        assertEquals(u + "p2", get("GetSmppVoiceRoute?id=" + rp).at("/0/routeName").asText());
        assertEquals("1312", get("GetSmppVoiceRoute?id=" + rp).at("/0/srcAddress").asText());
        assertEquals(0, get("GetMailVoiceRoute?id=" + rm).at("/0/queueId").asInt());

        assertNotNull(find(get("getAvailableChannelById?channelId=1"), "chId", sip));
        assertNotNull(find(get("getAvailableQueueById?channelId=1"), "chId", q));
        // With queueId 0 the destination list must contain queue q; with queueId 2 it must contain
        // the SIP channel.
        assertNotNull(find(get("GetDestination?queueId=0&channelType=1"), "chId", q));
        assertNotNull(find(get("GetDestination?queueId=2&channelType=1"), "chId", sip));
        assertEquals(u, get("GetSCCFormsList?id=" + f).at("/0/formName").asText());
        assertNotNull(find(get("getRemoteFiche"), "formName", u));
        assertNotNull(find(get("GetRouteCompte"), "chId", smpp));
        assertNotNull(find(get("GetRouteFileAttenteMS"), "queueId", q));
        ok(post("DeleteRoutes", "routeIds", List.of(rv, rh, rm, rp)));
        assertEquals(0, get("getRoutes?id=" + rv).size());
        ok(post("DeleteQueues", "ids", List.of(q)));
    }

    @Test
    void qualificationsCrud() throws Exception {
        int g = group(u, 1);
        int g2 = group(u + "2", 1);
        ok(post("AddQualification", "qualificationName", u, "description", "d", "groupId", g));
        int id = id("getQualifications?id=0", "motifName", u, "motifId");
        // The group is sent as categoryId on update and read back as groupId.
        ok(post("UpdateQualification", "qualificationId", id, "name", u + "2", "description", "d2", "categoryId", g2, "status", 0));
        JsonNode q = get("getQualifications?id=" + id).get(0);
        assertEquals(u + "2", q.get("motifName").asText());
        assertEquals(g2, q.get("groupId").asInt());
        ok(post("DeleteQualifications", "qualificationId", List.of(id)));
        assertEquals(0, get("getQualifications?id=" + id).size());
    }

    @Test
    void calendarsCrud() throws Exception {
        ok(post("AddCalendar", "name", u, "description", "d", "fullTimeIndicator", "N", "startDate", "2026-01-05", "startTime", "08:00:00",
                "endDate", "2026-12-31", "endTime", "17:30:00", "typeId", 1, "days", "1,2,3", "month", ""));
        int id = id("getCalendars?id=0", "calendarName", u, "calendarId");
        JsonNode c = get("getCalendars?id=" + id).get(0);
        // Days "1,2,3" must read back as "Lundi, Mardi, Mercredi", and the ISO start date as
        // day/month/year.
        assertEquals("Lundi, Mardi, Mercredi", c.get("daysList").asText());
        assertEquals("05/01/2026", c.get("startDate").asText());
        // The update takes the start date under the key starDate, and its days and months as
        // daysList and monthList.
        ok(post("UpdateCalendar", "calendarId", id, "name", u + "2", "description", "d", "starDate", "2026-02-01", "startTime", "09:00:00",
                "endDate", "2026-11-30", "endTime", "18:00:00", "daysList", "0,6", "fullTimeIndicator", "O", "monthList", "1,2", "type", 1));
        // The month list has no field in the listing, so it is read from the table directly.
        assertEquals("1,2", jdbc.queryForObject("SELECT month_list_v FROM scc_calendars_tab WHERE calendar_id_n = ?", String.class, id));
        c = get("getCalendars?id=" + id).get(0);
        assertEquals(u + "2", c.get("calendarName").asText());
        // Days "0,6" must read back as "Dimanche, Samedi".
        assertEquals("Dimanche, Samedi", c.get("daysList").asText());
        assertEquals("09:00:00", c.get("startTime").asText());
        ok(post("DelCalendar", "calendarId", List.of(id)));
        assertEquals(0, get("getCalendars?id=" + id).size());
    }

    @Test
    void fichesCrud() throws Exception {
        int id = form(u);
        // a userId that is another form's id adds a new form and leaves that one as it was
        ok(post("AddFiche", "name", u + "b", "description", "d", "lien", "/f", "userId", id));
        assertNotEquals(id, id("getFiches?id=0", "formName", u + "b", "formId"));
        assertEquals(u, get("getFiches?id=" + id).get(0).get("formName").asText());
        // The page link is sent as lien and read back as pageLink.
        ok(post("UpdateFiche", "formId", id, "name", u + "2", "description", "d2", "lien", "/g", "status", 1));
        JsonNode f = get("getFiches?id=" + id).get(0);
        assertEquals(u + "2", f.get("formName").asText());
        assertEquals("/g", f.get("pageLink").asText());
        assertEquals(1, f.get("status").asInt());
        ok(post("DeleteFiches", "ficheIds", List.of(id)));
        assertEquals(0, get("getFiches?id=" + id).size());
    }

    @Test
    void sviCrud() throws Exception {
        ok(post("AddSvi", "name", u, "description", "d", "data", "{\"n\":1}", "userId", 0));
        int id = id("getSvi?id=0", "ivrName", u, "ivrId");
        // As with forms, a userId equal to another entry's id still creates a new entry.
        ok(post("AddSvi", "name", u + "b", "description", "d", "data", "{}", "userId", id));
        assertNotEquals(id, id("getSvi?id=0", "ivrName", u + "b", "ivrId"));
        assertEquals(u, get("getSvi?id=" + id).get(0).get("ivrName").asText());
        ok(post("UpdateSvi", "sviId", id, "name", u + "2", "description", "d2", "detail", "{\"n\":2}", "status", 1));
        JsonNode s = get("getSvi?id=" + id).get(0);
        assertEquals(u + "2", s.get("ivrName").asText());
        // The detail JSON is stored and returned as plain text under ivrData.
        assertEquals("{\"n\":2}", s.get("ivrData").asText());
        ok(post("DeleteSvi", "sviId", List.of(id)));
        assertEquals(0, get("getSvi?id=" + id).size());
    }

    @Test
    void customersCrud() throws Exception {
        ok(post("AddCustomer", "name", u, "lastName", "K", "email", "c@d.ci", "mobilePhone", "0707", "localisation", "Abidjan"));
        int id = id("getCustomer?id=0", "firstName", u, "customerId");
        // The phone goes in as phoneNumber and comes back as ccLine; localisation comes back as
        // location.
        ok(post("UpdateCustomer", "customerId", id, "firstName", u + "2", "lastName", "K2", "email", "e@f.ci", "phoneNumber", "0708",
                "localisation", "Bouaké"));
        JsonNode c = get("getCustomer?id=" + id).get(0);
        assertEquals(u + "2", c.get("firstName").asText());
        assertEquals("0708", c.get("ccLine").asText());
        assertEquals("Bouaké", c.get("location").asText());
        ok(post("DeleteCustomer", "customerId", List.of(id)));
        assertEquals(0, get("getCustomer?id=" + id).size());
    }

    @Test
    void addAvisStoresTheVote() throws Exception {
        ok(post("AddAvis", "name", "Jean", "lastName", "K", "numeroTicket", u, "avis", 4));
        // The vote has no read endpoint here, so it is checked in avis_mutualistes by ticket
        // number.
        assertEquals(4, jdbc.queryForObject("SELECT avis FROM avis_mutualistes WHERE ticket_number_v = ?", Integer.class, u));
    }

    @Test
    void asteriskSyncWritesQueueAndSipFilesAndReloads() throws Exception {
        // A 9-digit extension: a nanoTime ending in 123456789 gives 23456789 + 100000000 =
        // 123456789.
        String ext = String.valueOf(System.nanoTime() % 100_000_000 + 100_000_000);
        int a = agent(u + "a", ext);
        int g = group(u, 2);
        // The agent supervises two teams but is made a member of t only.
        int t = team(u, g, a);
        int t2 = team(u + "b", g, a);
        ok(post("AddSCCUserTeam", "teamId", t, "userIds", List.of(a)));
        // The queue is linked to both teams, which the single-section check below relies on.
        int q = ok(postJson("AddQueue", queueBody(u, g, 1, List.of(t, t2)))).get("data").asInt();
        ok(post("AddSipQueue", "ringType", "leastrecent", "time", 7, "queueId", q));

        // Needs write access to /opt/svam/lib/scc/additional and a reachable Asterisk.
        assertTrue(get("syncFileAttente?syncValue=true").asText().contains("rechargé"));
        String conf = Files.readString(Path.of("/opt/svam/lib/scc/additional/scc_queues_additional.conf"));
        int at = conf.indexOf("member => SIP/" + ext + "\n");
        assertTrue(at > 0, conf);
        // Takes the queue section that holds the member line, starting just after the "[" of its
        // header.
        String block = conf.substring(conf.lastIndexOf("\n[", at) + 2);
        String name = block.substring(0, block.indexOf(']'));
        String header = "\n[" + name + "]\n";
        // The length removed by dropping the header equals one header, so the section appears
        // exactly once despite the two linked teams.
        assertEquals(header.length(), conf.length() - conf.replace(header, "").length(), conf);
        assertTrue(block.contains("strategy = leastrecent\n") && block.contains("wrapuptime = 7\n"), block);
        // Asks Asterisk itself whether the reloaded queue holds the agent.
        String shown = String.join("\n", ami.exec("queue show " + name).getOutput());
        assertTrue(shown.contains("SIP/" + ext), shown);

        sipChannel("reach" + u, 3);
        sipChannel("trunk" + u, 2);
        sipChannel("reg" + u, 1);
        // After the SIP sync, the type 2 channel must get its own section and the type 1 channel a
        // register entry.
        assertTrue(get("synchronise-sip").asText().contains("SUCCÈS"));
        assertTrue(Files.readString(Path.of("/opt/svam/lib/scc/additional/scc_sip_additional.conf")).contains("[trunk" + u + "]"));
        assertTrue(Files.readString(Path.of("/opt/svam/lib/scc/additional/scc_sip_register_additional.conf")).contains("reg" + u));
        String peers = String.join("\n", ami.exec("sip show peers").getOutput());
        assertTrue(peers.contains("reach" + u) && peers.contains("trunk" + u), peers);
    }

    @Test
    void serviceChannelsReportSipPeerReachability() throws Exception {
        int up = sipChannel("reach" + u, 3);
        int down = sipChannel("down" + u, 3);
        // The last six nanoTime digits give short names; only the "reach"-prefixed ones are
        // expected to show as up.
        int registered = sipChannel("reach" + u.substring(u.length() - 6), 1);
        int unregistered = sipChannel(u.substring(u.length() - 6), 1);
        get("synchronise-sip");
        Map<Integer, Boolean> status = new LinkedHashMap<>();
        for (ServiceChannelDto d : channelService.getServiceChannels()) {
            status.put(d.getChannelId(), d.isRealStatus());
        }
        // A channel absent from the service list would make this unboxing throw
        // NullPointerException.
        assertTrue(status.get(up));
        assertFalse(status.get(down));
        assertTrue(status.get(registered));
        assertFalse(status.get(unregistered));
    }
}
