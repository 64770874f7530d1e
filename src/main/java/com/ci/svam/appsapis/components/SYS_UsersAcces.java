/*
 * Reads user, role, menu and access-level data by running native SQL through the injected JPA
 * EntityManager and mapping each result row onto a model object. Each query method follows the
 * same steps: build the SQL text, append optional WHERE, ORDER BY or LIMIT clauses, create the
 * query, bind named parameters under the same conditions that added them, then convert each row
 * positionally into a model constructor. The class holds no state besides the EntityManager, so
 * the methods are independent and can be called in any order. The SQL uses DATE_FORMAT and the
 * offset-first LIMIT form, both from the MySQL dialect.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCAccessLevel;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCCheckRoleInUse;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCRolesDetailsById;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemHeader;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemMenuBuilder;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemModule;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemRoles;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemRolesById;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemSubMenu;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemUsers;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCSystemUsersById;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCUserRoleExtend;
import com.ci.svam.appsapis.models.systemes.utilisateurs.SCCUserRolesById;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SYS_UsersAcces {

    /**
     * Injected by Spring; every method below sends its native query through this one
     * EntityManager.
     */
    @Autowired
    private EntityManager entityManager;

    /**
     * Returns users joined to their status description, optionally narrowed to one user and paged.
     * A null or blank id_one skips the filter. When option is true, id is the row offset and
     * maxElement the row count, so id=20 and maxElement=10 return rows 21 to 30. The join drops
     * users whose status_n has no match in master_status_tab.
     */
    public List<SCCSystemUsersById> getSystemUsersById(String id_one, boolean option, int id, int maxElement) {

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(
                "SELECT a.user_id_n, a.creation_date_d, a.user_name_v, a.first_name_v, a.last_name_v, a.profile_id_n, a.mobile_phone_v, a.email_v, c.description_v status_desc, a.status_n "
                        + "FROM master_users_tab a, master_status_tab c WHERE a.status_n = c.status_n ");

        // The same test guards both this clause and the binding below, because JPA rejects binding
        // a name the SQL does not contain, and a named placeholder left unbound fails at
        // execution.
        if (id_one != null && !id_one.trim().isEmpty()) {
            sqlBuilder.append(" AND a.user_id_n = :id_one ");
        }
        // No ORDER BY precedes the LIMIT, so which rows a given page holds depends on the order
        // the database returns them in.
        if(option) {
            sqlBuilder.append(" LIMIT :startLimit, :maxElement ");
	    }

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        if (id_one != null && !id_one.trim().isEmpty()) {
            query.setParameter("id_one", id_one);
        }

        if(option) {
            query.setParameter("startLimit", id);
            query.setParameter("maxElement", maxElement);
        }
       
        // Columns are read by position, so the indexes must follow the SELECT list order. Numeric
        // columns go through Number because the driver may return Integer, Long or BigInteger. A
        // null in column 0, 5 or 9 would throw on intValue(). creation_date_d is passed through
        // toString unformatted, unlike in getSystemUsers.
        return query.getResultList().stream()
                .map(result -> new SCCSystemUsersById(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null, // creation_date_d (String)
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        ((Number) ((Object[]) result)[5]).intValue(),
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7],
                        (String) ((Object[]) result)[8],
                        ((Number) ((Object[]) result)[9]).intValue()
                ))
                .toList();
    }

    /**
     * Lists the role names held by one user. The query selects a single column, so each row
     * arrives as a plain value rather than an Object[] and is cast straight to String. A user with
     * no roles gives an empty list.
     */
    public List<SCCUserRolesById> getUserRolesById(int user_id_n) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append("SELECT b.role_name_v FROM user_roles_tab a, master_roles_tab b ");
        sqlBuilder.append("WHERE a.role_id_n = b.role_id_n ");
        sqlBuilder.append("AND a.user_id_n  = :user_id_n ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("user_id_n", user_id_n);

        return query.getResultList().stream()
                .map(result -> new SCCUserRolesById(
                        (String) result))
                .toList();
    }

    /**
     * Returns users with the creation date formatted as day/month/year, newest first. The id
     * filter applies only when option is true and id_one is non-blank, and here option gates only
     * that filter.
     */
    public List<SCCSystemUsers> getSystemUsers(String id_one, boolean option, int id, int maxElement) {

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(
                "SELECT m.user_id_n, DATE_FORMAT(m.creation_date_d,'%d/%m/%Y') creation_date_d, m.user_name_v, m.first_name_v, m.last_name_v , m.email_v, m.mobile_phone_v, m.password_v, n.description_v status "
                        + " FROM master_users_tab m, master_status_tab n  where m.status_n = n.status_n  ");

        if (option && id_one != null && !id_one.trim().isEmpty()) {
            sqlBuilder.append(" and m.user_id_n =:id_one ");
        }

        // Sorting uses the qualified table column rather than the formatted text alias, so rows
        // sort chronologically and not as dd/mm/yyyy strings.
        sqlBuilder.append(" ORDER BY m.creation_date_d desc");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        if (option && id_one != null && !id_one.trim().isEmpty()) {
            query.setParameter("id_one", id_one);
        }

        // This mapping takes nine columns, against ten in getSystemUsersById; index 7 is
        // password_v and index 8 is the status description.
        return query.getResultList().stream()
                .map(result -> new SCCSystemUsers(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null, // creation_date_d
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7],
                        (String) ((Object[]) result)[8]
                ))
                .toList();
    }

    /**
     * Lists every role in master_roles_tab. For each role, is_enabled_n counts the user_roles_tab
     * rows that link it to the given user: 0 when the user lacks the role, 1 when it is held once,
     * and higher only if the link is duplicated. The result therefore always has one row per role,
     * even for an unknown user id.
     */
    public List<SCCUserRoleExtend> getUserRoleExtend(int user_id_n) {

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(
                "SELECT b.role_name_v, b.role_id_n, b.role_desc_v ,(select count(1)  " +
                        "from user_roles_tab u where u.role_id_n = b.role_id_n and  u.user_id_n = :user_id_n ) is_enabled_n  " +
                        "FROM  master_roles_tab b ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("user_id_n", user_id_n);

        return query.getResultList().stream()
                .map(result -> new SCCUserRoleExtend(
                        (String) ((Object[]) result)[0],
                        ((Number) ((Object[]) result)[1]).intValue(),
                        (String) ((Object[]) result)[2],
                        ((Number) ((Object[]) result)[3]).intValue()
                ))
                .toList();
    }

    /**
     * Lists roles together with the user name joined on m.user_id_n. An id_one of -1 disables the
     * filter, and any other value keeps only roles whose joined user has that id. Rows sort by the
     * first column, role_id_n. When option is true, id and maxElement page the result, so id=0 and
     * maxElement=5 give the first five roles.
     */
    public List<SCCSystemRoles> getSystemRoles(int id_one, boolean option, int id, int maxElement) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append(
                "SELECT  role_id_n ,DATE_FORMAT(m.creation_datetime_d,'%d/%m/%Y') creation_datetime_d "
                        + ",m.role_name_v  ,m.role_desc_v,m.status_n,n.user_name_v FROM master_roles_tab m,master_users_tab n "
                        + "where m.user_id_n = n.user_id_n ");

        if (id_one != -1) {
            sqlBuilder.append(" and n.user_id_n =:id_one ");
        }

        // LIMIT has to come after ORDER BY in SQL, which is why paging is appended only after this
        // step.
        sqlBuilder.append(" order by 1 asc ");

        if (option) {
            sqlBuilder.append(" limit :startLimit , :maxElement ");
        }

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        // The binding order of named parameters does not matter. Each name must be bound exactly
        // when its clause was appended above.
        if(option) {
            query.setParameter("startLimit", id);
            query.setParameter("maxElement", maxElement);
        }

        if (id_one != -1) {
            query.setParameter("id_one", id_one);
        }

        return query.getResultList().stream()
                .map(result -> new SCCSystemRoles(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null, // creation_datetime_d
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        ((Number) ((Object[]) result)[4]).intValue(),
                        (String) ((Object[]) result)[5]
                ))
                .toList();

    }

    /**
     * Fetches the role with the given id and formats its creation date as day/month/year. The list
     * is empty when no role has that id.
     */
    public List<SCCSystemRolesById> getSystemRolesById(int role_id_one) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append(
                "SELECT  m.role_id_n ,DATE_FORMAT(m.creation_datetime_d,'%d/%m/%Y') creation_datetime_d "
                        + ",m.role_name_v  ,m.role_desc_v FROM master_roles_tab m where m.role_id_n = :role_id_one order by 1 asc");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("role_id_one", role_id_one);

        return query.getResultList().stream()
                .map(result -> new SCCSystemRolesById(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null, // creation_datetime_d
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3]
                ))
                .toList();
    }

    /**
     * Returns one row per role_details_tab entry of the role, and scalar subqueries resolve the
     * header, module, menu, submenu and access-right names. A subquery with no match yields null,
     * which passes through as a null String. A subquery that matches more than one row makes the
     * database reject the whole query. Because the join is an inner join, a role with no detail
     * rows gives an empty list.
     */
    public List<SCCRolesDetailsById> getRoleDetailsById(int role_id_one) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append(
                "select  m.role_id_n, DATE_FORMAT(m.creation_datetime_d,'%d/%m/%Y')  creation_datetime_d, m.role_name_v, m.role_desc_v, n.module_id_n ,n.menu_id_n, n.object_id_n, n.object_right_n, n.header_menu_id_n ,"
                        + " (select menu_name_v from menu_headers_tab ma where ma.level_id_n = n.header_menu_id_n ) headerName "
                        + ",( select  module_name_v from master_modules_tab p where p.module_id_n = n.module_id_n ) module "
                        + ", ( select menu_name_v from menu_builder_tab c where c.menu_id_n = n.menu_id_n ) menu "
                        + ", ( select menu_name_v from menu_details_tab a where a.topmenu_id_n = n.object_id_n ) submenu "
                        + ", ( select access_desc_v from master_access_level_tab b where b.access_n = n.object_right_n ) uright "
                        + " ,n.item_id_n "
                        + "FROM master_roles_tab m, role_details_tab  n "
                        + " where m.role_id_n = n.role_id_n and m.role_id_n = :role_id_one  order by 1 asc ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("role_id_one", role_id_one);

        // Indexes 0 and 4 to 8 are numeric ids and rights read through Number, while 9 to 13 are
        // the resolved names. item_id_n is last, at index 14, because it follows the subqueries in
        // the SELECT list.
        return query.getResultList().stream()
                .map(result -> new SCCRolesDetailsById(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null, // creation_datetime_d
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        ((Number) ((Object[]) result)[4]).intValue(),
                        ((Number) ((Object[]) result)[5]).intValue(),
                        ((Number) ((Object[]) result)[6]).intValue(),
                        ((Number) ((Object[]) result)[7]).intValue(),
                        ((Number) ((Object[]) result)[8]).intValue(),
                        (String) ((Object[]) result)[9],
                        (String) ((Object[]) result)[10],
                        (String) ((Object[]) result)[11],
                        (String) ((Object[]) result)[12],
                        (String) ((Object[]) result)[13],
                        ((Number) ((Object[]) result)[14]).intValue()
                ))
                .toList();

    }

    /**
     * Lists menu headers, or only the one whose level_id_n equals header_id_one; -1 returns all
     * headers.
     */
    public List<SCCSystemHeader> getSystemHeader(int header_id_one) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append("SELECT m.level_id_n, DATE_FORMAT(m.creation_datetime_d,'%d/%m/%Y') creation_datetime_d, m.menu_name_v, m.menu_desc_v FROM menu_headers_tab m ");

        if (header_id_one != -1) {
            sqlBuilder.append(" WHERE m.level_id_n = :header_id_one ");
        }

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        if (header_id_one != -1) {
            query.setParameter("header_id_one", header_id_one);
        }

        return query.getResultList().stream()
                .map(result -> new SCCSystemHeader(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null, // creation_datetime_d
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3]
                ))
                .toList();

    }

    /**
     * Lists access levels. Here the boolean option, not a -1 sentinel, decides whether to filter
     * by level_id_n, so id_one has no effect when option is false.
     */
    public List<SCCAccessLevel> getAccessLevel(int id_one, boolean option) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append("SELECT md.level_id_n, md.access_n, md.access_desc_v FROM master_access_level_tab md ");

        if (option) {
            sqlBuilder.append(" WHERE md.level_id_n = :id_one ");
        }

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        if (option) {
            query.setParameter("id_one", id_one);
        }

        // access_n is turned into text with toString instead of being read as a number, so a
        // stored 3 becomes "3", and a null stays null.
        return query.getResultList().stream()
                .map(result -> new SCCAccessLevel(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null, // access_n
                        (String) ((Object[]) result)[2]
                ))
                .toList();

    }

    /**
     * Lists modules. A header_id_one of -1 returns all of them, and any other value keeps only the
     * modules under that header menu. The date alias reads creation_datetime_d although the source
     * column is creation_date_d; the mapping depends only on position.
     */
    public List<SCCSystemModule> getSystemMasterModules(int header_id_one) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append(
                "SELECT m.module_id_n, DATE_FORMAT(m.creation_date_d,'%d/%m/%Y') creation_datetime_d, m.module_name_v, m.description_v FROM master_modules_tab m ");

        if (header_id_one != -1) {
            sqlBuilder.append(" WHERE m.header_menu_id_n = :header_id_one ");
        }

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        if (header_id_one != -1) {
            query.setParameter("header_id_one", header_id_one);
        }

        return query.getResultList().stream()
                .map(result -> new SCCSystemModule(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null, // creation_datetime_d
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3]
                ))
                .toList();

    }

    /**
     * Lists menu builder entries, all of them for -1, or only those of one module. level_n at
     * index 2 is read through Number, so a null level would throw in intValue().
     */
    public List<SCCSystemMenuBuilder> getSystemMenuBuilder(int module_id_one) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append(
                "SELECT m.menu_id_n, DATE_FORMAT(m.creation_date_d,'%d/%m/%Y') creation_datetime_d,m.level_n, m.menu_name_v, m.menu_desc_v FROM menu_builder_tab m ");

        if (module_id_one != -1) {
            sqlBuilder.append(" WHERE m.module_id_n = :module_id_one ");
        } 

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        if (module_id_one != -1) {
            query.setParameter("module_id_one", module_id_one); 
        }

        return query.getResultList().stream()
                .map(result -> new SCCSystemMenuBuilder(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Object[]) result)[1] != null ? ((Object[]) result)[1].toString() : null,
                        ((Number) ((Object[]) result)[2]).intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4]
                ))
                .toList();

    }

    /**
     * Lists submenu rows, filtered on parent_menu_id unless menu_id_one is -1. No ORDER BY is
     * applied here; menu_order_n is returned as a field, and the query does not sort by it.
     */
    public List<SCCSystemSubMenu> getSystemSubMenu(int menu_id_one) {
        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append(
                "SELECT d.topmenu_id_n, d.menu_name_v, d.menu_desc_v, d.menu_order_n  FROM menu_details_tab d ");

        if (menu_id_one != -1) {
            sqlBuilder.append(" WHERE d.parent_menu_id = :menu_id_one ");
        }
 

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        if (menu_id_one != -1) {
            query.setParameter("menu_id_one", menu_id_one);
        }

        return query.getResultList().stream()
                .map(result -> new SCCSystemSubMenu(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        ((Number) ((Object[]) result)[3]).intValue()
                ))
                .toList();
    }

    /**
     * Counts the user_roles_tab links to the role and wraps the count in a one-element list.
     * count(1) without GROUP BY always yields exactly one row, so getSingleResult cannot hit the
     * no-result case, and a role that no user holds gives 0.
     */
    public List<SCCCheckRoleInUse> checkRoleInUse(int role_id_n) {
         
        String sql = "SELECT count(1) FROM user_roles_tab WHERE role_id_n = :role_id_n";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("role_id_n", role_id_n);

        Object result = query.getSingleResult(); // unique number
        int count = ((Number) result).intValue();

        return List.of(new SCCCheckRoleInUse(count));
    }

}
