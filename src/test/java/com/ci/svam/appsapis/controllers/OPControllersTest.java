/*
 * Integration tests for the operational endpoints over a shared database. They cover ticket
 * creation and updates for the call-centre, hotline, member and provider forms, per-agent ticket
 * lists, comments and history, attachments and mail notices, lookups, the knowledge base, roles,
 * daily and weekly statistics, and agent telephony through the Asterisk queue service. The small
 * helpers post, get and getJson wrap MockMvc and require HTTP 200, insert returns a generated key,
 * agent creates a profile-2 user and ticket creates a call-centre ticket. Names, phone numbers and
 * matricules carry the per-instance value n so rows from other tests or runs do not collide. Queue
 * tests regenerate the queue configuration file and reload Asterisk before reading any status.
 */
package com.ci.svam.appsapis.controllers;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ci.svam.appsapis.components.DBAccess;
import com.ci.svam.appsapis.services.asterisk.AsteriskAmiClient;
import com.ci.svam.appsapis.services.asterisk.AsteriskQueueService;
import com.ci.svam.appsapis.services.asterisk.dto.AmiResult;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.time.LocalDate;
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
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

@SpringBootTest
@AutoConfigureMockMvc
class OPControllersTest {

    /**
     * One mapper both builds request bodies and parses responses.
     */
    static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    DBAccess dbAccess;
    @Autowired
    AsteriskQueueService queueService;

    /**
     * JUnit 5 by default creates a new instance for each test method, so each test gets its own
     * suffix. Phone-like values use n % 10000 or similar to stay short.
     */
    final long n = System.nanoTime();

    /**
     * Turns alternating key and value arguments into a JSON object, kept in argument order by the
     * LinkedHashMap. For example, json("a", 1, "b", "x") gives {"a":1,"b":"x"}. A repeated key
     * keeps its last value, and an odd count fails on kv[i + 1].
     */
    static String json(Object... kv) throws Exception {
        Map<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return JSON.writeValueAsString(m);
    }

