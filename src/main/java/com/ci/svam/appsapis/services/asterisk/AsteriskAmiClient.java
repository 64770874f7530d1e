/*
 * Runs one Asterisk CLI command through the Manager Interface. Each exec call opens a new socket
 * and sends login, command and logoff in one batch. It then reads reply lines until the
 * end-of-command marker or stream close, and sorts the Response, Message and Output lines into an
 * AmiResult. Connection settings come from the asterisk.ami properties. reloadAsteriskSip runs
 * "reload" through exec and logs the reply.
 */
package com.ci.svam.appsapis.services.asterisk;

import com.ci.svam.appsapis.services.asterisk.dto.AmiResult;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AsteriskAmiClient {

	@Value("${asterisk.ami.host}")
	private String host;

	@Value("${asterisk.ami.port}")
	private int port;

	@Value("${asterisk.ami.username}")
	private String username;

	@Value("${asterisk.ami.password}")
	private String password;

	private static final Logger log = LoggerFactory.getLogger(AsteriskAmiClient.class);

	public AmiResult exec(String cmd) {

		AmiResult formatted = new AmiResult();
		List<String> lines = new ArrayList<>();
		// Empêche l'injection d'actions AMI supplémentaires via des retours à la ligne
		String safeCmd = cmd == null ? null : cmd.replaceAll("[\\r\\n]", " ");

		// Try-with-resources closes the socket and both streams on every path. Any IOException,
		// such as a refused connection, is rethrown as an unchecked RuntimeException.
		try (Socket socket = new Socket(host, port); BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())); BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
			writer.write("Action: Login\r\n");
			writer.write("Username: " + username + "\r\n");
			writer.write("Secret: " + password + "\r\n\r\n");
			writer.write("Action: Command\r\n");
			writer.write("Command: " + safeCmd + "\r\n\r\n");
			writer.write("Action: Logoff\r\n\r\n");
			writer.flush();

			String line;
			// Reading stops at the first line containing the marker. If the server closes first,
			// the lines received so far are still formatted.
			while ((line = reader.readLine()) != null) {
				lines.add(line);

				if (line.contains("--END COMMAND--")) {
					break;
				}
			}
			formatResult(lines,formatted);
			return formatted;

		} catch (IOException e) {
			throw new RuntimeException("Erreur connexion AMI", e);
		}
	}

	/**
	 * Each line is trimmed, then matched by prefix. For example, "Output: 2000/2000 ..." adds
	 * "2000/2000 ..." to output. Lines with any other prefix are dropped.
	 */
	private void formatResult(List<String> result, AmiResult formatted) {
		for (String line : result) {
			if (line == null)
				continue;
			line = line.trim();
			if (line.startsWith("Response:")) {
				formatted.getResponse().add(line.replace("Response:", "").trim());
			}
			else if (line.startsWith("Message:")) {
				formatted.getMessage().add(line.replace("Message:", "").trim());
			}
			else if (line.startsWith("Output:")) {
				formatted.getOutput().add(line.replace("Output:", "").trim());
			}
		}
	}
	/**
     * Envoie la commande "reload" à Asterisk via AMI.
     */
    public void reloadAsteriskSip() {

        log.info(" Début reload Asterisk (AMI command: reload)");

        AmiResult result = exec("reload");

        log.info(" Reload Asterisk terminé");
        log.debug("AMI Response: {}", result.getResponse());
        log.debug("AMI Message: {}", result.getMessage());
    }
}
