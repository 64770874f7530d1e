/*
 * Checks the dashboard counters for tickets of the current day, week and month and the lookup of a
 * ticket by call id. A StatsSeed creates a user with a unique login and a random status value that
 * only this test's tickets carry. Four tickets are dated now and one forty days back, and each
 * endpoint's total is compared against those rows. The all-status daily total is compared against
 * a baseline read before seeding, since other tickets may already exist today.
 */
package com.ci.svam.appsapis.controllers;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class T_BORDControllersTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;

    @Test
    void dashboardCountsTodaysTicketsWeekAndMonth() throws Exception {
        StatsSeed s = new StatsSeed(jdbc);
        // A random status from 100,000 to 899,999 keeps status-filtered counts limited to the
        // tickets seeded here.
        String login = "tb" + s.tag, status = String.valueOf(100_000 + ThreadLocalRandom.current().nextInt(800_000));
        String user = String.valueOf(s.user(login, s.phone("6")));
        int before = JsonPath.read(s.call(mvc, "getCRMTotalDailyTicket").andReturn().getResponse().getContentAsString(), "$[0].total");
        // Forty days back is longer than any month, so the old ticket always lands in an earlier
        // month bucket than now.
        LocalDateTime now = LocalDateTime.now().minusSeconds(5), old = now.minusDays(40);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Pairs of status and ticket-number suffix: two with the random status, one with status 3
        // and one with -1.
        String[][] tickets = { { status, "a" }, { status, "b" }, { "3", "c" }, { "-1", "d" } };
        for (String[] t : tickets) {
            // char_field_2 gets "u" plus the ticket number, which getCallEventByUniqueId is later
            // queried with.
            s.ticket(s.tag + t[1], Integer.parseInt(user), Integer.parseInt(t[0]), now.format(f), "char_field_2", "u" + s.tag + t[1]);
        }
        s.ticket(s.tag + "e", Integer.parseInt(user), 2, old.format(f));

        s.call(mvc, "getCRMTotalDailyTicketByStatus", "status", status).andExpect(jsonPath("$[0].total").value(2));
        // Only the four tickets dated now raise the daily total; the one forty days back does not.
        s.call(mvc, "getCRMTotalDailyTicket").andExpect(jsonPath("$[0].total").value(before + 4));
        s.call(mvc, "getCRMTicketStatusCountByUser", "profileId", "2", "login", login, "status", status)
                .andExpect(jsonPath("$[0].total").value(2));
        s.call(mvc, "getCRMTicketCountByUser", "profileId", "2", "login", login).andExpect(jsonPath("$[0].total").value(4));
        // A single weekly row for today is expected, with initiated 1, opened 0 and closed 1.
        s.call(mvc, "getCRMWeeklyStats", "profileId", "2", "userId", user).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].eventDate").value(now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))))
                .andExpect(jsonPath("$[0].initiated").value(1)).andExpect(jsonPath("$[0].opened").value(0))
                .andExpect(jsonPath("$[0].closed").value(1));
        DateTimeFormatter m = DateTimeFormatter.ofPattern("MM-yyyy");
        // The monthly figures are keyed by "MM-yyyy": four tickets in the current month and one in
        // the old month.
        s.call(mvc, "getCRMMonthlyStats", "profileId", "2", "userId", user)
                .andExpect(jsonPath("$[?(@.eventdatetime=='" + now.format(m) + "')].total").value(4))
                .andExpect(jsonPath("$[?(@.eventdatetime=='" + old.format(m) + "')].total").value(1));
        s.call(mvc, "getCallEventByUniqueId", "uniqueId", "u" + s.tag + "c").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].ticketNumber").value(s.tag + "c")).andExpect(jsonPath("$[0].userId").value(Integer.parseInt(user)));
    }
}
