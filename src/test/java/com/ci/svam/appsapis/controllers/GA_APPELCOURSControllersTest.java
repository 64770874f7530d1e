/*
 * Checks that the calls-in-progress query of GA_APPELSCOURSAcces returns seeded tickets with their
 * agent's login, the status as text and the caller's mobile number. Rows are seeded through
 * StatsSeed, and only rows for this test's login are compared, so other data in the shared
 * database does not change the result.
 */
package com.ci.svam.appsapis.controllers;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.ci.svam.appsapis.components.GA_APPELSCOURSAcces;
import com.ci.svam.appsapis.models.gestions_appels.SCCAppelsCours;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class GA_APPELCOURSControllersTest {

    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    GA_APPELSCOURSAcces appelsCours;

    // the calls-in-progress list has no endpoint: its query is read directly
    @Test
    void callsInProgressListTheTicketsWithAgentAndStatus() {
        StatsSeed s = new StatsSeed(jdbc);
        String login = "gc" + s.tag, mobile = s.phone("0");
        int u = s.user(login, s.phone("6"));
        // Status 2 is expected to read "Ouvert" and status 3 "Clôturé".
        s.ticket(s.tag + "a", u, 2, "10:00:00", "mobile1_phone_v", mobile);
        s.ticket(s.tag + "b", u, 3, "11:00:00", "mobile1_phone_v", mobile);
        // containsExactlyInAnyOrder needs both tickets and nothing else for this login, in any
        // order.
        assertThat(appelsCours.getAppelsCours()).filteredOn(a -> login.equals(a.getUserName()))
                .extracting(SCCAppelsCours::getTicketNumber, SCCAppelsCours::getStatus, SCCAppelsCours::getMobile)
                .containsExactlyInAnyOrder(tuple(s.tag + "a", "Ouvert", mobile),
                        tuple(s.tag + "b", "Clôturé", mobile));
    }
}
