package com.ci.svam.appsapis.services.asterisk;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SipService {

	private final AsteriskAmiClient ami;

	public SipService(AsteriskAmiClient ami) {
		this.ami = ami;
	}

	/**
	 * Returns only the Output lines of "sip show registry".
	 */
	public List<String> getSipUserRegistrations() {
		return ami.exec("sip show registry").getOutput();
	}

	public boolean getSipUserRegistrationStatus(String username, List<String> output) {
		// 👉 Protection contre username null/vide
		if (username == null || username.isBlank()) {
			return false;
		}

		// 👉 Nom limité aux 12 premiers caractères
		String name = username.substring(0, Math.min(12, username.length())).trim();

		for (String line : output) {
			// The match ignores case and must equal a whole whitespace-separated column, and the
			// line must also contain "Registered".
			if (Arrays.asList(line.toLowerCase().split("\\s+")).contains(name.toLowerCase()) && line.contains("Registered"))
				return true;
		}
		return false;
	}

	// 🔥 Récupère la sortie complète de "sip show peers"
	public List<String> getSipPeers() {
		return ami.exec("sip show peers").getOutput();
	}

	// 🔍 Vérifie si un peer SIP précis est joignable (statut "OK (")
	public boolean getSipPeerStatus(String username, List<String> output) {
		// Protection de sécurité pour éviter le NullPointerException
		if (username == null || username.isBlank()) {
			return false;
		}

		// Only a line starting with the username followed by "/" or a space matches. The first
		// such line decides the result.
		for (String line : output) {
			// On vérifie que la ligne contient l'utilisateur suivi d'un '/' (ex:
			// 2000/2000)
			if (line.contains("/") && (line.startsWith(username + "/") || line.startsWith(username + " "))) {

				// On vérifie le statut dans la ligne (contient "OK (" quand joignable)
				return line.toUpperCase().contains("OK (");
			}
		}
		return false; // L'utilisateur n'a pas été trouvé du tout
	}

}
