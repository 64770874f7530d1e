/*
 * Spring Data JPA repository for CrmTicketTab rows that also generates ticket numbers through a
 * database function, fetches a ticket by its number, and counts tickets by number excluding status
 * -1.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.CrmTicketTab;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CRMTicketTableRepository extends JpaRepository<CrmTicketTab, Long> {

    /**
     * Native call to the database function getAccountNumber with the crm string, returning its
     * scalar result.
     */
    @Query(value = "SELECT getAccountNumber(:crm)", nativeQuery = true)
    String generateTicketNumber(@Param("crm") String crm);

    /**
     * Derived from the ticketNumber property; returns null when no row matches and fails if more
     * than one does.
     */
    CrmTicketTab findByTicketNumber(String ticket_number);


    /**
     * JPQL count of tickets with this number whose status is anything but -1.
     */
    @Query("SELECT COUNT(t) FROM CrmTicketTab t WHERE t.ticketNumber = :ticketNumber AND t.status <> -1")
    int countValidTicketsByTicketNumber(@Param("ticketNumber") String ticketNumber);

}
