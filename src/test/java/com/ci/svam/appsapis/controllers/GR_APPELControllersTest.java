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
        for (int st : new int[] { 3, 7, 2 }) {
            s.ticket("TK" + s.tag + st, u, st, "10:00:00", "reason_n", motif, "char_field_2", s.tag + st,
                    "mobile1_phone_v", caller, "company_name_v", "co" + s.tag, "char_field_6", type);
        }
        s.cdr(s.tag + 3, "10:00:00", caller, "SIP/" + ext1 + "-01", "ANSWERED", 30);
        s.cdr(s.tag + 7, "10:05:00", caller, "SIP/" + ext1 + "-02", "ANSWERED", 50);
        s.cdr(s.tag + "n1", "11:00:00", caller, "SIP/" + ext1 + "-03", "NO ANSWER", 0);
        s.cdr(s.tag + "n2", "11:01:00", caller, "SIP/" + ext1 + "-04", "NO ANSWER", 0);
        s.cdr(s.tag + "b1", "12:00:00", caller, "SIP/" + ext1 + "-05", "BUSY", 0);
        s.cdr(s.tag + "b2", "12:01:00", caller, "SIP/" + ext2 + "-06", "BUSY", 0);
        String user = String.valueOf(u);

        s.call(mvc, "getStatsGlobAppels").andExpect(jsonPath("$[0].eventDate").value(s.day))
                .andExpect(jsonPath("$[0].totalPicked").value(2)).andExpect(jsonPath("$[0].totalUnpicked").value(1))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatDetailAppels", "status", "-1").andExpect(jsonPath("$.length()").value(6));
        s.call(mvc, "getStatDetailAppels", "status", "1").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].duration").value(30)).andExpect(jsonPath("$[0].picked").value(1));
        s.call(mvc, "getStatsQualificationsDesAppels").andExpect(jsonPath("$[0].qualificationName").value("motif" + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsPrestataires").andExpect(jsonPath("$[0].prestataireName").value("co" + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsQualificationAppelsParAgents", "userId", user)
                .andExpect(jsonPath("$[0].gestionnaireName").value(agent)).andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsDureeMoyDesAppels", "userId", user).andExpect(jsonPath("$[0].total").value(80));
        s.call(mvc, "getStatsDetailDesTickets", "userId", user, "status", "-2").andExpect(jsonPath("$.length()").value(3));
        s.call(mvc, "getStatsDetailDesTickets", "userId", user, "status", "7").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].status").value("Non décroché")).andExpect(jsonPath("$[0].reason").value("motif" + s.tag))
                .andExpect(jsonPath("$[0].customerType").value("type" + s.tag));
        s.call(mvc, "getStatsGlobDesTickets", "userId", user).andExpect(jsonPath("$[0].clos").value(1))
                .andExpect(jsonPath("$[0].ouvert").value(1)).andExpect(jsonPath("$[0].nonDecroche").value(1))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsTopAppels").andExpect(jsonPath("$[0].name").value(caller + "/Awa " + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getStatsTypesPrestataires").andExpect(jsonPath("$[0].typePrestaire").value("type" + s.tag))
                .andExpect(jsonPath("$[0].total").value(3));
        s.call(mvc, "getUnpickedStatsGbl").andExpect(jsonPath("$[0].totalMissed").value(2));
        s.call(mvc, "getUnpickedStatsByAgent", "userId", "-1").andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].agentName").value(agent)).andExpect(jsonPath("$[0].totalMissed").value(2));
        s.call(mvc, "getLostInQueueStatsGbl").andExpect(jsonPath("$[0].totalMissedFile1").value(1))
                .andExpect(jsonPath("$[0].totalMissedFile2").value(1));
        s.call(mvc, "getLostInQueueStatsDtls").andExpect(jsonPath("$[0].numeroAppelant").value(caller))
                .andExpect(jsonPath("$[0].totalMissed").value(2)).andExpect(jsonPath("$[0].totalMissedFile1").value(1));
    }
}
