/*
 * Checks the call and ticket statistics endpoints by seeding a known set of users, tickets and
 * call records and asserting the exact figures each endpoint returns. Seeded names, numbers and
 * ids carry s.tag as a suffix. The first test queries through s.call; the second clears a two-day
 * span across a month boundary, fills it with over five thousand call records and queries it
 * through range at day granularity. Tickets point to calls through char_field_2, set to the call's
 * uniqueid.
 */
package com.ci.svam.appsapis.controllers;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class GR_APPELControllersTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;

    @Test
    void callAndTicketStatisticsCountTheDaysRows() throws Exception {
        StatsSeed s = new StatsSeed(jdbc);
        String ext1 = s.phone("6"), ext2 = s.phone("7"), caller = s.phone("0"), agent = "ag" + s.tag;
        int u = s.user(agent, ext1);
        s.user("ag2" + s.tag, ext2);
        int motif = s.insert("master_motifs_tab", "motif_name_v", "motif" + s.tag);
        int type = s.insert("customer_type_tab", "type_v", "type" + s.tag);
        s.insert("scc_customers_tab", "cc_line_v", caller, "first_name_v", "Awa", "last_name_v", s.tag);
        // Three tickets with statuses 3, 7 and 2, all for agent u with the same caller, reason,
        // company and customer type, so each per-reason, per-company and per-type total below is
        // 3.
        for (int st : new int[] { 3, 7, 2 }) {
            s.ticket("TK" + s.tag + st, u, st, "10:00:00", "reason_n", motif, "char_field_2", s.tag + st,
                    "mobile1_phone_v", caller, "company_name_v", "co" + s.tag, "char_field_6", type);
        }
        // Six calls from one caller: two answered (30 s and 50 s), two unanswered and two busy,
        // one busy call per extension; only the answered ones share a uniqueid with a ticket's
        // char_field_2.
        s.cdr(s.tag + 3, "10:00:00", caller, "SIP/" + ext1 + "-01", "ANSWERED", 30);
        s.cdr(s.tag + 7, "10:05:00", caller, "SIP/" + ext1 + "-02", "ANSWERED", 50);
        s.cdr(s.tag + "n1", "11:00:00", caller, "SIP/" + ext1 + "-03", "NO ANSWER", 0);
        s.cdr(s.tag + "n2", "11:01:00", caller, "SIP/" + ext1 + "-04", "NO ANSWER", 0);
        s.cdr(s.tag + "b1", "12:00:00", caller, "SIP/" + ext1 + "-05", "BUSY", 0);
        s.cdr(s.tag + "b2", "12:01:00", caller, "SIP/" + ext2 + "-06", "BUSY", 0);
        String user = String.valueOf(u);

        // The expected figures match the tickets rather than the six calls: two tickets not in
        // status 7 are picked, the status-7 ticket is unpicked, total 3.
        s.call(mvc, "getStatsGlobAppels").andExpect(jsonPath("$[0].eventDate").value(s.day))
                .andExpect(jsonPath("$[0].totalPicked").value(2)).andExpect(jsonPath("$[0].totalUnpicked").value(1))
                .andExpect(jsonPath("$[0].total").value(3));
        // Status -1 returns all six calls; status 1 returns only the 30-second call tied to the
        // status-3 ticket, not the 50-second one tied to the status-7 ticket.
        s.call(mvc, "getStatDetailAppels", "status", "-1").andExpect(jsonPath("$.length()").value(6));
        s.call(mvc, "getStatDetailAppels", "status", "1").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].duration").value(30)).andExpect(jsonPath("$[0].picked").value(1));
        s.call(mvc, "getStatsQualificationsDesAppels").andExpect(jsonPath("$[0].qualificationName").value("motif" + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsPrestataires").andExpect(jsonPath("$[0].prestataireName").value("co" + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsQualificationAppelsParAgents", "userId", user)
                .andExpect(jsonPath("$[0].gestionnaireName").value(agent)).andExpect(jsonPath("$[0].total").value(3));
        // 80 is the sum of the two answered durations, 30 + 50.
        s.call(mvc, "getStatsDureeMoyDesAppels", "userId", user).andExpect(jsonPath("$[0].total").value(80));
        s.call(mvc, "getStatsDetailDesTickets", "userId", user, "status", "-2").andExpect(jsonPath("$.length()").value(3));
        s.call(mvc, "getStatsDetailDesTickets", "userId", user, "status", "7").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].status").value("Non décroché")).andExpect(jsonPath("$[0].reason").value("motif" + s.tag))
                .andExpect(jsonPath("$[0].customerType").value("type" + s.tag));
        // One ticket each for status 3 (clos), 2 (ouvert) and 7 (nonDecroche).
        s.call(mvc, "getStatsGlobDesTickets", "userId", user).andExpect(jsonPath("$[0].clos").value(1))
                .andExpect(jsonPath("$[0].ouvert").value(1)).andExpect(jsonPath("$[0].nonDecroche").value(1))
                .andExpect(jsonPath("$[0].total").value(3));
        // The name is the caller's number, a slash, then first and last names from
        // scc_customers_tab.
        s.call(mvc, "getStatsTopAppels").andExpect(jsonPath("$[0].name").value(caller + "/Awa " + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsTypesPrestataires").andExpect(jsonPath("$[0].typePrestaire").value("type" + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        // The two NO ANSWER calls are the missed ones; by agent only the owner of ext1 appears, as
        // ext2's user has none.
        s.call(mvc, "getUnpickedStatsGbl").andExpect(jsonPath("$[0].totalMissed").value(2));
        s.call(mvc, "getUnpickedStatsByAgent", "userId", "-1").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].agentName").value(agent)).andExpect(jsonPath("$[0].totalMissed").value(2));
        // The two BUSY calls are on different extensions and are expected to split one into each
        // queue total.
        s.call(mvc, "getLostInQueueStatsGbl").andExpect(jsonPath("$[0].totalMissedFile1").value(1))
                .andExpect(jsonPath("$[0].totalMissedFile2").value(1));
        s.call(mvc, "getLostInQueueStatsDtls").andExpect(jsonPath("$[0].numeroAppelant").value(caller))
                .andExpect(jsonPath("$[0].totalMissed").value(2)).andExpect(jsonPath("$[0].totalMissedFile1").value(1));
    }

    @Test
    void callDetailsKeepTheLatestCallsAndStatisticsSplitByDayAndUser() throws Exception {
        StatsSeed s = new StatsSeed(jdbc);
        // first is the first day of s.day's month and last the day before it, so the span crosses
        // a month boundary.
        LocalDate first = LocalDate.parse(s.day).withDayOfMonth(1), last = first.minusDays(1);
        String from = last + " 00:00:00", to = first + " 23:59:59", caller = s.phone("0"), ext = s.phone("6");
        // Clearing both tables over the span makes the counts below exact whatever other tests or
        // runs left there.
        jdbc.update("DELETE FROM master_cdr_tab WHERE calldate BETWEEN ? AND ?", from, to);
        jdbc.update("DELETE FROM crm_tickets_tab WHERE event_datetime_d BETWEEN ? AND ?", from, to);
        int u1 = s.user("ag" + s.tag, ext), u2 = s.user("ag2" + s.tag, s.phone("7"));
        s.ticket("TK" + s.tag + "p", u1, 3, last + " 08:00:00", "char_field_2", s.tag + "p");
        s.ticket("TK" + s.tag + "o", u1, 2, last + " 08:30:00");
        s.ticket("TK" + s.tag + "u", u2, 7, last + " 08:40:00");
        List<Object[]> cdrs = new ArrayList<>();
        cdrs.add(new Object[] { s.tag + "p", last.atTime(8, 0), "ANSWERED", 30 });
        cdrs.add(new Object[] { s.tag + "b0", last.atTime(8, 10), "BUSY", 0 });
        // 5000 unanswered calls one second apart from 09:00 on last; with two more that day and
        // one on first, the span holds 5003 calls.
        for (int i = 0; i < 5000; i++) {
            cdrs.add(new Object[] { s.tag + "n" + i, last.atTime(9, 0).plusSeconds(i), "NO ANSWER", 0 });
        }
        cdrs.add(new Object[] { s.tag + "b1", first.atTime(10, 0), "BUSY", 0 });
        // Caller and extension are concatenated into the SQL text; only the four per-row values
        // are bound from each Object[].
        jdbc.batchUpdate("INSERT INTO master_cdr_tab (uniqueid, calldate, disposition, duration, src, dst, dstchannel) VALUES (?, ?, ?, ?, '"
                + caller + "', '100', 'SIP/" + ext + "-01')", cdrs);

        // Status -1 returns 5000 of the 5003 calls, newest first: the busy call at 10:00 on first,
        // shown as dd/MM/yyyy HH:mm:ss.
        range("getStatDetailAppels", from, to, "status", "-1").andExpect(jsonPath("$.length()").value(5000))
                .andExpect(jsonPath("$[0].eventDate").value(first.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 10:00:00"));
        range("getStatDetailAppels", from, to, "status", "1").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].duration").value(30));
        // At day granularity the two busy calls give two rows, one per day, each with one missed
        // call.
        range("getLostInQueueStatsDtls", from, to).andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[?(@.eventDate=='" + last + "')].totalMissed").value(1))
                .andExpect(jsonPath("$[?(@.eventDate=='" + first + "')].totalMissed").value(1));
        // With userId -1 there is one row per user: u1 holds the status-3 and status-2 tickets, u2
        // the status-7 one.
        range("getStatsGlobDesTickets", from, to, "userId", "-1").andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[?(@.userId==" + u1 + ")].total").value(2))
                .andExpect(jsonPath("$[?(@.userId==" + u2 + ")].total").value(1));
    }

    /** GET /appsapis/{path} over the given range, by day, with name/value parameter pairs. */
    private ResultActions range(String path, String from, String to, String... params) throws Exception {
        // The granularity value is a day-level date pattern, so results are grouped by calendar
        // day.
        MockHttpServletRequestBuilder req = get("/appsapis/" + path).param("startDate", from).param("endDate", to).param("granularity", "%Y-%m-%d");
        // params are read as name/value pairs; an odd count makes params[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        // Every response must be 200 OK before the caller's own JSON checks run.
        return mvc.perform(req).andExpect(status().isOk());
    }
}
