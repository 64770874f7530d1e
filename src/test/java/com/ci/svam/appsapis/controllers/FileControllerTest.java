/*
 * Drives the file-upload endpoints through MockMvc against the application's database and real
 * folders on disk. Upload tests send parts named listDeFichier with csrId and ticketNumber, read
 * the stored paths from $.data, find each file by its bare name in the folder that endpoint writes
 * to, delete it, and count the ticket's rows through rows. Ticket numbers carry System.nanoTime so
 * rows left by earlier runs do not match.
 */
package com.ci.svam.appsapis.controllers;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class FileControllerTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * COUNT(*) without GROUP BY yields exactly one row, so queryForObject returns 0 instead of
     * failing when nothing was recorded.
     */
    private int rows(String ticket) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM crm_ticket_files_tab WHERE ticket_number_v = ?", Integer.class, ticket);
    }

    @Test
    void uploadsStoreEachFileUnderItsFolderAndRecordARow() throws Exception {
        // Each pair is an endpoint path and its expected folder: a relative "uploads" resolved
        // against the working directory, a fixed absolute folder, and uploads under the user's
        // home.
        String[][] cases = {
                { "upload-multiples", new File("uploads").getAbsolutePath() },
                { "upload-multiples-New", "/opt/svam/var/www/gui/manager/uploads" },
                { "upload-multiple", System.getProperty("user.home") + "/uploads" } };
        for (String[] c : cases) {
            String ticket = "TF" + System.nanoTime();
            // Both parts share the name listDeFichier and arrive as one list; the upper-case .PNG
            // file must still be stored, since two paths are expected.
            String body = mvc.perform(multipart("/appsapis/" + c[0])
                    .file(new MockMultipartFile("listDeFichier", "a.pdf", "application/pdf", "un".getBytes()))
                    .file(new MockMultipartFile("listDeFichier", "b.PNG", "image/png", "deux".getBytes()))
                    .param("csrId", "u" + System.nanoTime()).param("ticketNumber", ticket))
                    .andExpect(jsonPath("$.errorCode").value(0))
                    .andExpect(jsonPath("$.data", hasSize(2)))
                    .andReturn().getResponse().getContentAsString();
            List<String> paths = JsonPath.read(body, "$.data");
            for (String path : paths) {
                // Only the last segment of each returned path is kept, so any prefix the endpoint
                // adds is ignored.
                File stored = new File(c[1], new File(path).getName());
                assertTrue(stored.isFile(), c[0] + " -> " + stored);
                Files.delete(stored.toPath());
            }
            assertEquals(2, rows(ticket), c[0]);
        }
    }

    @Test
    void twoUploadsInTheSameSecondKeepBothFiles() throws Exception {
        String csrId = "s" + System.nanoTime();
        // Sleeps until the next whole second, so both uploads are likely to fall in the same
        // second; at 12.345 s the sleep lasts 1000 - 345 = 655 ms. Both share csrId, ticket and
        // the name a.pdf, so stored names must still differ.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        String[] contents = { "un", "deux" };
        File[] stored = new File[2];
        for (int i = 0; i < 2; i++) {
            String body = mvc.perform(multipart("/appsapis/upload-multiples-New")
                    .file(new MockMultipartFile("listDeFichier", "a.pdf", "application/pdf", contents[i].getBytes()))
                    .param("csrId", csrId).param("ticketNumber", "TS" + csrId))
                    .andReturn().getResponse().getContentAsString();
            stored[i] = new File("/opt/svam/var/www/gui/manager/uploads", new File((String) JsonPath.read(body, "$.data[0]")).getName());
        }
        for (int i = 0; i < 2; i++) {
            // Each file holding its own content shows the second upload did not overwrite the
            // first.
            assertEquals(contents[i], Files.readString(stored[i].toPath()));
            Files.delete(stored[i].toPath());
        }
    }

    @Test
    void uploadTicketFilesTestRecordsEachNamedFile() throws Exception {
        String ticket = "TT" + System.nanoTime();
        // Only names are sent, no bytes; each comes back as "uploads/" plus the name, with one row
        // per name.
        mvc.perform(post("/appsapis/UploadTicketFilesTest").contentType(MediaType.APPLICATION_JSON)
                .content("{\"listDeFichier\":[\"x.pdf\",\"y.pdf\"],\"ticketNumber\":\"" + ticket + "\",\"csrId\":\"7\"}"))
                .andExpect(jsonPath("$.errorCode").value(0))
                .andExpect(jsonPath("$.data[1]").value("uploads/y.pdf"));
        assertEquals(2, rows(ticket));
    }

    @Test
    void requestsWithoutFilesAreRefused() throws Exception {
        // No file part gives errorCode 2 here; the JSON endpoint answers 15 for an empty list.
        mvc.perform(multipart("/appsapis/upload-multiples").param("csrId", "7").param("ticketNumber", "T0"))
                .andExpect(jsonPath("$.errorCode").value(2));
        mvc.perform(post("/appsapis/UploadTicketFilesTest").contentType(MediaType.APPLICATION_JSON)
                .content("{\"listDeFichier\":[],\"ticketNumber\":\"T0\"}"))
                .andExpect(jsonPath("$.errorCode").value(15));
    }
}
