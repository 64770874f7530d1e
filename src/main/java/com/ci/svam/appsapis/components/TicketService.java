/*
 * Spring service that passes a label to the CRM ticket repository's generateTicketNumber and
 * returns that repository's string unchanged.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.repository.CRMTicketTableRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TicketService {

    @Autowired
    private CRMTicketTableRepository crmTicketTableRepository;

    public String generateTicketNumber(String label) {
        return crmTicketTableRepository.generateTicketNumber(label);
    }
}
