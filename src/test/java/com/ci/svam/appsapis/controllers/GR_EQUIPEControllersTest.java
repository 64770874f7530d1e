/*
 * Checks the team statistics endpoints: ticket counts per team and agent, access type and reason
 * totals, abandon and service-quality rates, absence and pause durations, and handling and call
 * times. Each test seeds its own team through StatsSeed and asserts exact values, picking
 * per-agent rows out with JSONPath filters on userName. The second test opens an absence and a
 * pause through upload-event without closing them, to check durations measured up to now, then
 * checks a line whose only call was busy.
 */
package com.ci.svam.appsapis.controllers;

import static org.hamcrest.Matchers.greaterThanOrEqualTo;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class GR_EQUIPEControllersTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;

    @Test
    void teamStatisticsGroupTheTeamsTicketsCallsAndPauses() throws Exception {
        StatsSeed s = new StatsSeed(jdbc);
        // All three calls use channels starting with sip, so the detailed quality figures group
        // them under one line.
        String a1 = "a1" + s.tag, a2 = "a2" + s.tag, sip = "SIP/" + s.phone("8");
        int u1 = s.user(a1, s.phone("6")), u2 = s.user(a2, s.phone("6"));
        String team = String.valueOf(s.team(u1, u2));
        int motif = s.insert("master_motifs_tab", "motif_name_v", "motif" + s.tag);
        // Each row is ticket suffix, agent, status, access type for char_field_5, call duration
        // and disposition: a1 has a closed (3) and an unpicked (7) ticket, a2 an open (2) one.
        Object[][] tickets = { { "a", u1, 3, "WEB", 20, "ANSWERED" }, { "b", u1, 7, "WEB", 40, "NO ANSWER" },
                { "c", u2, 2, "TEL", 60, "ANSWERED" } };
        for (Object[] t : tickets) {
            s.ticket(s.tag + t[0], (int) t[1], (int) t[2], "10:00:00", "reason_n", motif, "char_field_5", t[3],
                    "char_field_2", "u" + s.tag + t[0]);
            // The call's uniqueid equals the ticket's char_field_2, tying each call to its ticket.
            s.cdr("u" + s.tag + t[0], "10:00:00", "0101", sip + "-0" + t[0], (String) t[5], (int) t[4]);
        }
        // Closing 2 minutes after ticket a and 1 minute after ticket c gives handling times of 120
        // s and 60 s, hence the DMT check of min 60, avg 90, max 120.
        s.insert("crm_tickets_history_tab", "ticket_number_v", s.tag + "a", "status_n", 3, "event_datetime_d", s.day + " 10:02:00");
        s.insert("crm_tickets_history_tab", "ticket_number_v", s.tag + "c", "status_n", 3, "event_datetime_d", s.day + " 10:01:00");
        // durations in seconds, over more than a minute: absence 90 s, pauses 15 s and 120 s
        Object[][] cnx = { { u1, 0, "09:00:00", "09:01:30" }, { u1, 1, "12:00:00", "12:00:15" }, { u2, 1, "13:00:00", "13:02:00" } };
        // Method 0 rows are read as absences and method 1 rows as pauses by the checks below.
        for (Object[] c : cnx) {
            s.insert("scc_users_cnx_hist_tab", "user_id_n", c[0], "method_id_n", c[1], "event_datetime_d", s.day + " " + c[2],
                    "start_datetime_d", s.day + " " + c[2], "end_datetime_d", s.day + " " + c[3]);
        }
        // f1 and f2 are filter prefixes selecting one agent's row; a field name is appended, as in
        // f1 + "clos".
        String f1 = "$[?(@.userName=='" + a1 + "')].", f2 = "$[?(@.userName=='" + a2 + "')].";

        s.call(mvc, "getStatsGlobTicketsEquipes", "userEquipe", team, "status", "-2").andExpect(jsonPath(f1 + "clos").value(1))
                .andExpect(jsonPath(f1 + "unpicked").value(1)).andExpect(jsonPath(f1 + "ouvert").value(0))
                .andExpect(jsonPath(f2 + "ouvert").value(1));
        s.call(mvc, "getStatsDetailleTicketsEquipes", "idEquipe", team, "status", "-2").andExpect(jsonPath("$.length()").value(3));
        s.call(mvc, "getStatsDetailleTicketsEquipes", "idEquipe", team, "status", "3").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].ticketNumber").value(s.tag + "a")).andExpect(jsonPath("$[0].teamName").value("team" + s.tag))
                .andExpect(jsonPath("$[0].motifName").value("motif" + s.tag));
        s.call(mvc, "getStatsGlobTicketsAgent", "userId", "-1", "idEquipe", team, "status", "-2")
                .andExpect(jsonPath(f1 + "clos").value(1)).andExpect(jsonPath(f1 + "total").value(2))
                .andExpect(jsonPath(f2 + "total").value(1));
        // Tickets a and b are WEB, c is TEL.
        s.call(mvc, "getStatsTypeAcces", "idEquipe", team).andExpect(jsonPath("$[?(@.typeAcces=='WEB')].total").value(2))
                .andExpect(jsonPath("$[?(@.typeAcces=='TEL')].total").value(1));
        s.call(mvc, "getStatsQualificationsEquipe", "idEquipe", team).andExpect(jsonPath("$[0].motifName").value("motif" + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsGlobParEquipe", "idEquipe", team).andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsQualificationsAgentsParEquipe", "idEquipe", team).andExpect(jsonPath(f1 + "total").value(2))
                .andExpect(jsonPath(f2 + "total").value(1));
        // Abandon rate is 1 unpicked of 3 calls, 100 / 3 truncated to 33; the quality rate below
        // is 2 picked of 3, 200 / 3 truncated to 66.
        s.call(mvc, "getStatsIndicateurTauxAbandons").andExpect(jsonPath("$[0].totalUnpicked").value(1))
                .andExpect(jsonPath("$[0].totalPicked").value(2)).andExpect(jsonPath("$[0].abandonRate").value(33));
        s.call(mvc, "getStatsIndicateurGlobQS", "idEquipe", team).andExpect(jsonPath("$[0].totalUnpicked").value(1))
                .andExpect(jsonPath("$[0].totalPicked").value(2)).andExpect(jsonPath("$[0].taux").value(66));
        // On the line, total counts the two answered calls, received all three, missed the single
        // NO ANSWER.
        s.call(mvc, "getStatsIndicateurDetailleQS").andExpect(jsonPath("$[0].sipNumber").value(sip))
                .andExpect(jsonPath("$[0].total").value(2)).andExpect(jsonPath("$[0].totalReceivedCalls").value(3))
                .andExpect(jsonPath("$[0].totalMissedCalls").value(1)).andExpect(jsonPath("$[0].taux").value(66));
        // Only a1 has a method-0 row, so one absence row of 90 s; both agents have a pause.
        s.call(mvc, "getStatsIndicateurTauxAbsenteisme", "idEquipe", team).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath(f1 + "duration").value(90));
        s.call(mvc, "getStatsIndicateurTempsPause", "idEquipe", team).andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath(f1 + "duration").value(15)).andExpect(jsonPath(f2 + "duration").value(120));
        s.call(mvc, "getStatsDMTGlob", "idEquipe", team).andExpect(jsonPath("$[0].minTime").value(60))
                .andExpect(jsonPath("$[0].avgTime").value(90)).andExpect(jsonPath("$[0].maxTime").value(120));
        // Call times are the seeded durations 20, 40 and 60, mean 40; a1 alone has 20 and 40, mean
        // 30.
        s.call(mvc, "getStatsDMCGlob", "idEquipe", team).andExpect(jsonPath("$[0].minTime").value(20))
                .andExpect(jsonPath("$[0].avgTime").value(40)).andExpect(jsonPath("$[0].maxTime").value(60));
        s.call(mvc, "getStatsDMCDetaille", "idEquipe", team).andExpect(jsonPath(f1 + "minTime").value(20))
                .andExpect(jsonPath(f1 + "avgTime").value(30)).andExpect(jsonPath(f1 + "maxTime").value(40))
                .andExpect(jsonPath(f2 + "maxTime").value(60));
    }

    @Test
    void openPauseAndAbsenceCountUpToNowAndABusyOnlyLineReadsZero() throws Exception {
        StatsSeed s = new StatsSeed(jdbc);
        int u = s.user("a3" + s.tag, s.phone("6"));
        String team = String.valueOf(s.team(u));
        for (String method : new String[] { "0", "1" }) { // an absence and a pause begun, not ended
            // Each request must answer errorCode 0; the rows it writes have no end, as the null
            // endDate check below shows.
            mvc.perform(post("/appsapis/upload-event").param("userId", String.valueOf(u)).param("methodId", method).param("eventId", "0"))
                    .andExpect(jsonPath("$.errorCode").value(0));
        }
        // Moving this user's starts back one minute makes each open duration, measured up to now,
        // at least 60 s.
        jdbc.update("UPDATE scc_users_cnx_hist_tab SET start_datetime_d = start_datetime_d - INTERVAL 1 MINUTE WHERE user_id_n = ?", u);
        for (String path : new String[] { "getStatsIndicateurTauxAbsenteisme", "getStatsIndicateurTempsPause" }) {
            // The range from 2000 to 9999 covers any start time, so the open rows are found
            // whatever the clock reads.
            mvc.perform(get("/appsapis/" + path).param("startDate", "2000-01-01 00:00:00").param("endDate", "9999-12-31 23:59:59")
                    .param("idEquipe", team)).andExpect(status().isOk()).andExpect(jsonPath("$.length()").value(1))
                    .andExpect(jsonPath("$[0].endDate").value(nullValue()))
                    .andExpect(jsonPath("$[0].duration").value(greaterThanOrEqualTo(60)));
        }
        String sip = "SIP/" + s.phone("8");
        // A line whose only call is BUSY has no received or answered calls, and its rate is
        // expected to read 0.
        s.cdr("u" + s.tag, "10:00:00", "0101", sip + "-01", "BUSY", 0);
        s.call(mvc, "getStatsIndicateurDetailleQS").andExpect(jsonPath("$[0].sipNumber").value(sip))
                .andExpect(jsonPath("$[0].total").value(0)).andExpect(jsonPath("$[0].totalReceivedCalls").value(0))
                .andExpect(jsonPath("$[0].taux").value(0));
    }
}
