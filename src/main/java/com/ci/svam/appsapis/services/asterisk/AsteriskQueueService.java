/*
 * Wraps Asterisk queue CLI commands sent through the AMI client. It sets a SIP member's queue
 * state, reads one agent's state in a named queue, and builds a summary of all queues by scanning
 * the text of "queue show".
 */
package com.ci.svam.appsapis.services.asterisk;

import com.ci.svam.appsapis.services.asterisk.dto.AmiResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.springframework.stereotype.Service;

@Service
public class AsteriskQueueService {

	private final AsteriskAmiClient ami;

	public AsteriskQueueService(AsteriskAmiClient ami) {
		this.ami = ami;
	}

	public void setAgentQueueMemberStatus(String agentNumber, String status) {
		// Both arguments must be single tokens, so the command keeps the form "queue <status>
		// member SIP/<agent>".
		ami.exec("queue " + requireCliToken(status, "status") + " member SIP/" + requireCliToken(agentNumber, "agentNumber"));
	}

	private static String requireCliToken(String value, String name) {
		// Any value containing whitespace, such as "pause 1", fails the \S+ match and throws.
		if (value == null || value.isEmpty() || !value.matches("\\S+")) {
			throw new IllegalArgumentException("Paramètre invalide : " + name);
		}
		return value;
	}
	
	public String getAgentStatusByQueue(String agentNumber, String queueName) {
	    AmiResult res = ami.exec("queue show " + requireCliToken(queueName, "queueName"));
	    List<String> output = res.getOutput();
	    for (String line : output) {
	        // The \b after the quoted number stops "SIP/20" from matching "SIP/2001". On a
	        // matching line the states are checked in the order pause, Busy, Not in use. A
	        // matching line with none of them does not stop the scan.
	        if (line.matches(".*SIP/" + Pattern.quote(agentNumber) + "\\b.*")) {
	            if (line.contains("pause")) return "Pause";
	            if (line.contains("Busy")) return "Busy";
	            if (line.contains("Not in use")) return "Actif";
	        }
	    }
	    // Returned when no line matched the agent or no matching line carried a known state.
	    return "Désactivé";
	}

	public Map<String, Object> getQueueInfo() {
		AmiResult res = ami.exec("queue show");
		List<String> output = res.getOutput();
		int callsInProgress = 0;
		int callsInQueue = 0;
		int queueCount = 0;
		int totalWaitTime = 0;

		for (String line : output) {
		    line = line.trim();

		    if (line.matches(".* has \\d+ calls.*")) {
		        queueCount++;
		    }

		    if (line.contains("in call")) {
		        callsInProgress++;
		    }

		    // The wait is minutes:seconds, so "wait: 1:30" adds 90 seconds. The average is whole
		    // seconds, truncated, and 0 when no call is waiting.
		    if (line.matches(".*wait: \\d+:\\d+.*")) {
		        String[] t = line.replaceAll(".*wait: (\\d+):(\\d+).*", "$1:$2").split(":");
		        totalWaitTime += Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
		        callsInQueue++;
		    }
		}

		Map<String, Object> result = new HashMap<>();
		result.put("callsInProgress", callsInProgress);
		result.put("callsInQueue", callsInQueue);
		result.put("queueCount", queueCount);
		result.put("averageWaitTime", callsInQueue > 0 ? totalWaitTime / callsInQueue : 0);

		return result;
	}
}
