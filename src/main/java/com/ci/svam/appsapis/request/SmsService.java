/*
 * Spring service that sends two SMS texts for a ticket, one when it is created and one after it is
 * processed. Each public method builds its text from the ticket and hands it, with the ticket's
 * phone number, to send. That method issues one HTTP GET to the configured gateway with both
 * values URL-encoded. An unreachable gateway or any non-2xx answer becomes an IOException.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.tables.TicketDetail;
import com.ci.svam.appsapis.models.tables.TicketEnvoiDetail;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SmsService {

	@Value("${sms.gateway.url}")
	private String gatewayUrl;

	private final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

	public void sendSatisfactionSMS(TicketDetail ticket) throws IOException, InterruptedException {
		String text = "Cher adhérent, votre réclamation " + ticket.getTicketNumber()
				+ " a été traitée. Votre avis nous intéresse pour améliorer nos services. MUTUELLE-EXEMPLE";
		send(ticket.getPhoneNumber(), text);
	}

	public void sendCreationSMS(TicketEnvoiDetail ticket) throws IOException, InterruptedException {
		String text = "Cher Mutualiste, votre réclamation a été bien reçue et est enregistrée sous le numéro "
				+ ticket.getTicketNumber() + ". Elle sera traitée dans " + ticket.getElapseTime() + ". MUTUELLE-EXEMPLE";
		send(ticket.getPhoneNumber(), text);
	}

	private void send(String to, String text) throws IOException, InterruptedException {
		URI uri = URI.create(gatewayUrl + "/send?to=" + encode(to) + "&text=" + encode(text));
		HttpResponse<String> answer;
		try {
			answer = client.send(HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(10)).GET().build(),
					HttpResponse.BodyHandlers.ofString());
		} catch (IOException e) {
			throw new IOException("passerelle SMS injoignable (" + gatewayUrl + ")", e);
		}
		// Integer division keeps only the status class: 200 and 204 give 2 and pass, while 302
		// gives 3 and 500 gives 5, and both throw with the gateway's body in the message.
		if (answer.statusCode() / 100 != 2) {
			throw new IOException("passerelle SMS a refusé l'envoi (HTTP " + answer.statusCode() + ") : " + answer.body());
		}
	}

	private static String encode(String value) {
		// A null value is sent as an empty parameter rather than failing. UTF-8 form encoding
		// turns spaces into plus signs and accented letters into percent escapes.
		return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
	}
}
