/*
 * Reads the contact-centre configuration database through native SQL and maps each result row, by
 * column position, into model objects, and regenerates Asterisk queue and SIP configuration text.
 * Most read methods share one shape: an id above zero adds a single-record filter, anything else
 * returns every row, and the untyped row array is cast cell by cell, so each SELECT column order
 * must match the model constructor's argument order. The menu methods chain from headers per user,
 * to modules or items per level, to sub-menus per menu. Configuration generation pulls entities
 * from Spring Data repositories, formats text blocks, writes files and triggers an Asterisk
 * reload. Channel deletion checks route usage for every id before removing per-type rows and then
 * general channel rows in one transaction.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.models.LeftMenu;
import com.ci.svam.appsapis.models.MenuHeader;
import com.ci.svam.appsapis.models.Role;
import com.ci.svam.appsapis.models.SubMenu;
import com.ci.svam.appsapis.models.TopMenus;
import com.ci.svam.appsapis.models.UserLight;
import com.ci.svam.appsapis.models.base_donnees.SCCBaseDonnees;
import com.ci.svam.appsapis.models.calendar.SCCCalendar;
import com.ci.svam.appsapis.models.channels.Channels;
import com.ci.svam.appsapis.models.channels.MailServerSecurityType;
import com.ci.svam.appsapis.models.channels.MailServerType;
import com.ci.svam.appsapis.models.channels.SCCGetHttpSmsVoiceChannel;
import com.ci.svam.appsapis.models.channels.SCCGetMailVoiceChannel;
import com.ci.svam.appsapis.models.channels.SCCGetSipVoiceChannel;
import com.ci.svam.appsapis.models.channels.SCCGetSmppVoiceChannel;
import com.ci.svam.appsapis.models.channels.SipConfigMode;
import com.ci.svam.appsapis.models.channels.SmppBindType;
import com.ci.svam.appsapis.models.channels.SmppDlrMaskType;
import com.ci.svam.appsapis.models.channels.SmppNpiType;
import com.ci.svam.appsapis.models.channels.SmppServiceType;
import com.ci.svam.appsapis.models.channels.SmppTonType;
import com.ci.svam.appsapis.models.fiche.SCCFiche;
import com.ci.svam.appsapis.models.groups.GroupType;
import com.ci.svam.appsapis.models.groups.SCCGroup;
import com.ci.svam.appsapis.models.qualifications.SCCQualification;
import com.ci.svam.appsapis.models.queues.RingStrategy;
import com.ci.svam.appsapis.models.queues.SCCGetHttpSmsVoiceQueue;
import com.ci.svam.appsapis.models.queues.SCCGetMailVoiceQueue;
import com.ci.svam.appsapis.models.queues.SCCGetSipVoiceQueue;
import com.ci.svam.appsapis.models.queues.SCCGetSmppVoiceQueue;
import com.ci.svam.appsapis.models.queues.SCCQueue;
import com.ci.svam.appsapis.models.queues.SCCQueueType;
import com.ci.svam.appsapis.models.queues.SCCgetInfosTeamByIdUser;
import com.ci.svam.appsapis.models.queues.SCCgetTeamQueueById;
import com.ci.svam.appsapis.models.routes.GetDestination;
import com.ci.svam.appsapis.models.routes.SCCGetFormsListSelect;
import com.ci.svam.appsapis.models.routes.SCCGetHttpSmsVoiceRoute;
import com.ci.svam.appsapis.models.routes.SCCGetMailVoiceRoute;
import com.ci.svam.appsapis.models.routes.SCCGetSipVoiceRoute;
import com.ci.svam.appsapis.models.routes.SCCGetSmppVoiceRoute;
import com.ci.svam.appsapis.models.routes.SCCRoute;
import com.ci.svam.appsapis.models.routes.SCCRouteCompte;
import com.ci.svam.appsapis.models.routes.SCCRouteFileAttenteMS;
import com.ci.svam.appsapis.models.routes.SCCRouteRemoteFiche;
import com.ci.svam.appsapis.models.routes.getAvailableChannelById;
import com.ci.svam.appsapis.models.routes.getAvailableQueueById;
import com.ci.svam.appsapis.models.sccusers.SCCProfile;
import com.ci.svam.appsapis.models.sccusers.SCCUser;
import com.ci.svam.appsapis.models.svi.SCCSvi;
import com.ci.svam.appsapis.models.tables.SIPChannel;
import com.ci.svam.appsapis.models.tables.TeamQueue;
import com.ci.svam.appsapis.models.tables.VoiceQueue;
import com.ci.svam.appsapis.models.teams.SCCTeam;
import com.ci.svam.appsapis.models.teams.SCCgetSCCUserTeamById;
import com.ci.svam.appsapis.repository.HttpSmsChannelRepository;
import com.ci.svam.appsapis.repository.MailChannelRepository;
import com.ci.svam.appsapis.repository.QueueMemberRepository;
import com.ci.svam.appsapis.repository.RouteRepository;
import com.ci.svam.appsapis.repository.SCCChannelRepository;
import com.ci.svam.appsapis.repository.SIPChannelRepository;
import com.ci.svam.appsapis.repository.SipQueueRepository;
import com.ci.svam.appsapis.repository.SmppChannelRepository;
import com.ci.svam.appsapis.repository.TeamQueueRepository;
import com.ci.svam.appsapis.repository.VoiceRouteRepository;
import com.ci.svam.appsapis.services.asterisk.AsteriskAmiClient;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;
import jakarta.transaction.Transactional;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton bean; its only fields are injected collaborators and a logger, and no method
 * writes to a field, so concurrent callers share nothing mutable here.
 */
@Service
public class DBAccess {

    /**
     * Backs every native query in this class; native queries without a result mapping return each
     * row as an Object[] whose cells follow the SELECT column order.
     */
    @Autowired
    private EntityManager entityManager;

    /**
     * Supplies the agent identifiers that become "member => SIP/..." lines for each queue in
     * generateAllQueueConfigs.
     */
    @Autowired
    private QueueMemberRepository queueMemberRepo;

    /**
     * Its team-to-queue links decide which queues get a section in the generated queue
     * configuration; a queue with no team link produces no section.
     */
    @Autowired
    private TeamQueueRepository teamQueueRepository;

    /**
     * Typed as SipQueueRepository; generateAllQueueConfigs looks each queue id up here to get the
     * name, ring strategy and wrap-up time written into the section.
     */
    @Autowired
    private SipQueueRepository voiceQueueRepo;


    /**
     * Source of every SIP channel for generateAllSipConfigs, and also removes SIP-specific rows in
     * deleteChannels.
     */
    @Autowired
    private SIPChannelRepository sipChannelRepository;


    /**
     * Counts routes that reference a channel; isChannelInUse consults it first.
     */
    @Autowired
    private RouteRepository sccRouteRepo;
    /**
     * Second usage check in isChannelInUse, counting voice routes that reference a channel.
     */
    @Autowired
    private VoiceRouteRepository voiceRouteRepo  ;
    /**
     * Deletes the general channel rows by id in deleteChannels, after the per-type rows are gone.
     */
    @Autowired
    private SCCChannelRepository sccChannelRepo ;
    /**
     * Removes SMPP-specific channel rows in deleteChannels.
     */
    @Autowired
    private SmppChannelRepository smppChannelRepo ;
    /**
     * Removes mail-specific channel rows in deleteChannels.
     */
    @Autowired
    private MailChannelRepository mailChannelRepo ;
    /**
     * Removes HTTP SMS-specific channel rows in deleteChannels.
     */
    @Autowired
    private HttpSmsChannelRepository httpChannelRepo ;
    /**
     * Used by generateAllSipConfigs to request the SIP reload once both SIP files have been
     * written.
     */
    @Autowired
    private AsteriskAmiClient asteriskAmiClient;

    /**
     * Used only by generateAllSipConfigs for its progress and failure messages.
     */
    private static final Logger log =
            LoggerFactory.getLogger(DBAccess.class);

    /**
     * Returns every column of every user row in the table's physical column order, unmapped, so a
     * caller indexing into the arrays breaks if the table's columns are reordered or added to.
     */
    public List<Object[]> findAllUsers(){
        String sql = "SELECT * FROM master_users_tab ";
        Query query = entityManager.createNativeQuery(sql);
        return query.getResultList();
    }

