/*
 * Spring Data JPA repository for Alarme rows, adding one derived lookup by user, date and status.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Alarme;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AlarmeRepository extends JpaRepository<Alarme, Long> {
    /**
     * Spring Data derives the query from the name: rows whose userId and status match and whose
     * dateAlarme is strictly earlier than now.
     */
    List<Alarme> findByUserIdAndDateAlarmeBeforeAndStatus(int userId, Date now, int status);
}
