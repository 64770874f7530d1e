/*
 * Seeds one user, a module, a sub-motif with a 300-second SLA, four tickets, two votes and two
 * attachments through a StatsSeed helper, then calls each claim-report endpoint and checks its
 * JSON against those rows. Rows are picked out by ticket number with a JsonPath filter built from
 * the seed's tag, so each check reads one known ticket. The tickets are built so that one closes
 * late, one closes in time, one stays open and one carries a different char_field_10 value. The
 * report checks then read delays against the SLA, vote averages and file history from that single
 * data set.
 */
package com.ci.svam.appsapis.controllers;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class GR_RECLAMATIONSControllersTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;

    @Test
    void claimReportsMeasureDelaysAgainstTheSlaAndAverageTheVotes() throws Exception {
        // Every row below goes through this one seed object so that ticket numbers and timestamps
        // share its tag and day values.
        StatsSeed s = new StatsSeed(jdbc);
        int u = s.user("rc" + s.tag, s.phone("6"));
        int module = s.insert("scc_modules_tab", "motif_name_v", "mod" + s.tag);
        int sub = s.insert("master_sub_motifs_tab", "motif_name_v", "sub" + s.tag);
        // The SLA row is keyed by the sub-motif id, and the tickets carry that id as text in
        // char_field_3, which is how a report can compare each closing delay with this 300-second
        // limit.
        s.insert("scc_sla_tab", "submodule_id_n", sub, "sla_duration_to_s", 300);
        // closed in 600 s (late), closed in 100 s (in time), still open, and a ticket of another form
        Object[][] tickets = { { "r1", 3, "10:10:00", "3" }, { "r2", 3, "10:01:40", "5" }, { "r3", 2, null, "3" },
                { "r4", 3, "10:00:50", "1" } };
        // Each tuple is suffix, status, closing time and char_field_10. Every ticket opens at
        // 10:00:00, so r1 closing at 10:10:00 takes 600 s and r2 closing at 10:01:40 takes 100 s,
        // while r3 gets a null closure date.
        for (Object[] t : tickets) {
            s.ticket(s.tag + t[0], u, (int) t[1], "10:00:00", "closure_date_d", t[2] == null ? null : s.day + " " + t[2],
                    "char_field_3", String.valueOf(sub), "reason_category_n", module, "reason_n", module, "char_field_10", t[3], "last_name_v", "L" + t[0]);
        }
        s.insert("avis_mutualistes", "ticket_number_v", s.tag + "r1", "avis", 4, "creation_date_d", s.day + " 11:00:00");
        s.insert("avis_mutualistes", "ticket_number_v", s.tag + "r2", "avis", 5, "creation_date_d", s.day + " 12:00:00");
        s.insert("crm_ticket_files_tab", "ticket_number_v", s.tag + "r1", "file_name_v", "a.pdf", "file_path_v", "/f/a.pdf");
        s.insert("crm_ticket_files_tab", "ticket_number_v", s.tag + "r1", "file_name_v", "b.pdf", "file_path_v", "/f/b.pdf");
        // Prefix of a JsonPath filter: appending "1')]" gives a filter matching only the ticket
        // whose number is the tag followed by r1.
        String r = "$[?(@.ticketNumber=='" + s.tag + "r";

        // With status -2 all four tickets are expected. r1 (600 s over a 300 s SLA) is late, r2
        // (100 s) is in time, and the open r3 shows a fixed label in place of a date.
        s.call(mvc, "getReclamationOutAndInSla", "status", "-2").andExpect(jsonPath("$.length()").value(4))
                .andExpect(jsonPath(r + "1')].statutRetard").value("En Retard"))
                .andExpect(jsonPath(r + "1')].traitementDuration").value(600))
                .andExpect(jsonPath(r + "2')].statutRetard").value("Dans le délai"))
                .andExpect(jsonPath(r + "3')].dateTraitement").value("Pas clôturé"))
                .andExpect(jsonPath(r + "1')].motifName").value("mod" + s.tag));
        // Three rows are expected here, and an open ticket such as r3 reports a duration of 0
        // instead of a null.
        s.call(mvc, "getReclamationTime", "status", "-2").andExpect(jsonPath("$.length()").value(3))
                .andExpect(jsonPath(r + "1')].traitementDuration").value(600))
                .andExpect(jsonPath(r + "3')].traitementDuration").value(0));
        // Only two of the three status-3 tickets are expected. Module and sub-motif names are
        // resolved from the ids held in reason_category_n and char_field_3.
        s.call(mvc, "getAllReclamationDetails", "status", "3", "userId", String.valueOf(u))
                .andExpect(jsonPath("$.length()").value(2)).andExpect(jsonPath(r + "2')].moduleName").value("mod" + s.tag))
                .andExpect(jsonPath(r + "2')].subMotifName").value("sub" + s.tag));
        // The average of the two seeded votes: (4 + 5) / 2 = 4.5.
        s.call(mvc, "getVoteStatsVoteSatisfaction").andExpect(jsonPath("$[0].avgNote").value(4.5));
        s.call(mvc, "getStatsDetailleVote").andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath(r + "2')].avis").value(5));
        // r1 has two attachments, and the file is matched by name because the order of the rows is
        // not asserted.
        s.call(mvc, "getSCCTicketFileHistoryByTicketNumber", "ticketNumber", s.tag + "r1").andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[?(@.fileName=='b.pdf')].filePath").value("/f/b.pdf"));
    }
}