    /**
     * Lists every user, unfiltered, as id, user name and last name; the id is read through
     * Number.longValue so it works whether the driver returns Integer, Long or BigInteger.
     */
    public List<TopMenus> findUserTopMenu(){

        String sql = "SELECT user_id_n, user_name_v, last_name_v  FROM master_users_tab ";
        Query query = entityManager.createNativeQuery(sql);
        return  query.getResultList()
                .stream()
                .map(result -> new TopMenus(
                        ((Number) ((Object[]) result)[0])
                                .longValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2]))
                .toList();

    }


    /**
     * Collects the menu headers granted to a user through any of the user's roles; DISTINCT
     * collapses the repeats that arise when two roles grant the same header, and the sixth column
     * counts menu_builder_tab rows whose level_n equals level_id_n.
     */
    public List<MenuHeader> findUserMenuHeader(int userId){

        // for simple query
        String sql = "SELECT distinct  a.level_id_n , a.creation_datetime_d, a.menu_name_v, a.menu_desc_v , a.status_n, (select count(1) total from menu_builder_tab m where m.level_n = level_id_n) totalMenu " +
                "FROM `menu_headers_tab` a,role_details_tab r, user_roles_tab u " +
                "WHERE r.ROLE_ID_N = u.ROLE_ID_N and u.user_id_n = :userId and r.header_menu_id_n = a.level_id_n ";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("userId", userId);

        // Column 1 is cast to java.util.Date, which accepts the java.sql.Timestamp or
        // java.sql.Date a driver returns because both extend it; the count in column 5 comes back
        // as a Number and is widened to long.
        return query.getResultList()
                .stream()
                .map(result -> new MenuHeader(
                        ((Number) ((Object[]) result)[0])
                                .longValue(),
                        (Date) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        ((Number) ((Object[]) result)[4])
                                .longValue(),
                        ((Number) ((Object[]) result)[5])
                                .longValue()))
                .toList();
    }



    /**
     * Returns the modules under one header level that any of the user's roles grants; the module
     * id is turned into text with Number.toString, so id 12 becomes "12" and fills the SubMenu
     * slot that other methods fill with a page link.
     */
    public List<SubMenu> findUserModulesHeader(Long levelId, int userId){
        // for simple query
        String sql = "select distinct  m.module_name_v  ,m.description_v , m.module_id_n    from  master_modules_tab m  , user_roles_tab a , role_details_tab b where a." +
                "role_id_n = b.role_id_n and  m.module_id_n = b.module_id_n and m.header_menu_id_n = :levelId and a.user_id_n = :userId";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("userId", userId);
        query.setParameter("levelId", levelId);

        return query.getResultList()
                .stream()
                .map( result-> new SubMenu(
                        (String) ((Object[]) result)[0],
                        (String) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2])
                                .toString() ))
                .toList();
    }


    /**
     * Reads the menu items at a level with no user or role filter, so every user asking for the
     * same level gets the same list.
     */
    public List<SubMenu> getMenuBuilderItemByLevel(Long levelId){

        String sql = " SELECT distinct menu_name_v , menu_desc_v , page_link_v  FROM menu_builder_tab  WHERE level_n = :levelId";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("levelId", levelId);

        return query.getResultList()
                .stream()
                .map( result-> new SubMenu(
                        (String) ((Object[]) result)[0],
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2] ))
                .toList();
    }


    /**
     * Returns the menu entries of one module that any role of the user grants, ordered by menu id,
     * with the sub-menu slot left null; getLeftModuleMenuAndSubMenu runs the same query and fills
     * that slot.
     */
    public List<LeftMenu> getLeftModuleMenu(int moduleId, int userId){
        String sql = "select distinct c.menu_id_n, " +
                "c.menu_name_v , " +
                "c.menu_desc_v ," +
                "c.page_link_v, c.char_field_4 from role_details_tab" +
                "  n , menu_builder_tab c where c.menu_id_n = n.menu_id_n and " +
                " n.role_id_n in (select distinct role_id_n from user_roles_tab us where us.user_id_n= :userId) " +
                "and n.module_id_n = :moduleId  order by n.menu_id_n asc" +
                "";
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("moduleId", moduleId);
        query.setParameter("userId", userId);

        // Menu id is read as int here, unlike the long ids in findUserTopMenu and
        // findUserMenuHeader; char_field_4 is passed through as the fifth LeftMenu argument.
        return query.getResultList()
                .stream()
                .map(result -> new LeftMenu(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        null
                ))
                .toList();
    }

    /**
     * Same query as getLeftModuleMenu, but each row triggers one getLeftMenuDetail query, so a
     * module with 8 granted menus costs 9 database round trips; both queries use the same user so
     * sub-menus are filtered by the same roles.
     */
    public List<LeftMenu> getLeftModuleMenuAndSubMenu(int moduleId, int userId){

        String sql = "select distinct c.menu_id_n, " +
                "c.menu_name_v , " +
                "c.menu_desc_v ," +
                "c.page_link_v, c.char_field_4 from role_details_tab n , menu_builder_tab c " +
                "where c.menu_id_n = n.menu_id_n and n.role_id_n in (select distinct role_id_n from user_roles_tab us where us.user_id_n = :userId) " +
                "and n.module_id_n = :moduleId order by n.menu_id_n asc";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("moduleId", moduleId);
        query.setParameter("userId", userId);

        return query.getResultList()
                .stream()
                .map(result -> {
                    // The id is read once because it is both the LeftMenu id and the key passed to
                    // getLeftMenuDetail.
                    int menuId = ((Number) ((Object[]) result)[0]).intValue();

                    // Fetch SubMenus related to this menuId
                    List<SubMenu> subMenus = getLeftMenuDetail(menuId, userId);  // Method for fetching related SubMenus

                    return new LeftMenu(
                            menuId,
                            (String) ((Object[]) result)[1],
                            (String) ((Object[]) result)[2],
                            (String) ((Object[]) result)[3],
                            (String) ((Object[]) result)[4],
                            subMenus  // Set the SubMenus here
                    );
                })
                .toList();
    }


    /**
     * Finds detail entries whose topmenu_id_n matches a role_details row for the given menu id
     * held by one of the user's roles; "order by 1" sorts on the first selected column, the menu
     * name.
     */
    public List<SubMenu> getLeftMenuDetail(int menuId, int userId){

        String sql = "select distinct  c.menu_name_v ,c.menu_desc_v , c.page_link_v from  role_details_tab " +
                " n , menu_details_tab c where c.topmenu_id_n = n.object_id_n " +
                "and  n.role_id_n in (select distinct role_id_n from user_roles_tab us where us.user_id_n= :userId) " +
                "and n.menu_id_n = :menuId  order by 1 asc";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("menuId", menuId);
        query.setParameter("userId", userId);

        return query.getResultList()
                .stream()
                .map( result-> new SubMenu(
                        (String) ((Object[]) result)[0],
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2] ))
                .toList();
    }


    /**
     * A positive userId restricts the result to that user; zero or a negative value returns all
     * users. The four-table inner join omits any user lacking a matching master user, status or
     * profile row, so a user id that exists only in scc_users_tab yields an empty list.
     */
    public List<SCCUser> getSCCUser(int userId){
        String sql;
        Query query;

        // Both branches select the same eight columns in the same order, which the shared mapping
        // below relies on.
        if(userId > 0){
            sql = " SELECT   a.user_id_n\n" +
                    "                        , a.creation_datetime_d \n" +
                    "                        ,b.user_name_v\n" +
                    "                        ,b.first_name_v\n" +
                    "                        ,b.last_name_v\n" +
                    "                        ,d.profile_name_v\n" +
                    "                        , a.caller_id_v\n" +
                    "                        , c.description_v\n" +
                    "                  FROM `scc_users_tab` a\n" +
                    "                      , master_users_tab b\n" +
                    "                      , master_status_tab c\n" +
                    "                      , scc_profiles_tab d\n" +
                    "                  where a.user_id_n = b.user_id_n\n" +
                    "                  and a.status_n = c.status_n  \n" +
                    "                  AND a.user_id_n = :userId \n" +
                    "                  and a.profile_id_n = d.profile_id_n";
            query = entityManager.createNativeQuery(sql);

            query.setParameter("userId", userId);
        }else{

            sql = " SELECT   a.user_id_n\n" +
                    "                        , a.creation_datetime_d \n" +
                    "                        ,b.user_name_v\n" +
                    "                        ,b.first_name_v\n" +
                    "                        ,b.last_name_v\n" +
                    "                        ,d.profile_name_v\n" +
                    "                        , a.caller_id_v\n" +
                    "                        , c.description_v\n" +
                    "                  FROM `scc_users_tab` a\n" +
                    "                      , master_users_tab b\n" +
                    "                      , master_status_tab c\n" +
                    "                      , scc_profiles_tab d\n" +
                    "                  where a.user_id_n = b.user_id_n\n" +
                    "                  and a.status_n = c.status_n  \n" +
                    "                  and a.profile_id_n = d.profile_id_n";
            query = entityManager.createNativeQuery(sql);

        }


        // Columns map to id, creation date, user name, first name, last name, profile name, caller
        // id and status description, in that order; the id is unboxed through Number.intValue, so
        // it must be non-null.
        return query.getResultList()
                .stream()
                .map(result -> new SCCUser(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (Date) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7]
                ))
                .toList();
    }

    /**
     * Lists every role as id, name and description with no filter.
     */
    public List<Role> getRoles(){
        String sql = "select role_id_n, role_name_v, role_desc_v from master_roles_tab  ";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new Role(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2]
                ))
                .toList();
    }

    /**
     * Lists every profile; the third column is the long description.
     */
    public List<SCCProfile> getSCCProfile(){
        String sql = "select profile_id_n, profile_name_v, long_desc_v from scc_profiles_tab ";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SCCProfile(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2]
                ))
                .toList();
    }

    /**
     * Returns the users holding a given role; there is no DISTINCT, so a repeated user_roles_tab
     * row for the same user and role gives a repeated entry.
     */
    public List<UserLight> getUsersByRole(int roleId){

        String sql = "select m.user_id_n, m.user_name_v, m.first_name_v, m.last_name_v  from master_users_tab m," +
                " user_roles_tab u  " +
                " where m.user_id_n = u.user_id_n  and u.role_id_n = :roleId";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("roleId", roleId);

        return query.getResultList()
                .stream()
                .map(result -> new UserLight(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3]
                ))
                .toList();
    }

    /**
     * A positive groupId selects one group, otherwise all groups; the sixth column is the literal
     * 'Actif' in both branches, so every SCCGroup gets that text whatever the group's stored
     * state.
     */
    public List<SCCGroup> getSCCGroups(int groupId){

        String sql;
        Query query;

        if(groupId > 0){
            sql = "SELECT a.group_id_n,a.creation_date_d, a.group_name_v,b.type_name_v, b.type_desc_v, 'Actif' FROM master_groups_tab a , group_types_tab b WHERE a.group_type_n = b.type_id_n and a.group_id_n = :groupId";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("groupId", groupId);

        }else{
            sql = "SELECT a.group_id_n, a.creation_date_d, a.group_name_v,b.type_name_v, b.type_desc_v, 'Actif' FROM master_groups_tab a , group_types_tab b WHERE a.group_type_n = b.type_id_n";
            query = entityManager.createNativeQuery(sql);
        }

        // Groups whose group_type_n has no row in group_types_tab are dropped by the inner join in
        // either branch.
        return query.getResultList()
                .stream()
                .map(result -> new SCCGroup(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (Date) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5]

                ))
                .toList();
    }

    /**
     * Lists every group type as id, name and description.
     */
    public List<GroupType> GetGroupType(){

        String sql = "select type_id_n ,type_name_v ,type_desc_v from  group_types_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new GroupType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2]
                ))
                .toList();
    }

    /**
     * A positive queueId selects one queue, otherwise all; the "members" column is a MySQL
     * GROUP_CONCAT of the names of teams linked through team_queues_tab, giving e.g. "Sales,
     * Support", and NULL when no team is linked.
     */
    public List<SCCQueue> getSCCQueues(int queueId){
        String sql;
        Query query;

        if(queueId > 0){
            sql = "select  a.queue_id_n, a.creation_datetime_d,a.reason_group_id_n, a.queue_name_v, a.queue_desc_v desc_v, " +
                    "( select GROUP_CONCAT(d.team_name_v SEPARATOR ', ') from  scc_teams_tab d, " +
                    "team_queues_tab e where  d.team_id_n=e.team_id_n and a.queue_id_n = e.queue_id_n  )  members, c.mode_name_v ," +
                    " b.channel_desc_v, f.description_v from scc_queues_tab a, master_channels_tab b ," +
                    " master_modes_tab c , master_status_tab  f where a.channel_type_n = b.channel_type_n  and a.status_n= f.status_n " +
                    " and a.queue_mode_n = c.mode_id_n AND a.queue_id_n = :queueId";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("queueId",queueId);
        }else{

            sql = "select  a.queue_id_n, a.creation_datetime_d,a.reason_group_id_n, a.queue_name_v, a.queue_desc_v desc_v, " +
                    "( select GROUP_CONCAT(d.team_name_v SEPARATOR ', ') from  scc_teams_tab d, " +
                    "team_queues_tab e where  d.team_id_n=e.team_id_n and a.queue_id_n = e.queue_id_n  )  members, c.mode_name_v ," +
                    " b.channel_desc_v, f.description_v from scc_queues_tab a, master_channels_tab b ," +
                    " master_modes_tab c , master_status_tab  f where a.channel_type_n = b.channel_type_n  and a.status_n= f.status_n " +
                    " and a.queue_mode_n = c.mode_id_n";
            query = entityManager.createNativeQuery(sql);
        }


        // reason_group_id_n in column 2 is unboxed with intValue, so a queue with a NULL reason
        // group fails the mapping with a NullPointerException.
        return query.getResultList()
                .stream()
                .map(result -> new SCCQueue(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (Date) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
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
     * The id exposed for each channel type is item_id_n, not channel_type_n, so callers must not
     * assume it matches the channel_type_n used in joins elsewhere.
     */
    public List<SCCQueueType> GetQueueTypes(){

        String sql = "select item_id_n, channel_desc_v from master_channels_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SCCQueueType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Lists the ring strategies as id and name.
     */
    public List<RingStrategy> GetSCCRingStrategyTypes(){

        String sql = "select ring_id_n, ring_name_v  from scc_ring_strategy_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new RingStrategy(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * A positive teamId selects one team, otherwise all; the supervisor is resolved by joining
     * supervisor_id_n to master users, so a team whose supervisor has no user row, or whose group
     * or status is missing, is left out.
     */
    public List<SCCTeam> getSCCTeam(int teamId){
        String sql;
        Query query;
        if(teamId > 0){

            sql = " SELECT a.team_id_n, a.creation_datetime_d,a.team_name_v,a.team_desc_v, b.user_name_v,a.supervisor_id_n, c.group_name_v,d.description_v " +
                    " FROM `scc_teams_tab` a, master_users_tab b, master_groups_tab c , master_status_tab d WHERE a.supervisor_id_n = b.user_id_n and  a.group_id_n = c.group_id_n " +
                    "and a.status_n  = d.status_n AND a.team_id_n = :teamId";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("teamId", teamId);

        }else {
            sql = " SELECT a.team_id_n, a.creation_datetime_d,a.team_name_v,a.team_desc_v, b.user_name_v ,a.supervisor_id_n, c.group_name_v,d.description_v " +
                    " FROM `scc_teams_tab` a, master_users_tab b, master_groups_tab c , master_status_tab d WHERE a.supervisor_id_n = b.user_id_n and  a.group_id_n = c.group_id_n " +
                    "and a.status_n  = d.status_n ";
            query = entityManager.createNativeQuery(sql);
        }

        // Column 4 is the supervisor's user name and column 5 the supervisor's id, both carried
        // into SCCTeam.
        return query.getResultList()
                .stream()
                .map(result -> new SCCTeam(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (Date) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7]

                ))
                .toList();
    }

    /**
     * A positive channelId selects one channel, otherwise all; each row pairs the channel with its
     * type description and status description.
     */
    public List<Channels> getChannels(int channelId){
        String sql;
        Query query;
        if(channelId > 0){
            sql = "select  a.channel_id_n,a.creation_datetime_d, a.channel_name_v,a.channel_desc_v desc_v,  b.channel_desc_v, " +
                    "c.description_v from scc_channels_tab a , master_channels_tab b, master_status_tab c where a.channel_type_n = b.channel_type_n and" +
                    " c.status_n = a.status_n and  a.channel_id_n  = :channelId";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("channelId", channelId);
        }else{
            sql = "select  a.channel_id_n,a.creation_datetime_d, a.channel_name_v,a.channel_desc_v desc_v,  b.channel_desc_v, " +
                    "c.description_v from scc_channels_tab a , master_channels_tab b, master_status_tab c where a.channel_type_n = b.channel_type_n and" +
                    " c.status_n = a.status_n";
            query = entityManager.createNativeQuery(sql);
        }

        return query.getResultList()
                .stream()
                .map(result -> new Channels(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (Date) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5]
                ))
                .toList();
    }

    /**
     * Selects code_v as a third column, but only the first two cells are mapped, so code_v is read
     * and dropped.
     */
    public List<MailServerSecurityType> GetSecurityMode(){

        String sql = "select item_id_n ,name_v ,code_v from  config_security_modes_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new MailServerSecurityType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Lists mail server types as id and name, unfiltered.
     */
    public List<MailServerType> GetMailServerType(){

        String sql = "select item_id_n ,name_v  from  config_rcvd_mail_types_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new MailServerType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Lists SIP account configuration modes as id and name.
     */
    public List<SipConfigMode> GetSipConfigMode(){

        String sql = "select item_id_n ,name_v  from  config_sip_acct_types_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SipConfigMode(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Lists SMPP bind types as id and name.
     */
    public List<SmppBindType> GetSmppBindType(){

        String sql = "select item_id_n ,name_v  from  config_smpp_bind_types_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SmppBindType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Lists SMPP delivery-report mask options as id and name.
     */
    public List<SmppDlrMaskType> GetSmppDlrMaskType(){

        String sql = "select item_id_n ,name_v  from  config_smpp_dlrmask_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SmppDlrMaskType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }
    /**
     * Lists SMPP system types as id and name.
     */
    public List<SmppServiceType> GetSmppServiceType(){

        String sql = "select item_id_n ,name_v  from  config_smpp_systypes_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SmppServiceType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Lists TON types as id and name; the same list is offered for source and destination TON.
     */
    public List<SmppTonType> GetSmppTonType(){

        String sql = "select item_id_n ,name_v  from  config_ton_types_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SmppTonType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Lists NPI types as id and name; the same list is offered for source and destination NPI.
     */
    public List<SmppNpiType> GetSmppNpiType(){

        String sql = "select item_id_n ,name_v  from  config_npi_types_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SmppNpiType(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * A positive id selects one qualification, otherwise all, sorted by name; each is tied to its
     * category through id_categorie_n joined to master_groups_tab, so a qualification whose
     * category group is missing is left out.
     */
    public List<SCCQualification> getQualifications(int id) {
        Query query;

        if (id > 0) {
            String sql = """
            SELECT
                a.motif_id_n,
                a.motif_name_v,
                a.motif_desc_v,
                b.group_name_v,
                b.group_id_n
            FROM master_motifs_tab a,
                 master_groups_tab b
            WHERE a.id_categorie_n = b.group_id_n
              AND a.motif_id_n = :id
            ORDER BY a.motif_name_v ASC
            """;

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);

        } else {

            String sql = """
            SELECT
                a.motif_id_n,
                a.motif_name_v,
                a.motif_desc_v,
                b.group_name_v,
                b.group_id_n
            FROM master_motifs_tab a,
                 master_groups_tab b
            WHERE a.id_categorie_n = b.group_id_n
            ORDER BY a.motif_name_v ASC
            """;

            query = entityManager.createNativeQuery(sql);
        }

        return query.getResultList()
                .stream()
                .map(result -> {
                    // The row is cast once here instead of on every cell access as in the other
                    // mappers.
                    Object[] row = (Object[]) result;

                    return new SCCQualification(
                            ((Number) row[0]).intValue(),  // motif_id_n -> int
                            (String) row[1],               // motif_name_v
                            (String) row[2],               // motif_desc_v
                            (String) row[3],               // group_name_v
                            ((Number) row[4]).intValue()   // group_id_n -> int
                    );
                })
                .toList();
    }

    /**
     * A positive id selects one route, otherwise all, newest id first through ORDER BY 1 DESC; the
     * inner join on form_id_n drops routes with no matching form.
     */
    public List<SCCRoute> getRoutes(int id){
        String sql;
        Query query;

        if(id > 0){
            sql = "select a.route_id_n,a.creation_datetime_d,a.route_name_v,a.route_desc_v ,c.form_name_v ,b.channel_desc_v," +
                    "  d.description_v from scc_routes_tab a, master_channels_tab b, scc_forms_tab c , master_status_tab d where " +
                    "a.channel_type_n = b.channel_type_n and a.form_id_n = c.form_id_n and a.status_n = d.status_n  AND a.route_id_n = :id ORDER BY 1 DESC";

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else {
            sql = "select a.route_id_n,a.creation_datetime_d,a.route_name_v,a.route_desc_v ,c.form_name_v ,b.channel_desc_v," +
                    "  d.description_v from scc_routes_tab a, master_channels_tab b, scc_forms_tab c , master_status_tab d " +
                    "where a.channel_type_n = b.channel_type_n and a.form_id_n = c.form_id_n and a.status_n = d.status_n  ORDER BY 1 DESC ";

            query = entityManager.createNativeQuery(sql);
        }
        return query.getResultList()
                .stream()
                .map(result -> new SCCRoute(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (Date) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        (String) ((Object[]) result)[6]
                ))
                .toList();
    }

    /**
     * Turns a comma-separated list of day indices, 0 for Sunday up to 6 for Saturday, into French
     * day names; "1, 3,5" gives "Lundi, Mercredi, Vendredi". A non-numeric piece or an empty
     * string throws NumberFormatException, an index outside 0..6 throws
     * ArrayIndexOutOfBoundsException, and null throws NullPointerException.
     */
    private String convertDays(String daysList) {
        String[] dayNames = {"Dimanche", "Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi"};
        StringBuilder result = new StringBuilder();

        String[] days = daysList.split(",");
        for (String day : days) {
            // trim lets spaces around the commas pass parseInt.
            int dayIndex = Integer.parseInt(day.trim());
            result.append(dayNames[dayIndex]).append(", ");
        }

        // Needed when split yields no pieces, as for ",", where split drops trailing empty strings
        // and returns an empty array; without the guard setLength(-2) would throw.
        if (result.length() > 0) {
            // Cuts the final ", " left by the loop.
            result.setLength(result.length() - 2);
        }

        return result.toString();
    }


    /**
     * A positive id selects one calendar, otherwise all, newest id first; every date and time
     * column is cast and formatted directly, so a NULL start or end date or time, or a NULL days
     * list, fails the whole call.
     */
    public List<SCCCalendar> getCalendars(int id) {
        Query query;

        if (id > 0) {
            String sql = "SELECT s.calendar_id_n, s.creation_datetime_d, s.calendar_name_v, s.calendar_desc_v, s.fulltime_indicator_v," +
                    "p.user_name_v, s.start_date_d,s.start_time_d, s.end_date_d, s.end_time_d, " +
                    "s.days_list_v, s.status_n " +
                    "FROM scc_calendars_tab s, master_users_tab p " +
                    "WHERE s.user_id_n = p.user_id_n " +
                    "AND s.calendar_id_n = :id " +
                    "ORDER BY 1 DESC";


            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        } else {
            String sql = "SELECT s.calendar_id_n, s.creation_datetime_d, s.calendar_name_v, s.calendar_desc_v, s.fulltime_indicator_v," +
                    "p.user_name_v, s.start_date_d,s.start_time_d, s.end_date_d, s.end_time_d, " +
                    "s.days_list_v, s.status_n " +
                    "FROM scc_calendars_tab s, master_users_tab p " +
                    "WHERE s.user_id_n = p.user_id_n " +
                    "ORDER BY 1 DESC";

            query = entityManager.createNativeQuery(sql);
        }

        // These formatters give text such as "05/03/2024 14:07:09", "05/03/2024" and "14:07:09";
        // HH is the 24-hour clock.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");

        // Columns 1, 6 and 8 arrive as java.sql.Timestamp and columns 7 and 9 as java.sql.Time; a
        // driver returning another type for these columns fails the casts.
        return query.getResultList()
                .stream()
                .map(result -> new SCCCalendar(
                        ((Number) ((Object[]) result)[0]).intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        ((Timestamp) ((Object[]) result)[6]).toLocalDateTime().format(dateFormatter),
                        ((Time) ((Object[]) result)[7]).toLocalTime().format(timeFormatter), // Formater l'heure
                        ((Timestamp) ((Object[]) result)[8]).toLocalDateTime().format(dateFormatter),
                        ((Time) ((Object[]) result)[9]).toLocalTime().format(timeFormatter), // Formater l'heure
                        convertDays((String) ((Object[]) result)[10]),  // Appel de la méthode de conversion
                        ((Number) ((Object[]) result)[11]).intValue()
                ))
                .toList();
    }



    /**
     * A positive id selects one form, otherwise all, newest first; the creation date is rendered
     * as text and the owner is resolved to a user name, so a form whose user row is missing is
     * left out.
     */
    public List<SCCFiche> getFiches(int id){
        Query query;

        if (id > 0) {
            String sql = "SELECT a.form_id_n,a.creation_date_d ,a.form_name_v,a.form_desc_v,a.page_link_v , b.user_name_v ,a.status_n " +
                    "FROM scc_forms_tab a,master_users_tab b " +
                    "WHERE a.user_id_n = b.user_id_n AND a.form_id_n=:id " +
                    "ORDER BY 1 DESC";

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else {
            String sql = "SELECT a.form_id_n,a.creation_date_d ,a.form_name_v,a.form_desc_v,a.page_link_v , b.user_name_v,a.status_n " +
                    "FROM scc_forms_tab a,master_users_tab b " +
                    "WHERE a.user_id_n = b.user_id_n " +
                    "ORDER BY 1 DESC";

            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

        // status_n in column 6 is unboxed to int and must be non-null.
        return query.getResultList()
                .stream()
                .map(result -> new SCCFiche(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        ((Number) ((Object[]) result)[6])
                                .intValue()

                ))
                .toList();
    }

    /**
     * A positive id selects one IVR, otherwise all, newest first; ivr_data_v is passed through as
     * stored, without parsing.
     */
    public List<SCCSvi> getSvi(int id){
        Query query;

        if (id > 0) {
            String sql = "SELECT   a.ivr_id_n, a.creation_datetime_d,a.ivr_name_v,a.ivr_desc_v,a.ivr_data_v," +
                    " b.user_name_v,a.status_n FROM scc_ivr_data_tab a,master_users_tab b WHERE a.user_id_n = b.user_id_n AND a.ivr_id_n=:id" +
                    " ORDER BY 1 DESC";

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "SELECT   a.ivr_id_n, a.creation_datetime_d,a.ivr_name_v,a.ivr_desc_v,a.ivr_data_v," +
                    " b.user_name_v,a.status_n FROM scc_ivr_data_tab a,master_users_tab b WHERE a.user_id_n = b.user_id_n" +
                    " ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        return query.getResultList()
                .stream()
                .map(result -> new SCCSvi(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        ((Number) ((Object[]) result)[6])
                                .intValue()

                ))
                .toList();
    }

    /**
     * Reads customers from a single table, so no join can drop rows; a positive id selects one
     * customer, otherwise all, newest first.
     */
    public List<SCCBaseDonnees> getCustomer(int id){
        Query query;

        if (id > 0) {
            String sql = "SELECT   customer_id_n,creation_date_d,first_name_v,last_name_v,email_id_v, " +
                    "cc_line_v,location_v,char_field_1 FROM scc_customers_tab  WHERE customer_id_n=:id" +
                    " ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);

            query.setParameter("id", id);

        }else{
            String sql = "SELECT   customer_id_n,creation_date_d,first_name_v,last_name_v,email_id_v, " +
                    "cc_line_v,location_v,char_field_1 FROM scc_customers_tab  " +
                    "ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // char_field_1 is the eighth SCCBaseDonnees argument; a NULL creation date fails the
        // Timestamp conversion.
        return query.getResultList()
                .stream()
                .map(result -> new SCCBaseDonnees(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7]

                ))
                .toList();
    }

    /**
     * Lists every form as id and name for a selection list.
     */
    public List<SCCRouteRemoteFiche> getRemontefiche(){

        String sql = "SELECT form_id_n,form_name_v FROM scc_forms_tab";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SCCRouteRemoteFiche(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Lists channels with id, name and numeric type; the join keeps only channels whose type
     * exists in master_channels_tab.
     */
    public List<SCCRouteCompte> getRouteCompte(){

        String sql = "select  a.channel_id_n chId , a.channel_name_v chName, a.channel_type_n ChTyId  from scc_channels_tab a, master_channels_tab b where a.channel_type_n = b.channel_type_n  ";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SCCRouteCompte(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2])
                                .intValue()
                ))
                .toList();
    }

    /**
     * Lists queues with id, name and numeric channel type; the join keeps only queues whose type
     * exists in master_channels_tab.
     */
    public List<SCCRouteFileAttenteMS> getRouteFileAttenteMS(){

        String sql = "select a.queue_id_n QId , a.queue_name_v QName , a.channel_type_n QtypeID from scc_queues_tab a , master_channels_tab b where a.channel_type_n = b.channel_type_n;  ";
        Query query = entityManager.createNativeQuery(sql);

        return query.getResultList()
                .stream()
                .map(result -> new SCCRouteFileAttenteMS(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2])
                                .intValue()
                ))
                .toList();
    }

    /**
     * A positive id selects one SIP channel, otherwise all, newest creation time first (ORDER BY
     * 2); the CASE turns status 0 into 'ACTIF', 1 into 'INACTIF' and any other value into NULL.
     * Only channels with a sip_channels_tab row appear.
     */
    public List<SCCGetSipVoiceChannel> GetSipVoiceChannel(int id){
        Query query;

        if (id > 0) {
            String sql = "SELECT   a.channel_id_n,a.creation_datetime_d, a.user_id_n, a.channel_name_v, a.channel_desc_v desc_v " +
                    ", b.channel_desc_v, b.page_link_v, case a.status_n when 0 then 'ACTIF' when 1 then 'INACTIF' end  status_n " +
                    ",c.name ,c.host,c.call_limit,c.callerid,c.secret,c.allow,c.port,c.username,c.sip_type_n" +
                    " FROM scc_channels_tab a, master_channels_tab b,sip_channels_tab c  " +
                    " where a.channel_type_n = b.channel_type_n and  " +
                    "c.channel_id_n = a.channel_id_n  AND a.channel_id_n = :id ORDER BY 2 DESC";

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        } else {
            String sql = "SELECT   a.channel_id_n,a.creation_datetime_d, a.user_id_n, a.channel_name_v, a.channel_desc_v desc_v" +
                    ", b.channel_desc_v, b.page_link_v, case a.status_n when 0 then 'ACTIF' when 1 then 'INACTIF' end  status_n " +
                    ",c.name ,c.host,c.call_limit,c.callerid,c.secret,c.allow,c.port,c.username,c.sip_type_n" +
                    " FROM scc_channels_tab a, master_channels_tab b,sip_channels_tab c   " +
                    "where a.channel_type_n = b.channel_type_n and  " +
                    "c.channel_id_n = a.channel_id_n  ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // Seventeen cells map in order; call_limit, port and sip_type_n (cells 10, 14 and 16) and
        // user_id_n (cell 2) are unboxed and must be non-null.
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetSipVoiceChannel(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7],
                        (String) ((Object[]) result)[8],
                        (String) ((Object[]) result)[9],
                        ((Number) ((Object[]) result)[10])
                                .intValue(),
                        (String) ((Object[]) result)[11],
                        (String) ((Object[]) result)[12],
                        (String) ((Object[]) result)[13],
                        ((Number) ((Object[]) result)[14])
                                .intValue(),
                        (String) ((Object[]) result)[15],
                        ((Number) ((Object[]) result)[16])
                                .intValue()

                ))
                .toList();
    }

    /**
     * A positive id selects one SMPP channel, otherwise all, newest creation time first; the
     * status CASE is the same as for SIP, and only channels with an smpp_channels_tab row appear.
     */
    public List<SCCGetSmppVoiceChannel> GetSmppVoiceChannel(int id){
        Query query;

        if (id > 0) {
            String sql = "SELECT   a.channel_id_n,a.creation_datetime_d, a.user_id_n, a.channel_name_v, a.channel_desc_v desc_v " +
                    ", b.channel_desc_v, b.page_link_v, case a.status_n when 0 then 'ACTIF' when 1 then 'INACTIF' end  status_n " +
                    ",c.host_name_v ,c.receive_port_n,c.send_port_n,c.system_id_v,c.system_password_v," +
                    "c.bind_type_n,c.system_type_v,c.src_ton_n,c.src_npi_n ,c.dst_ton_n,c.dst_npi_n,c.service_type_v," +
                    "c.enquire_link_int_n,c.reconnect_delay_n,c.msgid_type_n,c.dlvrd_thrput_n,c.rcvd_thrput_n," +
                    "c.alt_charset_n from scc_channels_tab a, master_channels_tab b, smpp_channels_tab c  " +
                    "where a.channel_type_n = b.channel_type_n and  " +
                    "c.channel_id_n = a.channel_id_n  AND a.channel_id_n = :id ORDER BY 2 DESC";

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        } else {
            String sql = "SELECT   a.channel_id_n,a.creation_datetime_d, a.user_id_n, a.channel_name_v, a.channel_desc_v desc_v" +
                    ", b.channel_desc_v, b.page_link_v, case a.status_n when 0 then 'ACTIF' when 1 then 'INACTIF' end  status_n " +
                    ",c.host_name_v ,c.receive_port_n,c.send_port_n,c.system_id_v,c.system_password_v," +
                    "c.bind_type_n,c.system_type_v,c.src_ton_n,c.src_npi_n ,c.dst_ton_n,c.dst_npi_n,c.service_type_v," +
                    "c.enquire_link_int_n,c.reconnect_delay_n,c.msgid_type_n,c.dlvrd_thrput_n,c.rcvd_thrput_n," +
                    "c.alt_charset_n from scc_channels_tab a, master_channels_tab b, smpp_channels_tab c  " +
                    "where a.channel_type_n = b.channel_type_n and  " +
                    "c.channel_id_n = a.channel_id_n  ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // Twenty-six cells, indexes 0 to 25, feed the constructor in order; every cell read
        // through Number must be non-null, and inserting a column into the SELECT shifts every
        // later index.
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetSmppVoiceChannel(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7],
                        (String) ((Object[]) result)[8],
                        ((Number) ((Object[]) result)[9])
                                .intValue(),
                        ((Number) ((Object[]) result)[10])
                                .intValue(),
                        (String) ((Object[]) result)[11],
                        (String) ((Object[]) result)[12],
                        ((Number) ((Object[]) result)[13])
                                .intValue(),
                        (String) ((Object[]) result)[14],
                        ((Number) ((Object[]) result)[15])
                                .intValue(),
                        ((Number) ((Object[]) result)[16])
                                .intValue(),
                        ((Number) ((Object[]) result)[17])
                                .intValue(),
                        ((Number) ((Object[]) result)[18])
                                .intValue(),
                        (String) ((Object[]) result)[19],
                        ((Number) ((Object[]) result)[20])
                                .intValue(),
                        ((Number) ((Object[]) result)[21])
                                .intValue(),
                        ((Number) ((Object[]) result)[22])
                                .intValue(),
                        ((Number) ((Object[]) result)[23])
                                .intValue(),
                        ((Number) ((Object[]) result)[24])
                                .intValue(),
                        ((Number) ((Object[]) result)[25])
                                .intValue()

                ))
                .toList();
    }

    /**
     * A positive id selects one HTTP SMS channel, otherwise all, newest first; only channels with
     * an http_channels_tab row appear, adding the outgoing link and default timeout.
     */
    public List<SCCGetHttpSmsVoiceChannel> GetHttpSmsVoiceChannel(int id){
        Query query;

        if (id > 0) {
            String sql = "SELECT   a.channel_id_n,a.creation_datetime_d, a.user_id_n, a.channel_name_v, a.channel_desc_v desc_v " +
                    ", b.channel_desc_v, b.page_link_v, case a.status_n when 0 then 'ACTIF' when 1 then 'INACTIF' end  status_n " +
                    ",c.outgoing_link_v  ,c.default_timeout_n  FROM scc_channels_tab a, master_channels_tab b, http_channels_tab c   " +
                    "where a.channel_type_n = b.channel_type_n and  " +
                    "c.channel_id_n = a.channel_id_n  AND a.channel_id_n = :id ORDER BY 2 DESC";

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        } else {
            String sql = "SELECT   a.channel_id_n,a.creation_datetime_d, a.user_id_n, a.channel_name_v, a.channel_desc_v desc_v" +
                    ", b.channel_desc_v, b.page_link_v, case a.status_n when 0 then 'ACTIF' when 1 then 'INACTIF' end  status_n " +
                    ",c.outgoing_link_v  ,c.default_timeout_n  FROM scc_channels_tab a, master_channels_tab b, http_channels_tab c   " +
                    "where a.channel_type_n = b.channel_type_n and  " +
                    "c.channel_id_n = a.channel_id_n  ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // default_timeout_n in cell 9 is unboxed to int and must be non-null.
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetHttpSmsVoiceChannel(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7],
                        (String) ((Object[]) result)[8],
                        ((Number) ((Object[]) result)[9])
                                .intValue()
                )).toList();
    }

    /**
     * A positive id selects one mail channel, otherwise all, newest first; only channels with a
     * mail_channels_tab row appear, adding the SMTP and incoming-server settings.
     */
    public List<SCCGetMailVoiceChannel> GetMailVoiceChannel(int id){
        Query query;

        if (id > 0) {
            String sql = "SELECT   a.channel_id_n,a.creation_datetime_d, a.user_id_n, a.channel_name_v, a.channel_desc_v desc_v " +
                    "" +
                    ", b.channel_desc_v, b.page_link_v, case a.status_n when 0 then 'ACTIF' when 1 then 'INACTIF' end  status_n " +
                    "" +
                    ",c.account_name_v  ,c.account_email_v,c.account_password_v,c.smtp_hostname_v,c.smtp_port_n,c.smtp_security_type_n," +
                    "c.use_smtp_auth_n ,c.in_hostname_v,c.in_port_n,c.in_security_type_n,c.in_server_type_n  " +
                    "FROM scc_channels_tab a, master_channels_tab b, mail_channels_tab c  " +
                    "where a.channel_type_n = b.channel_type_n and  " +
                    "c.channel_id_n = a.channel_id_n  AND a.channel_id_n = :id ORDER BY 2 DESC";

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        } else {
            String sql = "SELECT   a.channel_id_n,a.creation_datetime_d, a.user_id_n, a.channel_name_v, a.channel_desc_v desc_v" +
                    "" +
                    ", b.channel_desc_v, b.page_link_v, case a.status_n when 0 then 'ACTIF' when 1 then 'INACTIF' end  status_n " +
                    "" +
                    ",c.account_name_v  ,c.account_email_v,c.account_password_v,c.smtp_hostname_v,c.smtp_port_n,c.smtp_security_type_n," +
                    "c.use_smtp_auth_n ,c.in_hostname_v,c.in_port_n,c.in_security_type_n,c.in_server_type_n  " +
                    "FROM scc_channels_tab a, master_channels_tab b, mail_channels_tab c  " +
                    "where a.channel_type_n = b.channel_type_n and  " +
                    "c.channel_id_n = a.channel_id_n  ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // Nineteen cells map in order; ports, security types, the SMTP auth flag and the incoming
        // server type are unboxed to int and must be non-null.
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetMailVoiceChannel(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5],
                        (String) ((Object[]) result)[6],
                        (String) ((Object[]) result)[7],
                        (String) ((Object[]) result)[8],
                        (String) ((Object[]) result)[9],
                        (String) ((Object[]) result)[10],
                        (String) ((Object[]) result)[11],
                        ((Number) ((Object[]) result)[12])
                                .intValue(),
                        ((Number) ((Object[]) result)[13])
                                .intValue(),
                        ((Number) ((Object[]) result)[14])
                                .intValue(),
                        (String) ((Object[]) result)[15],
                        ((Number) ((Object[]) result)[16])
                                .intValue(),
                        ((Number) ((Object[]) result)[17])
                                .intValue(),
                        ((Number) ((Object[]) result)[18])
                                .intValue()

                ))
                .toList();
    }

    /**
     * A positive id selects one voice queue, otherwise all, newest first; joining voice_queues_tab
     * keeps only queues with a voice row, and the reason group must exist in master_groups_tab.
     */
    public List<SCCGetSipVoiceQueue> GetSipVoiceQueue(int id){
        Query query;

        if(id > 0){
            String sql = "select a.queue_id_n,a.creation_datetime_d,a.user_id_n,a.queue_name_v,a.queue_desc_v,a.queue_mode_n " +
                    " ,b.wrapuptime,b.strategy,c.channel_desc_v,d.group_id_n  from " +
                    "scc_queues_tab a, voice_queues_tab b, master_channels_tab c, master_groups_tab d  " +
                    "where a.queue_id_n = b.queue_id_n and a.channel_type_n = c.channel_type_n and a.reason_group_id_n = d.group_id_n AND a.queue_id_n = :id ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.queue_id_n,a.creation_datetime_d,a.user_id_n,a.queue_name_v,a.queue_desc_v,a.queue_mode_n " +
                    " ,b.wrapuptime,b.strategy,c.channel_desc_v,d.group_id_n  from " +
                    "scc_queues_tab a, voice_queues_tab b, master_channels_tab c, master_groups_tab d  " +
                    "where a.queue_id_n = b.queue_id_n and a.channel_type_n = c.channel_type_n and a.reason_group_id_n = d.group_id_n ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // wrapuptime in cell 6 is unboxed to int while strategy in cell 7 stays text and may be
        // NULL.
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetSipVoiceQueue(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        ((Number) ((Object[]) result)[6])
                                .intValue(),
                        (String) ((Object[]) result)[7],
                        (String) ((Object[]) result)[8],
                        ((Number) ((Object[]) result)[9])
                                .intValue()

                ))
                .toList();
    }

    /**
     * Returns every team with is_enabled_n counting its links to the given queue: 0 when the team
     * is not linked and 1 when it is, or more if the same link appears twice in team_queues_tab.
     */
    public List<SCCgetTeamQueueById> GetTeamQueueById(int id){

        String sql = "SELECT   b.team_id_n ,b.team_name_v ,b.team_desc_v  ,(select count(1)  from " +
                "team_queues_tab  u where u.team_id_n = b.team_id_n and  u.queue_id_n = :id ) is_enabled_n  FROM  scc_teams_tab b ";
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("id", id);

        return query.getResultList()
                .stream()
                .map(result -> new SCCgetTeamQueueById(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        ((Number) ((Object[]) result)[3])
                                .intValue()
                ))
                .toList();
    }

    /**
     * Finds the teams a user belongs to through group_details_tab, where entity_name_v holds the
     * user id and additionnal_info_v holds the team id as text, cast with CAST AS UNSIGNED so '7'
     * joins team 7.
     */
    public List<SCCgetInfosTeamByIdUser> GetInfosTeamByIdUser(int id){

        String sql = "SELECT   s.team_id_n, s.team_name_v FROM group_details_tab g JOIN scc_teams_tab s ON CAST(g.additionnal_info_v AS UNSIGNED) = s.team_id_n  WHERE g.entity_name_v = :id";
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("id", id);

        return query.getResultList()
                .stream()
                .map(result -> new SCCgetInfosTeamByIdUser(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * Returns every SCC user with is_enabled_n counting the group_details_tab rows that tie that
     * user to the given team id, 0 meaning not a member; the user id and team id are matched
     * against the text columns entity_name_v and additionnal_info_v.
     */
    public List<SCCgetSCCUserTeamById> GetSCCUserTeamById(int id){

        String sql = "SELECT   b.user_id_n ,b.user_name_v ,b.first_name_v,b.last_name_v,a.profile_id_n  ,(select count(1)  from" +
                " group_details_tab  u where u.entity_name_v = b.user_id_n and  u.additionnal_info_v = :id ) is_enabled_n  " +
                "FROM  master_users_tab b , scc_users_tab a WHERE a.user_id_n = b.user_id_n ";
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("id", id);

        return query.getResultList()
                .stream()
                .map(result -> new SCCgetSCCUserTeamById(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1],
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        ((Number) ((Object[]) result)[4])
                                .intValue(),
                        ((Number) ((Object[]) result)[5])
                                .intValue()
                ))
                .toList();
    }

    /**
     * Reads scc_queues_tab with no channel-type filter, so the list-all form returns queues of
     * every channel type; a positive id selects one queue whose reason group exists.
     */
    public List<SCCGetMailVoiceQueue> GetMailVoiceQueue(int id){
        Query query;

        if(id > 0){
            String sql = "select a.queue_id_n,a.creation_datetime_d,a.user_id_n,a.queue_name_v,a.queue_desc_v," +
                    "a.queue_mode_n ,c.channel_desc_v,b.group_id_n from scc_queues_tab a, master_channels_tab c, master_groups_tab b " +
                    "where a.channel_type_n = c.channel_type_n and b.group_id_n = a.reason_group_id_n AND a.queue_id_n = :id ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.queue_id_n,a.creation_datetime_d,a.user_id_n,a.queue_name_v,a.queue_desc_v," +
                    "a.queue_mode_n ,c.channel_desc_v,b.group_id_n from scc_queues_tab a, master_channels_tab c, master_groups_tab b " +
                    "where a.channel_type_n = c.channel_type_n and b.group_id_n = a.reason_group_id_n ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // queue_mode_n in cell 5 and group_id_n in cell 7 are unboxed and must be non-null.
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetMailVoiceQueue(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        (String) ((Object[]) result)[6],
                        ((Number) ((Object[]) result)[7])
                                .intValue()

                ))
                .toList();
    }

    /**
     * Runs the same SQL as GetMailVoiceQueue and GetHttpSmsVoiceQueue, with no channel-type
     * filter; only the result type differs.
     */
    public List<SCCGetSmppVoiceQueue> GetSmppVoiceQueue(int id){
        Query query;

        if(id > 0){
            String sql = "select a.queue_id_n,a.creation_datetime_d,a.user_id_n,a.queue_name_v,a.queue_desc_v," +
                    "a.queue_mode_n ,c.channel_desc_v,b.group_id_n from scc_queues_tab a, master_channels_tab c, master_groups_tab b " +
                    "where a.channel_type_n = c.channel_type_n and b.group_id_n = a.reason_group_id_n AND a.queue_id_n = :id ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.queue_id_n,a.creation_datetime_d,a.user_id_n,a.queue_name_v,a.queue_desc_v," +
                    "a.queue_mode_n ,c.channel_desc_v,b.group_id_n from scc_queues_tab a, master_channels_tab c, master_groups_tab b " +
                    "where a.channel_type_n = c.channel_type_n and b.group_id_n = a.reason_group_id_n ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetSmppVoiceQueue(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        (String) ((Object[]) result)[6],
                        ((Number) ((Object[]) result)[7])
                                .intValue()

                ))
                .toList();
    }

    /**
     * Same SQL as the mail and SMPP queue readers; a positive id selects one queue, otherwise all,
     * newest first.
     */
    public List<SCCGetHttpSmsVoiceQueue> GetHttpSmsVoiceQueue(int id){
        Query query;

        if(id > 0){
            String sql = "select a.queue_id_n,a.creation_datetime_d,a.user_id_n,a.queue_name_v,a.queue_desc_v," +
                    "a.queue_mode_n ,c.channel_desc_v,b.group_id_n from scc_queues_tab a, master_channels_tab c, master_groups_tab b " +
                    "where a.channel_type_n = c.channel_type_n and b.group_id_n = a.reason_group_id_n AND a.queue_id_n = :id ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.queue_id_n,a.creation_datetime_d,a.user_id_n,a.queue_name_v,a.queue_desc_v," +
                    "a.queue_mode_n ,c.channel_desc_v,b.group_id_n from scc_queues_tab a, master_channels_tab c, master_groups_tab b " +
                    "where a.channel_type_n = c.channel_type_n and b.group_id_n = a.reason_group_id_n ORDER BY 2 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetHttpSmsVoiceQueue(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        ((Number) ((Object[]) result)[2])
                                .intValue(),
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        (String) ((Object[]) result)[6],
                        ((Number) ((Object[]) result)[7])
                                .intValue()

                ))
                .toList();
    }

    /**
     * A positive id selects one route, otherwise all, highest id first; joining voice_routes_tab
     * keeps only routes with a voice row, adding destination address and destination entity id.
     */
    public List<SCCGetSipVoiceRoute> GetSipVoiceRoute(int id){
        Query query;

        if(id > 0){
            String sql = "select a.route_id_n, a.creation_datetime_d, a.route_name_v, a.route_desc_v," +
                    "a.form_id_n, a.queue_id_n, a.channel_id_n ," +
                    "a.channel_type_n, a.status_n, b.dst_address_v, b.dst_entity_id_n from scc_routes_tab a, voice_routes_tab b " +
                    "where a.route_id_n = b.route_id_n AND a.route_id_n = :id ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.route_id_n, a.creation_datetime_d, a.route_name_v, a.route_desc_v," +
                    "a.form_id_n, a.queue_id_n, a.channel_id_n ," +
                    "a.channel_type_n, a.status_n, b.dst_address_v, b.dst_entity_id_n from scc_routes_tab a, voice_routes_tab b " +
                    "where a.route_id_n = b.route_id_n ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // form, queue, channel, channel type, status and destination entity ids are all unboxed to
        // int, so a route with any of them NULL fails the mapping.
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetSipVoiceRoute(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        ((Number) ((Object[]) result)[4])
                                .intValue(),
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        ((Number) ((Object[]) result)[6])
                                .intValue(),
                        ((Number) ((Object[]) result)[7])
                                .intValue(),
                        ((Number) ((Object[]) result)[8])
                                .intValue(),
                        (String) ((Object[]) result)[9],
                        ((Number) ((Object[]) result)[10])
                                .intValue()

                ))
                .toList();
    }

    /**
     * Reads scc_routes_tab alone, so the list-all form returns routes of every channel type; a
     * positive id selects one route.
     */
    public List<SCCGetMailVoiceRoute> GetMailVoiceRoute(int id){
        Query query;

        if(id > 0){
            String sql = "select a.route_id_n,a.creation_datetime_d,a.route_name_v,a.route_desc_v,a.form_id_n,a.queue_id_n," +
                    "a.channel_id_n ,a.channel_type_n,a.status_n from scc_routes_tab a where a.route_id_n = :id ORDER BY 1 DESC ";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.route_id_n,a.creation_datetime_d,a.route_name_v,a.route_desc_v,a.form_id_n,a.queue_id_n," +
                    "a.channel_id_n ,a.channel_type_n,a.status_n from scc_routes_tab a ORDER BY 1 DESC";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetMailVoiceRoute(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        ((Number) ((Object[]) result)[4])
                                .intValue(),
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        ((Number) ((Object[]) result)[6])
                                .intValue(),
                        ((Number) ((Object[]) result)[7])
                                .intValue(),
                        ((Number) ((Object[]) result)[8])
                                .intValue()

                ))
                .toList();
    }

    /**
     * The parameter is compared with channel_type_n, so it filters by channel type, not by a
     * channel's id; a positive value keeps channels of that type, anything else returns all,
     * highest id first.
     */
    public List<getAvailableChannelById> getAvailableChannelById(int channelId){
        Query query;

        if(channelId > 0){
            String sql = "select a.channel_id_n chId, a.channel_name_v  chName from scc_channels_tab a " +
                    " , master_channels_tab b where a.channel_type_n = b.channel_type_n  and b.channel_type_n = :channelId ORDER BY 1 DESC  ";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("channelId", channelId);
        }else{
            String sql = "select a.channel_id_n chId, a.channel_name_v  chName from scc_channels_tab a " +
                    " , master_channels_tab b where a.channel_type_n = b.channel_type_n   ORDER BY 1 DESC  ";
            query = entityManager.createNativeQuery(sql);
        }


        return query.getResultList()
                .stream()
                .map(result -> new getAvailableChannelById(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * As in getAvailableChannelById, the argument is a channel type: a positive value keeps queues
     * of that type and anything else returns every queue; the queue id and name come back under
     * the aliases chId and chName.
     */
    public List<getAvailableQueueById> getAvailableQueueById(int channelId){
        Query query;

        if(channelId > 0){
            String sql = "select  a.queue_id_n chId, a.queue_name_v  chName from scc_queues_tab a " +
                    " , master_channels_tab b where a.channel_type_n = b.channel_type_n  and b.channel_type_n = :channelId ORDER BY 1 DESC  ";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("channelId", channelId);
        }else{
            String sql = "select  a.queue_id_n chId, a.queue_name_v  chName from scc_queues_tab a " +
                    " , master_channels_tab b where a.channel_type_n = b.channel_type_n  ORDER BY 1 DESC  ";
            query = entityManager.createNativeQuery(sql);
        }
        return query.getResultList()
                .stream()
                .map(result -> new getAvailableQueueById(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        (String) ((Object[]) result)[1]
                ))
                .toList();
    }

    /**
     * A positive id selects one route, otherwise all, highest id first; joining sms_routes_tab
     * keeps only routes with an SMS row and adds the source address.
     */
    public List<SCCGetHttpSmsVoiceRoute> GetHttpSmsVoiceRoute(int id){
        Query query;

        if(id > 0){
            String sql = "select a.route_id_n, a.creation_datetime_d, a.route_name_v, a.route_desc_v," +
                    "a.form_id_n, a.queue_id_n, a.channel_id_n , " +
                    "a.channel_type_n, a.status_n, b.src_address_v from scc_routes_tab a , sms_routes_tab b  " +
                    "where a.route_id_n = b.route_id_n  AND a.route_id_n =:id ORDER BY 1 DESC ";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.route_id_n, a.creation_datetime_d, a.route_name_v, a.route_desc_v," +
                    "a.form_id_n, a.queue_id_n, a.channel_id_n , " +
                    "a.channel_type_n, a.status_n, b.src_address_v from scc_routes_tab a , sms_routes_tab b  " +
                    "where a.route_id_n = b.route_id_n  ORDER BY 1 DESC ";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetHttpSmsVoiceRoute(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        ((Number) ((Object[]) result)[4])
                                .intValue(),
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        ((Number) ((Object[]) result)[6])
                                .intValue(),
                        ((Number) ((Object[]) result)[7])
                                .intValue(),
                        ((Number) ((Object[]) result)[8])
                                .intValue(),
                        (String) ((Object[]) result)[9]

                ))
                .toList();
    }

    /**
     * Runs the same SQL as GetHttpSmsVoiceRoute, both joined to sms_routes_tab; only the result
     * type differs.
     */
    public List<SCCGetSmppVoiceRoute> GetSmppVoiceRoute(int id){
        Query query;

        if(id > 0){
            String sql = "select a.route_id_n, a.creation_datetime_d, a.route_name_v, a.route_desc_v," +
                    "a.form_id_n, a.queue_id_n, a.channel_id_n , " +
                    "a.channel_type_n, a.status_n, b.src_address_v from scc_routes_tab a , sms_routes_tab b  " +
                    "where a.route_id_n = b.route_id_n  AND a.route_id_n =:id ORDER BY 1 DESC ";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.route_id_n, a.creation_datetime_d, a.route_name_v, a.route_desc_v," +
                    "a.form_id_n, a.queue_id_n, a.channel_id_n , " +
                    "a.channel_type_n, a.status_n, b.src_address_v from scc_routes_tab a , sms_routes_tab b  " +
                    "where a.route_id_n = b.route_id_n  ORDER BY 1 DESC ";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetSmppVoiceRoute(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        ((Number) ((Object[]) result)[4])
                                .intValue(),
                        ((Number) ((Object[]) result)[5])
                                .intValue(),
                        ((Number) ((Object[]) result)[6])
                                .intValue(),
                        ((Number) ((Object[]) result)[7])
                                .intValue(),
                        ((Number) ((Object[]) result)[8])
                                .intValue(),
                        (String) ((Object[]) result)[9]

                ))
                .toList();
    }

    /**
     * A positive id selects one form, otherwise all, with no ORDER BY, so list order is left to
     * the database; each form carries its owner's user name.
     */
    public List<SCCGetFormsListSelect> GetSCCFormsList(int id){
        Query query;

        if(id > 0){
            String sql = "select a.form_id_n,a.creation_date_d, a.form_name_v, a.form_desc_v, a.page_link_v, b.user_name_v " +
                    " FROM scc_forms_tab a, master_users_tab b " +
                    " WHERE a.user_id_n = b.user_id_n " +
                    " AND a.form_id_n = :id ";
            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);
        }else{
            String sql = "select a.form_id_n,a.creation_date_d, a.form_name_v, a.form_desc_v, a.page_link_v, b.user_name_v " +
                    " FROM scc_forms_tab a, master_users_tab b " +
                    " WHERE a.user_id_n = b.user_id_n ";
            query = entityManager.createNativeQuery(sql);
        }

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        return query.getResultList()
                .stream()
                .map(result -> new SCCGetFormsListSelect(
                        ((Number) ((Object[]) result)[0])
                                .intValue(),
                        ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5]

                ))
                .toList();
    }

    /**
     * The queueId argument chooses the kind of destination: 0 lists queues of the given channel
     * type, 1 lists IVRs and ignores channelType, 2 lists channels of that type that have a SIP
     * row; any other value returns an empty list without touching the database.
     */
    public List<GetDestination> getDestination(int queueId, int channelType) {
        String sql;
        switch (queueId) {
            case 0:
                sql = "SELECT a.queue_id_n AS chId, a.queue_name_v AS chName FROM scc_queues_tab a, master_channels_tab b WHERE a.channel_type_n = b.channel_type_n AND b.channel_type_n = :channelType ORDER BY a.queue_id_n DESC";
                break;
            case 1:
                sql = "SELECT a.ivr_id_n AS chId, a.ivr_name_v AS chName FROM scc_ivr_data_tab a ORDER BY a.ivr_id_n DESC";
                break;
            case 2:
                sql = "SELECT a.channel_id_n AS chId, a.channel_name_v AS chName FROM scc_channels_tab a, master_channels_tab b, sip_channels_tab c WHERE a.channel_type_n = b.channel_type_n AND a.channel_id_n = c.channel_id_n AND b.channel_type_n = :channelType ORDER BY a.channel_id_n DESC";
                break;
            default:
                return new ArrayList<>();
        }

        Query query = entityManager.createNativeQuery(sql);
        // Binding is limited to the SQL that contains :channelType; calling setParameter with a
        // name the query lacks makes JPA throw IllegalArgumentException, so this condition must
        // change whenever a case gains or drops the parameter.
        if (queueId == 0 || queueId == 2) {
            query.setParameter("channelType", channelType);
        }

        return  query.getResultList()
                .stream()
                .map(result -> {
                    // Every case aliases its id and name as chId and chName so one mapper serves
                    // all three queries.
                    Object[] row = (Object[]) result;
                    return new GetDestination(
                            ((Number) row[0]).intValue(),
                            (String) row[1]
                    );
                })
                .toList();
    }

    /**
     * Builds Asterisk queue sections as text and returns it without writing a file or reloading; a
     * caller must pass it to writeToFile and then reloadAsterisk for it to take effect. Queues are
     * taken from team links, in the repository's findAll order.
     */
    public String generateAllQueueConfigs() {
        StringBuilder finalConfig = new StringBuilder();

        List<TeamQueue> teamQueues = teamQueueRepository.findAll();
        Set<Integer> queueIds = new HashSet<>();

        for (TeamQueue teamQueue : teamQueues) {
            int queueId = teamQueue.getQueueId();
            // Set.add returns false for an id already seen, so a queue linked to three teams still
            // yields a single section.
            if (!queueIds.add(queueId)) continue;

            VoiceQueue voiceQueue = voiceQueueRepo.findBySipQueueInfosSupRecherche(queueId);
            // A linked queue with no voice-queue record is skipped rather than written with
            // missing fields.
            if (voiceQueue == null) continue;

            List<String> members = queueMemberRepo.findMembersByQueueId(queueId);

            StringBuilder memberBlock = new StringBuilder();
            // Members "101" and "102" give "member => SIP/101\nmember => SIP/102\n"; with no
            // members the block is empty and the section ends after the announce line.
            for (String agentId : members) {
                memberBlock.append("member => SIP/").append(agentId).append("\n");
            }

            // The text block's leading empty line separates sections; queue "support" with a null
            // strategy and wrap-up 5 gives "[support]" with "strategy = ringall" and "wrapuptime =
            // 5", then the member lines.
            String config = String.format("""

                    [%s]
                    musicclass = default
                    strategy = %s
                    context = qoutscc
                    wrapuptime = %d
                    monitor-format = wav
                    monitor-type = MixMonitor
                    periodic-announce-frequency=5
                    periodic-announce = busy-pls-hold
                    %s""",
                    voiceQueue.getName(),
                    voiceQueue.getStrategy() == null ? "ringall" : voiceQueue.getStrategy(),
                    voiceQueue.getWrapuptime(),
                    memberBlock
            );

            // The extra newline leaves a blank line between this section's member lines and the
            // next section.
            finalConfig.append(config).append("\n");
        }

        return finalConfig.toString();
    }

    /**
     * Creates or overwrites the queue file at a fixed path; unlike the private overload it does
     * not create parent directories, so a missing directory makes Files.write throw
     * NoSuchFileException. getBytes uses the platform default charset.
     */
    public void writeToFile(String content) throws IOException {
        Path path = Paths.get("/opt/svam/lib/scc/additional/scc_queues_additional.conf"); //linux
        Files.write(path, content.getBytes(), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
    }

    /**
     * Runs "queue reload" through the Asterisk CLI and echoes its output to standard output;
     * draining the output before waitFor keeps the child from blocking on a full pipe.
     */
    public void reloadAsterisk() throws IOException, InterruptedException {
        ProcessBuilder pb = new ProcessBuilder("/usr/sbin/asterisk", "-rx", "queue reload");
        Process process = pb.start();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                System.out.println(line);
            }
        }

        process.waitFor();
    }


    /**
     * Order matters: channels are read, split into two buffers by SIP type, both files are
     * written, and only then is the AMI reload requested. Any exception at any step is caught,
     * logged and turned into a returned error message, so callers get a status string and never an
     * exception; if the second write fails the first file stays updated and no reload is sent.
     */
    public String generateAllSipConfigs() {
        try {

            log.info(" Début synchronisation SIP configs");

            List<SIPChannel> sipChannels = sipChannelRepository.findAll();

            log.info(" {} SIP channels trouvés", sipChannels.size());

            StringBuilder stdSipConfig = new StringBuilder();
            StringBuilder registrySipConfig = new StringBuilder();

            for (SIPChannel channel : sipChannels) {
                // Type 1 adds a registration line, type 2 a trunk peer section, type 3 an agent
                // peer section; any other type contributes nothing to either file.
                switch (channel.getSipType()) {
                    case 1:
                        registrySipConfig.append(getSIPRegistrationConfig(channel));
                        break;
                    case 2:
                        stdSipConfig.append(getSIPAgentConfigTrunk(channel));
                        break;
                    case 3:
                        stdSipConfig.append(getSIPAgentConfig(channel));
                        break;
                }
            }

            // Both files are rewritten on every run, so with no channels of a kind that file is
            // truncated to empty.
            writeToFile("/opt/svam/lib/scc/additional/scc_sip_additional.conf", stdSipConfig.toString());
            writeToFile("/opt/svam/lib/scc/additional/scc_sip_register_additional.conf", registrySipConfig.toString());

            log.info(" Fichiers SIP écrits avec succès");

            log.info(" Appel reload Asterisk via AMI");

            // Runs after both writes so Asterisk reloads the new files; a failure here skips the
            // success log and reaches the catch block.
            asteriskAmiClient.reloadAsteriskSip();

            log.info(" Synchronisation SIP terminée avec succès");

            return "CONFIGURATION SYNCHRONISÉE AVEC SUCCÈS";

        } catch (Exception e) {

            // The stack trace goes to standard error as well as to the logger.
            e.printStackTrace();

            log.error(" Erreur lors de la synchronisation SIP", e);

            return "ERREUR ! ÉCHEC DE LA SYNCHRONISATION : " + e.getMessage();
        }
    }

    /**
     * Produces one line in the form register => name:"secret":username@host:port/callerid; name
     * "t1", secret "s", username "u1", host "hostA", port 5060 and caller id "100" give register
     * => t1:"s":u1@hostA:5060/100. The port is formatted with %d and must be numeric.
     */
    private String getSIPRegistrationConfig(SIPChannel channel) {
        return String.format("""
                
                register => %s:"%s":%s@%s:%d/%s
                """,
                channel.getName(),
                channel.getSecret(),
                channel.getUsername(),
                channel.getHost(),
                channel.getPort(),
                channel.getCallerid());
    }

    /**
     * The section header is the channel's username, not its name, and the section adds trunk=yes;
     * everything else matches getSIPAgentConfig, and call-limit is formatted with %d.
     */
    private String getSIPAgentConfigTrunk(SIPChannel channel) {
        return String.format("""
                
                [%s]
                type=friend
                context=callcenter
                host=%s
                username=%s
                secret=%s
                disallow=all
                allow=gsm
                allow=alaw
                allow=ulaw
                allow=g729
                canreinvite=yes
                qualify=yes
                insecure=invite,port
                trunk=yes
                call-limit=%d
                """,
                channel.getUsername(),
                channel.getHost(),
                channel.getUsername(),
                channel.getSecret(),
                channel.getCallLimit());
    }

    /**
     * Same peer section as getSIPAgentConfigTrunk without trunk=yes; username names both the
     * section and the username line.
     */
    private String getSIPAgentConfig(SIPChannel channel) {
        return String.format("""
                
                [%s]
                type=friend
                context=callcenter
                host=%s
                username=%s
                secret=%s
                disallow=all
                allow=gsm
                allow=alaw
                allow=ulaw
                allow=g729
                canreinvite=yes
                qualify=yes
                insecure=invite,port
                call-limit=%d
                """,
                channel.getUsername(),
                channel.getHost(),
                channel.getUsername(),
                channel.getSecret(),
                channel.getCallLimit());
    }

    /**
     * Creates any missing parent directories first, then creates or truncates the file; a bare
     * file name has no parent and makes createDirectories throw, and both callers pass absolute
     * paths.
     */
    private void writeToFile(String filePath, String content) throws IOException {
        Path path = Paths.get(filePath);
        Files.createDirectories(path.getParent());
        Files.write(path, content.getBytes(), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
    }

    /**
     * Runs "sip reload" through the Asterisk CLI and waits for it to exit; its output is never
     * read.
     */
    private void reloadAsteriskSip() throws IOException, InterruptedException {
        ProcessBuilder pb = new ProcessBuilder("/usr/sbin/asterisk", "-rx", "sip reload");
        Process process = pb.start();
        process.waitFor();
    }



    /**
     * A channel counts as in use when any route or voice route refers to it; the voice-route count
     * is skipped when the first count is already above zero.
     */
    public boolean isChannelInUse(Long channelId) {
        long usedInScc = sccRouteRepo.countChannelUsed(channelId);
        if (usedInScc > 0) {
            return true;
        }
        long usedInVoice = voiceRouteRepo.countChannelUsed(channelId);
        return usedInVoice > 0;
    }

    /**
     * All ids are checked before anything is deleted, so for ids [4, 9] with 9 in use the method
     * returns error code 1 and deletes nothing. Otherwise the per-type rows are removed before the
     * general channel rows, and the five deletes commit together or roll back together on a
     * runtime exception. An empty list passes the check and reports success.
     */
    @Transactional
    public ApiResponse deleteChannels(List<Long> channelIds) {
        ApiResponse response = new ApiResponse();

        for (Long channelId : channelIds) {
            if (isChannelInUse(channelId)) {
                response.setErrorCode(1);
                response.setErrorMessage(
                        "ERREUR ! IMPOSSIBLE DE SUPPRIMER. ELEMENT EN COURS D'UTILISATION !"
                );
                // Returning here, before any delete, leaves the transaction with no changes to
                // commit.
                return response;
            }
        }


        sipChannelRepository.deleteByChannelIdIn(channelIds);
        smppChannelRepo.deleteByChannelIdIn(channelIds);
        mailChannelRepo.deleteByChannelIdIn(channelIds);
        httpChannelRepo.deleteByChannelIdIn(channelIds);
        sccChannelRepo.deleteByIdIn(channelIds);


        // Error code 0 marks success; callers tell the outcomes apart by this code, since both
        // paths return a response.
        response.setErrorCode(0);
        response.setErrorMessage("ELEMENT(S) SUPPRIME(S) AVEC SUCCES !");
        return response;
    }

}