    /**
     * Fails on any status other than 200 before parsing, so an HTTP error shows up here rather
     * than as a JSON parse error. The errorCode in the body is left for the caller to check.
     */
    JsonNode post(String path, Object... kv) throws Exception {
        return JSON.readTree(mvc.perform(MockMvcRequestBuilders.post("/appsapis/" + path)
                .contentType(MediaType.APPLICATION_JSON).content(json(kv)))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
    }

    String get(String pathAndQuery) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get("/appsapis/" + pathAndQuery)).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
    }

    JsonNode getJson(String pathAndQuery) throws Exception {
        return JSON.readTree(get(pathAndQuery));
    }

    /**
     * Compares text forms, so a numeric field 12 matches the value 12 or "12". A missing field
     * reads as empty text. The first matching row is returned, and the error message prints the
     * whole list to help diagnosis.
     */
    static JsonNode find(JsonNode list, String field, Object value) {
        for (JsonNode row : list) {
            if (row.path(field).asText().equals(String.valueOf(value))) {
                return row;
            }
        }
        throw new AssertionError(field + "=" + value + " not in " + list);
    }

    int insert(String sql, Object... args) {
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(c -> {
            PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, keys);
        return keys.getKey().intValue();
    }

    /** A user of profile 2 (agent) with the given SIP number. */
    int agent(String name, String callerId) {
        // The user is created with status 0, and the name is reused to build the first name, last
        // name and email so they stay unique per test.
        int id = insert("INSERT INTO master_users_tab (user_name_v, first_name_v, last_name_v, email_v, status_n) VALUES (?,?,?,?,0)",
                name, "Prenom" + name, "Nom" + name, name + "@svam.ci");
        // The caller id stored here is the SIP number that the telephony tests look agents up by.
        jdbc.update("INSERT INTO scc_users_tab (user_id_n, profile_id_n, caller_id_v) VALUES (?,2,?)", id, callerId);
        return id;
    }

    /**
     * Posts a fixed call-centre payload in which only the agent, caller, phone, module and reason
     * vary. It requires errorCode 0 and returns data, which is the new ticket number.
     */
    String ticket(int userId, String firstName, String mobile, int module, int reason) throws Exception {
        JsonNode r = post("AddTicketsCallCenter", "firstName", firstName, "lastName", "Kone", "emailId", "a@b.ci",
                "ticketReasonDesc", "Remboursement", "mobile1", mobile, "mobile2", "", "matricule", "MAT" + n,
                "reasonCategory", module, "reason", reason, "companyName", "SVAM", "charField3", "4",
                "charField4", "", "charField5", "Appel", "charField10", "1", "userId", userId);
        assertEquals(0, r.get("errorCode").asInt());
        return r.get("data").asText();
    }

    int itemId(String ticketNumber) {
        // queryForObject throws unless exactly one ticket has this number.
        return jdbc.queryForObject("SELECT item_id_n FROM crm_tickets_tab WHERE ticket_number_v = ?", Integer.class, ticketNumber);
    }

    JsonNode details(String ticketNumber) throws Exception {
        // The endpoint returns a list, and the ticket's row is its first element.
        return getJson("getTicketDetailsById?itemId=" + itemId(ticketNumber)).get(0);
    }

    @Test
    void callCentreTicketGetsAFreshNumberIsFoundAndUpdated() throws Exception {
        // The SIP number is "71" followed by n % 10000. For example, n = 123456789 gives "716789".
        int u = agent("cc" + n, "71" + n % 10000);
        String t1 = ticket(u, "Awa" + n, "0701" + n % 1000000, 0, 0);
        // The same details submitted twice must still give two distinct ticket numbers.
        String t2 = ticket(u, "Awa" + n, "0701" + n % 1000000, 0, 0);
        assertTrue(t1.matches("CRM\\d+"), t1);
        assertNotEquals(t1, t2);
        assertEquals("true", get("checkTicket?ticketNumber=" + t1));
        // CRM followed by n is never issued, so the check must answer false.
        assertEquals("false", get("checkTicket?ticketNumber=CRM" + n));

        JsonNode d = details(t1);
        assertEquals("Awa" + n, d.get("first_name_v").asText());
        // The call-centre form stores the matricule in location_v. description_v holds the status
        // label and user_name_v is joined from the agent.
        assertEquals("MAT" + n, d.get("location_v").asText());
        assertEquals("Ouvert", d.get("description_v").asText());
        assertEquals("cc" + n, d.get("user_name_v").asText());

        // Fields sent as "string" or left out are expected to keep their values: last name and
        // email stay as first saved, while first name, mobile2 and reason change.
        post("UpdateTicketsCallCenter", "itemId", itemId(t1), "firstName", "Paul" + n, "lastName", "string",
                "mobile2", "0102", "emailId", "string", "reasonCategory", 5, "reason", 6);
        d = details(t1);
        assertEquals("Paul" + n, d.get("first_name_v").asText());
        assertEquals("Kone", d.get("last_name_v").asText());
        assertEquals("a@b.ci", d.get("email_id_v").asText());
        assertEquals("0102", d.get("mobile2_phone_v").asText());
        assertEquals(6, d.get("reason_n").asInt());
        // An unknown item id gives errorCode 12.
        assertEquals(12, post("UpdateTicketsCallCenter", "itemId", -1).get("errorCode").asInt());

        int own = insert("INSERT INTO scc_teams_tab (team_name_v) VALUES (?)", "EqA" + n);
        insert("INSERT INTO scc_teams_tab (team_name_v) VALUES (?)", "EqB" + n);
        // group_details_tab links a user id (entity_name_v) to a team id (additionnal_info_v),
        // both as text. The assignee list for the user must then leave out the user's own team EqA
        // and keep EqB.
        jdbc.update("INSERT INTO group_details_tab (entity_name_v, additionnal_info_v) VALUES (?,?)", "" + u, "" + own);
        String teams = get("getAssigneeTeamById?id=" + u);
        assertTrue(teams.contains("EqB" + n), teams);
        assertFalse(teams.contains("EqA" + n), teams);
    }

    @Test
    void hotlineTicketKeepsCompanyAndCustomerType() throws Exception {
        int u = agent("hl" + n, "72" + n % 10000);
        // In the hotline form the raison sociale is stored in location_v and the customer type in
        // char_field_6.
        JsonNode r = post("AddTicketsHotline", "firstName", "Ali" + n, "lastName", "Traore", "mobile1", "0702", "companyName", "Orange",
                "raisonSociale", "Orange CI", "customerType", "2", "reasonCategory", 1, "reason", 1, "userId", u);
        String t = r.get("data").asText();
        JsonNode d = details(t);
        assertEquals("Orange CI", d.get("location_v").asText());
        assertEquals("2", d.get("char_field_6").asText());

        // "string" leaves the raison sociale as it was, while the company name and customer type
        // are overwritten.
        post("UpdateTicketsHotline", "itemId", itemId(t), "customerType", "3", "raisonSociale", "string", "companyName", "MTN");
        d = details(t);
        assertEquals("3", d.get("char_field_6").asText());
        assertEquals("Orange CI", d.get("location_v").asText());
        assertEquals("MTN", d.get("company_name_v").asText());
    }

    @Test
    void memberClaimWithItsSupplementaryInfo() throws Exception {
        int u = agent("mu" + n, "73" + n % 10000);
        // In the member form the company value is stored in both company_name_v and location_v.
        String t = post("AddTicketsReclamationMutualiste", "firstName", "Fatou", "lastName", "Mut" + n, "company", "M" + n,
                "callerId", "0703", "reasonCategory", 2, "reason", 3, "charField5", "Reclamation", "userId", u).get("data").asText();
        JsonNode d = details(t);
        assertEquals("Mut" + n, d.get("last_name_v").asText());
        assertEquals("M" + n, d.get("company_name_v").asText());
        assertEquals("M" + n, d.get("location_v").asText());

        // Without a ticket number the supplementary info is refused with errorCode 1.
        assertEquals(1, post("AddTicketsReclamationMutualisteInfosSup", "employerName", "Etat").get("errorCode").asInt());
        post("AddTicketsReclamationMutualisteInfosSup", "ticketNumber", t, "employerName", "Etat", "beneficiaireName", "Enfant",
                "beneficiaireId", "B1", "analyseCause", "Retard", "analysePlainte", "Fondee", "decision", "A rembourser");
        JsonNode sup = getJson("getSCCMugefciSupInfoMutualiste?ticketNumber=" + t);
        assertEquals(1, sup.size());
        assertTrue(sup.toString().contains("A rembourser"), sup.toString());

        int supId = jdbc.queryForObject("SELECT item_id_n FROM mugefci_sup_infos_tab WHERE ticket_number_v = ?", Integer.class, t);
        // The decision is replaced, and employerName "string" keeps the stored "Etat".
        post("UpdateTicketsReclamationMutualisteInfosSup", "itemId", supId, "decision", "Rejet", "employerName", "string");
        sup = getJson("getSCCMugefciSupInfoMutualiste?ticketNumber=" + t);
        assertTrue(sup.toString().contains("Rejet") && sup.toString().contains("Etat"), sup.toString());

        post("UpdateTicketsReclamationMutualiste", "itemId", itemId(t), "lastName", "Autre" + n, "reasonCategory", 4, "reason", 3);
        d = details(t);
        assertEquals("Autre" + n, d.get("last_name_v").asText());
        assertEquals(4, d.get("reason_category_n").asInt());
    }

    @Test
    void providerClaimWithItsSupplementaryInfo() throws Exception {
        int u = agent("pr" + n, "74" + n % 10000);
        // In the provider form csrDetails goes to ticket_reason_desc_v and objet goes to
        // reason_category_n. The update below shows that detail goes to char_field_3.
        String t = post("AddTicketsReclamationPrestataire", "firstName", "Clinique", "lastName", "Pre" + n, "company", "CL" + n,
                "callerId", "0704", "csrDetails", "Facture", "objet", 7, "reason", 8, "charField2", "Pharmacie", "detail", "Retard",
                "userId", u).get("data").asText();
        JsonNode d = details(t);
        assertEquals("CL" + n, d.get("location_v").asText());
        assertEquals("Facture", d.get("ticket_reason_desc_v").asText());
        assertEquals(7, d.get("reason_category_n").asInt());

        // The key analysePlainte_v is sent under that exact JSON name.
        post("AddTicketsReclamationPrestataireInfosSup", "ticketNumber", t, "periodeIncident", "Mars", "analysePlainte_v", "Fondee",
                "decision", "Payer");
        JsonNode sup = getJson("getSCCMugefciSupInfoPrestataire?ticketNumber=" + t);
        assertTrue(sup.size() == 1 && sup.toString().contains("Mars") && sup.toString().contains("Payer"), sup.toString());

        int supId = jdbc.queryForObject("SELECT item_id_n FROM mugefci_sup_infos_prestataire_tab WHERE ticket_number_v = ?", Integer.class, t);
        // periodeIncident "string" keeps "Mars" while the decision changes.
        post("UpdateTicketsReclamationPrestataireInfosSup", "itemId", supId, "decision", "Rejet",
                "periodeIncident", "string");
        sup = getJson("getSCCMugefciSupInfoPrestataire?ticketNumber=" + t);
        assertTrue(sup.toString().contains("Rejet") && sup.toString().contains("Mars"), sup.toString());

        post("UpdateTicketsReclamationPrestataire", "itemId", itemId(t), "lastName", "Neuf" + n, "objet", 9, "reason", 8, "detail", "Fini");
        d = details(t);
        assertEquals("Neuf" + n, d.get("last_name_v").asText());
        assertEquals(9, d.get("reason_category_n").asInt());
        assertEquals("Fini", d.get("char_field_3").asText());
    }

    @Test
    void myTicketListsFollowStatusAndTransfer() throws Exception {
        int u = agent("mt" + n, "75" + n % 10000);
        String t = ticket(u, "Moi" + n, "0705", 0, 0);
        // A fresh ticket must show in all four lists. Their query parameter names differ (id,
        // userId), and so does the status filter each one takes.
        for (String list : new String[] { "getMesAppels?id=" + u, "getMesTicketsOuverts?id=" + u,
                "getMesTicketsInitialises?id=" + u + "&right=false&status=2", "getMesTicketsResolus?userId=" + u + "&right=false&status=-2" }) {
            assertTrue(get(list).contains(t), list);
        }
        assertFalse(get("getMesTicketsTransferes?userID=" + u).contains(t));
        // Setting char_field9 to 10 is what moves the ticket into the transferred list.
        post("UploidTicketTransferMode", "item", itemId(t), "charfield9", "10");
        assertTrue(get("getMesTicketsTransferes?userID=" + u).contains(t));

        // Status 3 must set a closure date and remove the ticket from both the calls list and the
        // transferred list.
        assertEquals(0, post("UploidTicketByStatus", "ticketNumber", t, "statut", 3).get("errorCode").asInt());
        assertEquals(3, details(t).get("status_n").asInt());
        assertTrue(jdbc.queryForObject("SELECT closure_date_d FROM crm_tickets_tab WHERE ticket_number_v = ?", String.class, t) != null);
        assertFalse(get("getMesAppels?id=" + u).contains(t));
        assertFalse(get("getMesTicketsTransferes?userID=" + u).contains(t));
        // An unknown ticket number gives errorCode 12.
        assertEquals(12, post("UploidTicketByStatus", "ticketNumber", "CRM" + n, "statut", 3).get("errorCode").asInt());

        // a ticket given a closure date while still open, and one not yet acknowledged, stay in the lists
        String open = ticket(u, "Ouvert" + n, "0705", 0, 0);
        post("UploidTicketByStatus", "ticketNumber", open, "statut", 2);
        // The row is written directly with status 2 and no acknowledgement date, so the calls list
        // must show dateAquittement as null.
        insert("INSERT INTO crm_tickets_tab (ticket_number_v, user_id_n, status_n, first_name_v) VALUES (?,?,2,?)", "ATT" + n, u, "Attente");
        JsonNode calls = getJson("getMesAppels?id=" + u);
        assertTrue(find(calls, "ticketNumber", "ATT" + n).get("dateAquittement").isNull());
        // The closure date must read as dd/MM/yyyy HH:mm:ss in all three lists, for example
        // 05/03/2024 14:07:09.
        for (JsonNode list : new JsonNode[] { calls, getJson("getMesTicketsInitialises?id=" + u + "&right=false&status=2"),
                getJson("getMesTicketsResolus?userId=" + u + "&right=false&status=-2") }) {
            String closed = find(list, "ticketNumber", open).get("dateCloture").asText();
            assertTrue(closed.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"), closed);
        }
    }

    @Test
    void ticketFollowUpCommentsAndHistory() throws Exception {
        int u = agent("fu" + n, "76" + n % 10000);
        String t = ticket(u, "Suivi" + n, "0706", 0, 0);
        // This endpoint takes snake_case keys, and the user id is sent as text.
        post("AddComment", "ticket_number_v", t, "comment_v", "Rappeler", "customer_name_v", "Kone", "user_id_n", "" + u);
        JsonNode c = getJson("getTicketCommentById?ticketNumber=" + t);
        assertEquals(1, c.size());
        assertTrue(c.toString().contains("Rappeler"), c.toString());
        int commentId = jdbc.queryForObject("SELECT comment_id_n FROM scc_ticket_comments_tab WHERE ticket_number_v = ?", Integer.class, t);
        post("UpdateComment", "itemId", commentId, "comment", "Rappele");
        // The closing quote makes the match exact: "Rappeler" contains "Rappele" but not
        // "Rappele\"".
        assertTrue(get("getTicketCommentById?ticketNumber=" + t).contains("Rappele\""));
        assertEquals(12, post("UpdateComment", "itemId", -1, "comment", "x").get("errorCode").asInt());

        post("UploidTicketHistory", "ticketNumber", t, "profileId", 2, "userId", u, "status", 2);
        post("UploidTicketHistoryAgentComment", "ticketNumber", t, "profileId", 2, "userId", u, "status", 10, "comment", "Vers N2");
        // An empty ticket number is refused with errorCode 1 and adds no history row.
        assertEquals(1, post("UploidTicketHistory", "ticketNumber", "", "userId", u).get("errorCode").asInt());
        JsonNode h = getJson("getSCCTicketHistoryByTicketNumber?ticketNumber=" + t);
        // The newest entry comes first: index 0 is the status-10 entry with its agent comment, and
        // index 1 is the earlier status-2 entry.
        assertEquals(2, h.size());
        assertEquals("Transféré", h.get(0).get("description_v").asText());
        assertEquals("Vers N2", h.get(0).get("comment").asText());
        assertEquals("Agent", h.get(1).get("profile_name_v").asText());

        // Unlike UploidTicketByStatus with status 3, this endpoint changes the status without
        // setting a closure date.
        post("UploidTicketByStatusResolu", "ticketNumber", t, "statut", 10);
        JsonNode d = details(t);
        assertEquals(10, d.get("status_n").asInt());
        assertTrue(jdbc.queryForObject("SELECT closure_date_d FROM crm_tickets_tab WHERE ticket_number_v = ?", String.class, t) == null);
    }

    @Test
    void attachmentsAndMailNoticesAreStored() throws Exception {
        String t = "CRM" + n;
        // The ticket number is never created as a ticket, and the attachment is stored anyway with
        // status 0.
        assertEquals(0, post("UploadTicketFiles", "ticketNumber", t, "filename", "scan.pdf", "filePath", "/data/scan.pdf").get("errorCode").asInt());
        assertEquals("scan.pdf /data/scan.pdf 0", jdbc.queryForObject(
                "SELECT CONCAT(file_name_v, ' ', file_path_v, ' ', status_n) FROM crm_ticket_files_tab WHERE ticket_number_v = ?", String.class, t));

        post("UploadMailNotification", "toList", "a" + n + "@svam.ci", "ccList", "b@svam.ci", "subject", "Ticket " + t,
                "content", "<p>Bonjour</p>", "attachmentList", "/data/scan.pdf");
        // CONCAT_WS joins the columns with single spaces and skips nulls, so the expected string
        // lists the columns in query order.
        assertEquals("b@svam.ci Ticket " + t + " <p>Bonjour</p> /data/scan.pdf 0", jdbc.queryForObject(
                "SELECT CONCAT_WS(' ', cc_list_v, subject_v, content_v, attachment_list_v, status_n) FROM mail_notifications_tab WHERE to_list_v = ?",
                String.class, "a" + n + "@svam.ci"));
    }

    @Test
    void refusedRequestGivesItsErrorCodeAndWritesNothing() throws Exception {
        // A user id of -1 gives 10, and a missing required field gives 11. The counts below
        // confirm that no ticket and no notification was written.
        assertEquals(10, post("AddTicketsCallCenter", "firstName", "Refus" + n, "userId", -1).get("errorCode").asInt());
        assertEquals(11, post("AddTicketsCallCenter", "lastName", "Refus" + n, "userId", 1).get("errorCode").asInt());
        assertEquals(11, post("AddRole", "roleName", "", "userId", 1).get("errorCode").asInt());
        assertEquals(11, post("UploadMailNotification", "toList", "", "subject", "Refus" + n).get("errorCode").asInt());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM crm_tickets_tab WHERE first_name_v = ?", Integer.class, "Refus" + n));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM mail_notifications_tab WHERE subject_v = ?", Integer.class, "Refus" + n));
    }

    @Test
    void ticketCustomersAdvisersCompaniesAndLastCalls() throws Exception {
        post("AddSCCCustomer", "firstName", "Cli" + n, "lastName", "Yao", "matricule", "MC" + n, "phone", "0707", "email", "c@svam.ci");
        assertEquals("Yao MC" + n + " 0707 c@svam.ci 0", jdbc.queryForObject(
                "SELECT CONCAT_WS(' ', last_name_v, matricule_v, phone_v, email_v, status_n) FROM crm_ticket_customers_tab WHERE first_name_v = ?",
                String.class, "Cli" + n));
        int customerId = jdbc.queryForObject("SELECT customer_id_n FROM crm_ticket_customers_tab WHERE first_name_v = ?", Integer.class, "Cli" + n);
        // The comment sent in the update is stored in description_v.
        assertEquals(0, post("UpdateSCCCustomer", "itemId", customerId, "comment", "Fidèle").get("errorCode").asInt());
        assertEquals("Fidèle", jdbc.queryForObject("SELECT description_v FROM crm_ticket_customers_tab WHERE customer_id_n = ?", String.class, customerId));

        int u = agent("ad" + n, "77" + n % 10000);
        // An agent's id returns that one adviser with its caller id, while id 0 returns the full
        // list.
        JsonNode advisers = getJson("getConseillerClients?id=" + u);
        assertEquals(1, advisers.size());
        assertTrue(advisers.toString().contains("77" + n % 10000), advisers.toString());
        assertTrue(get("getConseillerClients?id=0").contains("ad" + n));

        insert("INSERT INTO master_companies_tab (company_name_v) VALUES (?)", "Societe" + n);
        // The search term is sent in upper case and must still find the mixed-case name.
        assertTrue(get("getAutocompleteCompany?searchTerm=" + ("Societe" + n).toUpperCase()).contains("Societe" + n));

        int module = insert("INSERT INTO scc_modules_tab (motif_name_v) VALUES (?)", "Prestations" + n);
        // The mobile is unique per run, so the last-call lookup must return exactly this ticket.
        String mobile = "09" + n % 100000000;
        String t = ticket(u, "Appelant", mobile, module, 0);
        post("AddComment", "ticket_number_v", t, "comment_v", "Dernier mot", "customer_name_v", "Yao", "user_id_n", "" + u);
        JsonNode last = getJson("getSCCLastCallByMsisdn?msisdn=" + mobile);
        assertEquals(1, last.size());
        String row = last.get(0).toString();
        // The last-call row combines the ticket, the module name, the latest comment and the
        // status label.
        assertTrue(row.contains(t) && row.contains("Prestations" + n) && row.contains("Dernier mot") && row.contains("Ouvert"), row);
    }

    @Test
    void ticketLookups() throws Exception {
        assertTrue(get("getPriorities").contains("Urgente"));
        insert("INSERT INTO customer_type_tab (type_v) VALUES (?)", "Clinique" + n);
        assertTrue(get("getTypePrestataire").contains("Clinique" + n));

        int group = insert("INSERT INTO master_groups_tab (group_name_v) VALUES (?)", "Grp" + n);
        int form = insert("INSERT INTO scc_forms_tab (form_name_v) VALUES (?)", "Form" + n);
        // Motifs are reached through form, then group, then id_categorie_n. The "Autre" motif
        // points to an unrelated category id and must not be listed.
        jdbc.update("INSERT INTO scc_callreasons_form_tab (form_id_n, group_id_n) VALUES (?,?)", form, group);
        insert("INSERT INTO master_motifs_tab (motif_name_v, id_categorie_n) VALUES (?,?)", "Motif" + n, group);
        insert("INSERT INTO master_motifs_tab (motif_name_v, id_categorie_n) VALUES (?,?)", "Autre" + n, group + 100000);
        String motifs = get("getMotifAppel?formID=" + form);
        assertTrue(motifs.contains("Motif" + n) && !motifs.contains("Autre" + n), motifs);

        int module = insert("INSERT INTO scc_modules_tab (motif_name_v, motif_desc_v) VALUES (?,?)", "Module" + n, "Desc");
        JsonNode modules = getJson("getSCCModulesById?id=" + module);
        assertTrue(modules.size() == 1 && modules.toString().contains("Module" + n), modules.toString());
        // Id 0 lists every module.
        assertTrue(get("getSCCModulesById?id=0").contains("Module" + n));
        int sub = insert("INSERT INTO master_sub_motifs_tab (motif_name_v, parent_motif_id_n) VALUES (?,?)", "Sous" + n, module);
        JsonNode subs = getJson("getSCCSubModulesById?id=" + sub);
        assertTrue(subs.size() == 1 && subs.toString().contains("Sous" + n) && subs.toString().contains("" + module), subs.toString());

        // sla_duration_to_s holds the SLA in seconds: 48 h × 3600 = 172800.
        jdbc.update("INSERT INTO scc_sla_tab (module_id_n, submodule_id_n, sla_level_v, sla_duration_n, sla_duration_to_s) VALUES (?,?,?,?,?)",
                module, sub, "Niveau" + n, "48 heures", 172800);
        JsonNode sla = getJson("getSLABySubMenuId?submoduleId=" + sub);
        assertTrue(sla.size() == 1 && sla.toString().contains("Niveau" + n) && sla.toString().contains("172800"), sla.toString());
    }

    @Test
    void knowledgeBaseCrud() throws Exception {
        int u = agent("kb" + n, "78" + n % 10000);
        post("AddBaseConnaissance", "articleTitle", "Art" + n, "articleBody", "Corps", "attachmentPath", "/kb/a.pdf", "userId", u);
        int id = jdbc.queryForObject("SELECT item_id_n FROM crm_knownledge_base_tab WHERE article_title_v = ?", Integer.class, "Art" + n);
        assertTrue(get("getBaseConnaissance?id=0").contains("Art" + n));
        JsonNode a = getJson("getBaseConnaissance?id=" + id);
        assertTrue(a.size() == 1 && a.toString().contains("Corps") && a.toString().contains("kb" + n), a.toString());

        post("UpdateBaseConnaissance", "item", id, "articleTitle", "Neuf" + n, "articleBody", "string", "attachmentPath", "/kb/b.pdf");
        a = getJson("getBaseConnaissance?id=" + id);
        assertTrue(a.toString().contains("Neuf" + n) && a.toString().contains("Corps") && a.toString().contains("/kb/b.pdf"), a.toString());
        assertEquals(12, post("UpdateBaseConnaissance", "item", -1).get("errorCode").asInt());

        post("DeleteBaseConnaissance", "articleId", new int[] { id });
        assertEquals(0, getJson("getBaseConnaissance?id=" + id).size());

        // an article never updated has no last update date
        id = insert("INSERT INTO crm_knownledge_base_tab (article_title_v, last_update_d, user_id_n) VALUES (?,NULL,?)", "Vieux" + n, u);
        assertTrue(find(getJson("getBaseConnaissance?id=0"), "id", id).get("lastUpdate").isNull());
    }

    @Test
    void masterRolesRefuseATakenName() throws Exception {
        JsonNode r = post("AddRole", "roleName", "Role" + n, "roleDescription", "Superviseurs", "userId", 1);
        assertEquals(0, r.get("errorCode").asInt());
        int id = r.get("data").asInt();
        assertEquals(12, post("AddRole", "roleName", "Role" + n, "userId", 1).get("errorCode").asInt());
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM master_roles_tab WHERE role_name_v = ?", Integer.class, "Role" + n));

        post("UpdateRole", "itemId", id, "roleName", "", "roleDescription", "Equipe N2");
        assertEquals("Role" + n + " Equipe N2", jdbc.queryForObject(
                "SELECT CONCAT_WS(' ', role_name_v, role_desc_v) FROM master_roles_tab WHERE role_id_n = ?", String.class, id));
        assertEquals(12, post("UpdateRole", "itemId", -1).get("errorCode").asInt());

        post("DeleteRole", "roleId", new int[] { id });
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM master_roles_tab WHERE role_id_n = ?", Integer.class, id));
    }

    @Test
    void supervisorBannerCountsTheTestTickets() throws Exception {
        int u = agent("sb" + n, "79" + n % 10000);
        int module = insert("INSERT INTO scc_modules_tab (motif_name_v) VALUES (?)", "Banniere" + n);
        int motif = insert("INSERT INTO master_motifs_tab (motif_name_v) VALUES (?)", "Raison" + n);
        ticket(u, "B1", "0708", module, motif);
        ticket(u, "B2", "0708", module, motif);
        // the figures read the tickets of the day: one of the day before is not counted
        String old = ticket(u, "B0", "0708", module, motif);
        // Moving the third ticket back one day leaves two tickets for today.
        jdbc.update("UPDATE crm_tickets_tab SET event_datetime_d = event_datetime_d - INTERVAL 1 DAY WHERE ticket_number_v = ?", old);
        JsonNode modules = getJson("getDailyModulesStats?profileId=2&userId=" + u);
        assertEquals(1, modules.size());
        assertEquals("Banniere" + n, modules.get(0).get("motifName").asText());
        assertEquals(2, modules.get(0).get("total").asInt());
        JsonNode reasons = getJson("getDailyCallReasonStats?profileId=2&userId=" + u);
        assertEquals("Raison" + n, reasons.get(0).get("motifName").asText());
        assertEquals(2, reasons.get(0).get("total").asInt());
        // With profile 3 and user 0 the figures are read across all users, so find is used to pick
        // the row among other rows.
        assertEquals(2, find(getJson("getDailyCallReasonStats?profileId=3&userId=0"), "motifName", "Raison" + n).get("total").asInt());

        // the weekly figures count the tickets of the users agent01 (Jules) and agent02 (Lea) by day
        int agent01 = jdbc.queryForList("SELECT user_id_n FROM master_users_tab WHERE user_name_v = 'agent01'", Integer.class)
                .stream().findFirst().orElseGet(() -> agent("agent01", "7001"));
        // Counting before and after makes the check independent of tickets already stored for that
        // user.
        int before = julesToday();
        ticket(agent01, "Jules", "0709", module, motif);
        assertEquals(before + 1, julesToday());
    }

    /**
     * Scans the weekly rows for today's ISO date and parses the jules field from its text. If
     * today is not listed, the count is 0.
     */
    int julesToday() throws Exception {
        for (JsonNode day : getJson("getCRMWeeklyAgentStats")) {
            if (day.get("eventDate").asText().equals(LocalDate.now().toString())) {
                return Integer.parseInt(day.get("jules").asText());
            }
        }
        return 0;
    }

    /** A queue with the given agents, written to the queue file and reloaded in the Asterisk stand-in. */
    String queue(String... agents) throws Exception {
        String name = "q" + n;
        // The queue name is "q" followed by n, so each test gets its own queue, created with
        // channel type 1 and reason group 0.
        int queueId = insert("INSERT INTO scc_queues_tab (queue_name_v, channel_type_n, reason_group_id_n) VALUES (?,1,0)", name);
        jdbc.update("INSERT INTO voice_queues_tab (queue_id_n, name, strategy, wrapuptime) VALUES (?,?,'ringall',5)", queueId, name);
        int team = insert("INSERT INTO scc_teams_tab (team_name_v) VALUES (?)", "T" + name);
        jdbc.update("INSERT INTO team_queues_tab (team_id_n, queue_id_n) VALUES (?,?)", team, queueId);
        for (String a : agents) {
            // Each agent user is named after its SIP number plus "-" and n, and its caller id is
            // the SIP number itself.
            int u = agent(a + "-" + n, a);
            // Linking the user to the team, which is linked to the queue, is what makes the agent
            // a member of the queue.
            jdbc.update("INSERT INTO group_details_tab (entity_name_v, additionnal_info_v) VALUES (?,?)", "" + u, "" + team);
        }
        // The configuration must be regenerated after all the inserts, otherwise the reload would
        // not see the new queue or its members.
        sync();
        return name;
    }

    void sync() throws Exception {
        // The configuration is generated from the database, written to the file, and only then
        // reloaded.
        dbAccess.writeToFile(dbAccess.generateAllQueueConfigs());
        dbAccess.reloadAsterisk();
    }

    String agentStatus(String agent, String queue) throws Exception {
        return getJson("agent-status?agentNumber=" + agent + "&queueName=" + queue).get("status").asText();
    }

    /**
     * Sends the arguments as form parameters, not JSON, taken in name and value pairs. An odd
     * count fails on params[i + 1]. The result is returned unchecked so tests can expect 400 or
     * 404.
     */
    ResultActions agentCommand(String path, String... params) throws Exception {
        MockHttpServletRequestBuilder req = MockMvcRequestBuilders.post("/appsapis/" + path);
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        return mvc.perform(req);
    }

    @Test
    void agentTelephonyAgainstTheStandIn() throws Exception {
        String q = queue("9109", "9108");
        // 9109 is expected to be Busy and 9108 Actif. 9107 is not in the queue and the last check
        // uses a queue that does not exist, and both must read as "Hors ligne".
        assertEquals("Busy", agentStatus("9109", q));
        assertEquals("Actif", agentStatus("9108", q));
        assertEquals("Hors ligne", agentStatus("9107", q));
        assertEquals("Hors ligne", agentStatus("9108", "none" + n));

        agentCommand("agent/status", "agentNumber", "9108", "status", "pause").andExpect(status().isOk())
                .andExpect(content().string(containsString("paused interface 'SIP/9108'")));
        assertEquals("Pause", agentStatus("9108", q));
        agentCommand("agent/status", "agentNumber", "9108", "status", "unpause").andExpect(status().isOk());
        assertEquals("Actif", agentStatus("9108", q));
        // A status with extra words is refused with a message and must not change 9109.
        agentCommand("agent/status", "agentNumber", "9108", "status", "pause member SIP/9109")
                .andExpect(content().string("Erreur : argument invalide"));
        assertEquals("Busy", agentStatus("9109", q));
        // An unknown status value gives 400.
        agentCommand("agent/status", "agentNumber", "9108", "status", "drop").andExpect(status().isBadRequest());

        agentCommand("hangup", "agentNumber", "9109").andExpect(status().isOk())
                .andExpect(content().string(containsString("Channel Hungup")));
        assertEquals("Actif", agentStatus("9109", q));
        // A second hangup finds no channel left and gives 404.
        agentCommand("hangup", "agentNumber", "9109").andExpect(status().isNotFound());

        int u = jdbc.queryForObject("SELECT user_id_n FROM master_users_tab WHERE user_name_v = ?", Integer.class, "9108-" + n);
        // Method 1 with event 0 opens a connection row with status -1 and no end time. Event 1
        // closes it, setting status 0 and an end time.
        agentCommand("upload-event", "userId", "" + u, "methodId", "1", "eventId", "0").andExpect(content().string(containsString("\"errorCode\": 0")));
        String open = "SELECT COUNT(*) FROM scc_users_cnx_hist_tab WHERE user_id_n = ? AND status_n = -1 AND end_datetime_d IS NULL";
        assertEquals(1, jdbc.queryForObject(open, Integer.class, u));
        agentCommand("upload-event", "userId", "" + u, "methodId", "1", "eventId", "1");
        assertEquals(0, jdbc.queryForObject(open, Integer.class, u));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM scc_users_cnx_hist_tab WHERE user_id_n = ? AND status_n = 0 AND end_datetime_d IS NOT NULL",
                Integer.class, u));

        assertTrue(get("getUserStatus").contains("9108-" + n));
        assertTrue(find(getJson("getVoiceQueueAll"), "name", q).toString().contains("ringall"));
        assertEquals(2, getJson("getSCCProfileByUserId?userId=" + u).get(0).get("profileId").asInt());
        // The agent list for status -1 must include 9108's user and leave out 9109's user.
        assertTrue(get("getSCCGetAgentList?profileId=2&userId=" + u + "&status=-1").contains("9108-" + n));
        assertFalse(get("getSCCGetAgentList?profileId=2&userId=" + u + "&status=-1").contains("9109-" + n));
    }

    @Test
    void asteriskQueueServiceReadsAndSetsMembers() throws Exception {
        // Syncing first makes the baseline include queues left by earlier tests, so the deltas
        // below count only the new queue.
        sync();
        Map<String, Object> before = queueService.getQueueInfo();
        String q = queue("9110", "9111");
        Map<String, Object> after = queueService.getQueueInfo();
        // One new queue must add exactly one to queueCount and one to callsInProgress.
        assertEquals((int) before.get("queueCount") + 1, after.get("queueCount"));
        assertEquals((int) before.get("callsInProgress") + 1, after.get("callsInProgress"));

        assertEquals("Busy", queueService.getAgentStatusByQueue("9110", q));
        assertEquals("Actif", queueService.getAgentStatusByQueue("9111", q));
        // For an agent that is not in the queue, the service reports "Désactivé", while the
        // agent-status endpoint reports "Hors ligne".
        assertEquals("Désactivé", queueService.getAgentStatusByQueue("9112", q));
        queueService.setAgentQueueMemberStatus("9111", "pause");
        assertEquals("Pause", queueService.getAgentStatusByQueue("9111", q));
        queueService.setAgentQueueMemberStatus("9111", "unpause");
        assertEquals("Actif", queueService.getAgentStatusByQueue("9111", q));
        // A member list holding a space is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> queueService.setAgentQueueMemberStatus("9111 9110", "pause"));

        // This client returns the same fixed queue output for any command, with one caller that
        // has waited 1:05.
        AsteriskQueueService waiting = new AsteriskQueueService(new AsteriskAmiClient() {
            @Override
            public AmiResult exec(String cmd) {
                AmiResult r = new AmiResult();
                r.getOutput().addAll(List.of("q1 has 1 calls (max unlimited) in 'ringall' strategy", "   Callers: ",
                        "      1. SIP/trunk-00000001 (wait: 1:05, prio: 0)"));
                return r;
            }
        });
        // One caller waiting 1:05 gives 1 × 60 + 5 = 65 seconds as the average.
        assertEquals(65, waiting.getQueueInfo().get("averageWaitTime"));
    }
}
