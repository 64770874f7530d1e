/*
 * Reads reference data (companies, agencies, modules, sub-modules, customer types and SLA rules)
 * through native SQL and maps each result row by position into its model object. Every lookup
 * takes an id: a positive id adds a WHERE filter on the key and binds it, while zero or a negative
 * id returns the whole table. The entity manager is the only shared state, and no method depends
 * on another or on call order.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.agence.SCCAgence;
import com.ci.svam.appsapis.models.module.SCCModule;
import com.ci.svam.appsapis.models.sla.SCCSla;
import com.ci.svam.appsapis.models.societe.SCCSociete;
import com.ci.svam.appsapis.models.sous_module.SCCSousModule;
import com.ci.svam.appsapis.models.usager.SCCUsager;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigSAccess {
    @Autowired
    private EntityManager entityManager;

    /**
     * Returns the row matching a positive id, or all companies otherwise; ORDER BY 1 DESC sorts on
     * the first selected column, the company id, highest first.
     */
    public List<SCCSociete> getSociete(int id) {
        Query query;

        // The :id placeholder and its setParameter call sit in the same branch, so the SQL and the
        // binding always agree.
        if(id>0){
            final String sql = "SELECT company_id_n, company_name_v ,company_desc_v FROM master_companies_tab WHERE company_id_n=:id ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            final String sql = "SELECT company_id_n,company_name_v ,company_desc_v  FROM master_companies_tab ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        // Each row is an Object[] in SELECT order (id, name, description); the id goes through
        // Number so any numeric JDBC type converts to int.
        return query.getResultList().stream()
                .map(result -> new SCCSociete(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2]
                ))
                .toList();
    }

    /**
     * Same pattern as getSociete on the agency table: a positive id filters, anything else lists
     * all agencies by agency id descending.
     */
    public List<SCCAgence> getAgence(int id) {
        Query query;
        if(id>0){
            final String sql = "SELECT agency_id_n ,agency_name_v ,agency_desc_v FROM master_agencies_tab WHERE agency_id_n=:id ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            final String sql = "SELECT agency_id_n ,agency_name_v ,agency_desc_v FROM master_agencies_tab ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
        }
        return query.getResultList().stream()
                .map(result -> new SCCAgence(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2]
                ))
                .toList();
    }

    /**
     * Same pattern for modules, stored in scc_modules_tab with motif_* columns; an id of 0 lists
     * every module.
     */
    public List<SCCModule> getModule(int id) {
        Query query;
        if(id>0){
            final String sql = "SELECT motif_id_n ,motif_name_v ,motif_desc_v FROM scc_modules_tab WHERE motif_id_n=:id ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            final String sql = "SELECT motif_id_n ,motif_name_v ,motif_desc_v FROM scc_modules_tab ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        return query.getResultList().stream()
                .map(result -> new SCCModule(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2]
                ))
                .toList();
    }

    /**
     * Sub-modules come from master_sub_motifs_tab joined to their parent module on
     * parent_motif_id_n, so a sub-module whose parent is not in scc_modules_tab is not returned.
     */
    public List<SCCSousModule> getSousModule(int id) {
        Query query;
        if(id>0){
            final String sql = "SELECT a.motif_id_n ,a.motif_name_v ,b.motif_name_v module_name_v,a.motif_desc_v  FROM scc_modules_tab b, master_sub_motifs_tab a   WHERE a.parent_motif_id_n = b.motif_id_n AND a.motif_id_n=:id ORDER BY 1 DESC ";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            final String sql = "SELECT a.motif_id_n ,a.motif_name_v ,b.motif_name_v module_name_v,a.motif_desc_v  FROM scc_modules_tab b, master_sub_motifs_tab a   WHERE a.parent_motif_id_n = b.motif_id_n ORDER BY 1 DESC ";
            query = entityManager.createNativeQuery(sql);
        }

        // The parent module name (third column, alias module_name_v) is passed third and the
        // sub-module description fourth, following the select list.
        return query.getResultList().stream()
                .map(result -> new SCCSousModule(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3]
                ))
                .toList();
    }

    /**
     * Customer types have only an id and a label, so each row maps to a two-argument SCCUsager.
     */
    public List<SCCUsager> getUsager(int id) {
        Query query;
        if(id>0){
            final String sql = "SELECT type_id_n ,type_v FROM customer_type_tab WHERE type_id_n=:id ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            final String sql = "SELECT type_id_n ,type_v FROM customer_type_tab ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
        }
        return query.getResultList().stream()
                .map(result -> new SCCUsager(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * SLA rows are joined to their sub-module and, through it, to the parent module to fetch both
     * names; unlike the other lookups this query has no ORDER BY, so row order is left to the
     * database.
     */
    public List<SCCSla> getSlaInfo(int id) {
        Query query;
        if(id>0){
            // Keeps only the SLA whose sla_id_n equals the positive id, and only if its sub-module
            // and parent module rows exist.
            final String sql = "SELECT c.module_id_n, c.submodule_id_n, c.sla_level_v, c.sla_duration_n, b.motif_name_v module_name_v, a.motif_name_v submodule_name_v  ,c.sla_id_n, c.sla_duration_to_s  FROM scc_modules_tab b, master_sub_motifs_tab a, scc_sla_tab c  WHERE a.parent_motif_id_n = b.motif_id_n and c.submodule_id_n = a.motif_id_n  and c.sla_id_n =:id ";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            final String sql = "SELECT c.module_id_n, c.submodule_id_n, c.sla_level_v, c.sla_duration_n, b.motif_name_v module_name_v, a.motif_name_v submodule_name_v  ,c.sla_id_n, c.sla_duration_to_s  FROM scc_modules_tab b, master_sub_motifs_tab a, scc_sla_tab c  WHERE a.parent_motif_id_n = b.motif_id_n and c.submodule_id_n = a.motif_id_n ";
            query = entityManager.createNativeQuery(sql);
        }
        // Positions 0 and 1 are the module and sub-module ids, 2 to 5 the level, duration and the
        // two names, 6 the SLA id and 7 sla_duration_to_s.
        return query.getResultList().stream()
                .map(result -> new SCCSla(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Number) ((Object[]) result)[1]).intValue(),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        ((Number) ((Object[]) result)[6]).intValue(),
                        ((Number) ((Object[]) result)[7]).intValue()
                ))
                .toList();
    }

}
