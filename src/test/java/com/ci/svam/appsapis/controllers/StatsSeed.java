/*
 * Seeds database rows for the statistics tests and calls their endpoints with a default date
 * range. Each instance picks a unique tag for names and a random day far in the past, and its
 * constructor first deletes rows of that day from the three dated tables so counts start empty.
 * The insert helper builds a parameterised INSERT from alternating column/value arguments, and the
 * user, team, ticket and cdr helpers are thin wrappers over it. call then queries /appsapis with
 * that day as startDate and endDate.
 */
package com.ci.svam.appsapis.controllers;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Rows for the statistics tests: unique names, and a random day of the past, cleared of rows left by earlier runs. */
class StatsSeed {
    final JdbcTemplate jdbc;
    /**
     * Suffix added to names and ticket numbers so rows from concurrent or repeated runs do not
     * collide.
     */
    final String tag = "S" + System.nanoTime();
    /**
     * A random day from 1200-01-01 up to about 684 years later, far enough back that real data is
     * unlikely to fall on it.
     */
    final String day = LocalDate.of(1200, 1, 1).plusDays(ThreadLocalRandom.current().nextInt(250_000)).toString();

    StatsSeed(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
        String[][] dated = { { "crm_tickets_tab", "event_datetime_d" }, { "master_cdr_tab", "calldate" }, { "avis_mutualistes", "creation_date_d" } };
        for (String[] t : dated) {
            // The bounds are inclusive text datetimes covering the whole day.
            jdbc.update("DELETE FROM " + t[0] + " WHERE " + t[1] + " BETWEEN ? AND ?", day + " 00:00:00", day + " 23:59:59");
        }
    }

    /** Inserts a row from column/value pairs and gives back its generated id (0 if none). */
    int insert(String table, Object... kv) {
        // Arguments alternate name, value; an odd trailing argument is ignored because the length
        // is halved with integer division.
        String[] cols = new String[kv.length / 2];
        for (int i = 0; i < cols.length; i++) {
            cols[i] = (String) kv[2 * i];
        }
        // Column names are joined into the SQL text, while values are bound as parameters.
        String sql = "INSERT INTO " + table + " (" + String.join(",", cols) + ") VALUES ("
                + String.join(",", Collections.nCopies(cols.length, "?")) + ")";
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(c -> {
            PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < cols.length; i++) {
                ps.setObject(i + 1, kv[2 * i + 1]);
            }
            return ps;
        }, keys);
        // Takes the first column of the first generated-key row, or 0 when the table gives back no
        // key.
        return keys.getKeyList().isEmpty() ? 0 : ((Number) keys.getKeyList().get(0).values().iterator().next()).intValue();
    }

    String phone(String prefix) {
        // Appends an eight-digit number, from 10,000,000 to 99,999,998, since nextInt's bound is
        // exclusive.
        return prefix + (10_000_000 + ThreadLocalRandom.current().nextInt(89_999_999));
    }

    int user(String name, String mobile) {
        return insert("master_users_tab", "user_name_v", name, "first_name_v", "P" + name, "last_name_v", "N" + name,
                "mobile_phone_v", mobile);
    }

    /**
     * Creates one team and links each user to it through group_details_tab, storing both ids as
     * strings.
     */
    int team(int... users) {
        int team = insert("scc_teams_tab", "team_name_v", "team" + tag);
        for (int u : users) {
            insert("group_details_tab", "entity_name_v", String.valueOf(u), "additionnal_info_v", String.valueOf(team));
        }
        return team;
    }

    /** A ticket of the seeded day (or of a full datetime when the time holds a date), with extra column/value pairs. */
    int ticket(String number, int user, int status, String time, Object... extra) {
        // A bare time such as "10:15:00" is eight characters and gets the seeded day in front;
        // anything longer is used as given. The array is padded to make room for the extra pairs
        // copied in next.
        Object[] kv = Arrays.copyOf(new Object[] { "ticket_number_v", number, "user_id_n", user, "status_n", status,
                "event_datetime_d", time.length() > 8 ? time : day + " " + time }, 8 + extra.length);
        System.arraycopy(extra, 0, kv, 8, extra.length);
        return insert("crm_tickets_tab", kv);
    }

    void cdr(String uniqueid, String time, String src, String dstchannel, String disposition, int duration) {
        insert("master_cdr_tab", "uniqueid", uniqueid, "calldate", day + " " + time, "src", src, "dst", "100",
                "dstchannel", dstchannel, "disposition", disposition, "duration", duration);
    }

    /** GET /appsapis/{path} with name/value parameter pairs; the seeded day is the default range. */
    ResultActions call(MockMvc mvc, String path, String... params) throws Exception {
        // Defaults come first; a later pair with the same name adds a second value rather than
        // replacing the default.
        MockHttpServletRequestBuilder req = get("/appsapis/" + path).param("startDate", day + " 00:00:00")
                .param("endDate", day + " 23:59:59").param("granularity", "%Y-%m-%d");
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        // Every call is required to answer 200 before the caller checks the body.
        return mvc.perform(req).andExpect(status().isOk());
    }
}
