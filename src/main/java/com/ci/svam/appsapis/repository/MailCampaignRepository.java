/*
 * Spring Data JPA repository for MailCampaign rows keyed by Long, with only inherited CRUD
 * methods.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.MailCampaign;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MailCampaignRepository extends JpaRepository<MailCampaign, Long> {
}
