/*
 * Builds a status list covering every SCC channel. It fetches the SIP peer and registry listings
 * once. For each channel of type 1 it looks up the SIP record and checks reachability against
 * those shared listings, then maps the channel to a DTO. Channels of other types, or with no SIP
 * record or username, report false.
 */
package com.ci.svam.appsapis.services;

import com.ci.svam.appsapis.models.tables.SCCChannel;
import com.ci.svam.appsapis.models.tables.SIPChannel;
import com.ci.svam.appsapis.repository.SCCChannelRepository;
import com.ci.svam.appsapis.repository.SIPChannelRepository;
import com.ci.svam.appsapis.request.ServiceChannelDto;
import com.ci.svam.appsapis.services.asterisk.SipService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ChannelService {

	private final SCCChannelRepository sccRepo;
	private final SIPChannelRepository sipRepo;
	private final SipService sipService;

	public ChannelService(SCCChannelRepository sccRepo, SIPChannelRepository sipRepo, SipService sipService) {
		this.sccRepo = sccRepo;
		this.sipRepo = sipRepo;
		this.sipService = sipService;
	}

	public List<ServiceChannelDto> getServiceChannels() {
		List<SCCChannel> channels = sccRepo.findAll();

		// Une seule commande AMI pour tous les canaux : "sip show peers"
		List<String> peers = sipService.getSipPeers();
		// Une seule commande AMI pour tous les canaux : "sip show registry"
		List<String> regs = sipService.getSipUserRegistrations();
		// A null or empty registry listing skips the registry check, so the peer listing decides
		// alone.
		boolean registryAvailable = regs != null && !regs.isEmpty();

		List<ServiceChannelDto> result = new ArrayList<>();
		for (SCCChannel ch : channels) {

			boolean realStatus = false;
			// 1. Calcul du real_status avec la logique directe
			if (ch.getChannelType() == 1) {
				// This is one repository lookup per type-1 channel, so the loop issues a query for
				// each such channel.
				SIPChannel sip = sipRepo.findByChannelId(ch.getId());
				if (sip != null && sip.getUsername() != null && !sip.getUsername().isBlank()) {
					String username = sip.getUsername();

					// A null sipType goes to the peer-only branch below instead of failing the
					// comparison.
					if (sip.getSipType() != null && sip.getSipType() == 1) {
						// Registry d'abord, puis repli sur le statut du peer
						if (registryAvailable)
							realStatus = sipService.getSipUserRegistrationStatus(username, regs);

						// A channel not shown as Registered in the registry still counts as up if
						// its peer line shows OK.
						if (!realStatus) {
							realStatus = sipService.getSipPeerStatus(username, peers);
						}

					} else {
						realStatus = sipService.getSipPeerStatus(username, peers);
					}
				}
			}

			// 2. Mapping vers DTO
			ServiceChannelDto dto = new ServiceChannelDto();
			dto.setChannelId(ch.getId());
			dto.setChannelName(ch.getChannelName());
			dto.setDescription(ch.getChannelDesc());
			dto.setRealStatus(realStatus);

			result.add(dto);
		}

		return result;
	}
}
