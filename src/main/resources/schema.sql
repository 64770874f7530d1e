-- Schema of the svam database (MariaDB), loaded by Spring at start.
-- Spring splits this file on semicolons: none inside a statement, no quotes in comments.

CREATE TABLE IF NOT EXISTS master_status_tab (
    status_n INT NOT NULL PRIMARY KEY,
    description_v VARCHAR(100)
);

-- Users, roles, menus and rights

CREATE TABLE IF NOT EXISTS master_users_tab (
    user_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    user_name_v VARCHAR(100),
    password_v VARCHAR(255),
    user_type_n INT DEFAULT 0,
    profile_id_n INT DEFAULT 0,
    creator_id_n INT DEFAULT 0,
    default_lang_v VARCHAR(20),
    citizen_v VARCHAR(100),
    first_name_v VARCHAR(100),
    last_name_v VARCHAR(100),
    primary_phone_v VARCHAR(50),
    secondary_phone_v VARCHAR(50),
    home_phone_v VARCHAR(50),
    mobile_phone_v VARCHAR(50),
    email_v VARCHAR(150),
    primary_address_v VARCHAR(255),
    secondary_address_v VARCHAR(255),
    profession_v VARCHAR(100),
    char_field_1 VARCHAR(255),
    char_field_2 VARCHAR(255),
    char_field_3 VARCHAR(255),
    char_field_4 VARCHAR(255),
    char_field_5 VARCHAR(255),
    char_field_6 VARCHAR(255),
    char_field_7 VARCHAR(255),
    char_field_8 VARCHAR(255),
    char_field_9 VARCHAR(255),
    char_field_10 VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS master_roles_tab (
    role_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    role_name_v VARCHAR(100),
    role_desc_v VARCHAR(255),
    user_id_n INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS user_roles_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    user_id_n INT,
    role_id_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS role_details_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    role_id_n INT,
    header_menu_id_n INT DEFAULT 0,
    module_id_n INT DEFAULT 0,
    menu_id_n INT DEFAULT 0,
    object_name_v VARCHAR(255),
    object_id_n INT DEFAULT 0,
    object_path_v VARCHAR(255),
    object_right_n INT DEFAULT 0,
    char_field_1 VARCHAR(255),
    char_field_2 VARCHAR(255),
    char_field_3 VARCHAR(255),
    char_field_4 VARCHAR(255),
    char_field_5 VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS master_access_level_tab (
    level_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    access_n INT,
    access_desc_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS menu_headers_tab (
    level_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    menu_name_v VARCHAR(100),
    menu_desc_v VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS master_modules_tab (
    module_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    module_name_v VARCHAR(100),
    description_v VARCHAR(255),
    header_menu_id_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS menu_builder_tab (
    menu_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    level_n INT,
    module_id_n INT,
    menu_name_v VARCHAR(100),
    menu_desc_v VARCHAR(255),
    page_link_v VARCHAR(255),
    char_field_4 VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS menu_details_tab (
    topmenu_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    parent_menu_id INT,
    menu_name_v VARCHAR(100),
    menu_desc_v VARCHAR(255),
    page_link_v VARCHAR(255),
    menu_order_n INT DEFAULT 0,
    status_n INT DEFAULT 0
);

-- Reference data: companies, agencies, modules, sub-modules, call reasons, customer types, SLA

CREATE TABLE IF NOT EXISTS master_companies_tab (
    company_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    company_name_v VARCHAR(255),
    company_desc_v VARCHAR(255),
    id_categorie_n INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS master_agencies_tab (
    agency_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    agency_name_v VARCHAR(255),
    agency_desc_v VARCHAR(255),
    contact_v INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_modules_tab (
    motif_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    motif_name_v VARCHAR(255),
    motif_desc_v VARCHAR(255),
    char_field_2 VARCHAR(255),
    char_field_3 VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS master_sub_motifs_tab (
    motif_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    motif_name_v VARCHAR(255),
    motif_desc_v VARCHAR(255),
    parent_motif_id_n INT,
    char_field_2 VARCHAR(255),
    char_field_3 VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS master_motifs_tab (
    motif_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    motif_name_v VARCHAR(255),
    motif_desc_v VARCHAR(255),
    id_categorie_n INT,
    char_field_2 VARCHAR(255),
    char_field_3 VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS customer_type_tab (
    type_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    type_v VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_sla_tab (
    sla_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    module_id_n INT,
    submodule_id_n INT,
    sla_level_v VARCHAR(100),
    sla_duration_n VARCHAR(100),
    sla_duration_to_s BIGINT DEFAULT 0,
    status_n INT DEFAULT 0
);

-- Alarms and mail campaigns

CREATE TABLE IF NOT EXISTS scc_alarmes_tab (
    id_alarme_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    event_creation_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    date_alarme_d DATETIME,
    titre_v VARCHAR(255),
    description_v TEXT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS master_campaigns_tab (
    campaign_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    campaign_name_v VARCHAR(255),
    owner_id_n INT,
    message_v TEXT,
    char_field_4 TEXT,
    char_field_5 TEXT,
    char_field_6 VARCHAR(255),
    char_field_7 VARCHAR(255),
    status_n INT DEFAULT 0
);

-- Tickets, claims, comments, files, knowledge base

CREATE TABLE IF NOT EXISTS crm_tickets_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    event_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    user_id_n INT,
    ticket_number_v VARCHAR(50),
    first_name_v VARCHAR(100),
    last_name_v VARCHAR(100),
    gender_v VARCHAR(20),
    company_name_v VARCHAR(255),
    location_v VARCHAR(255),
    mobile1_phone_v VARCHAR(50),
    mobile2_phone_v VARCHAR(50),
    email_id_v VARCHAR(150),
    reason_n INT,
    reason_category_n INT,
    ticket_reason_desc_v TEXT,
    call_direction_n INT DEFAULT 0,
    aknowledge_date_d DATETIME,
    closure_date_d VARCHAR(30),
    char_field_1 VARCHAR(255),
    char_field_2 VARCHAR(255),
    char_field_3 VARCHAR(255),
    char_field_4 VARCHAR(255),
    char_field_5 VARCHAR(255),
    char_field_6 VARCHAR(255),
    char_field_7 VARCHAR(255),
    char_field_8 VARCHAR(255),
    char_field_9 VARCHAR(255),
    char_field_10 VARCHAR(255),
    status_n INT DEFAULT 0,
    KEY crm_tickets_number_idx (ticket_number_v),
    KEY crm_tickets_date_idx (event_datetime_d)
);

CREATE TABLE IF NOT EXISTS crm_tickets_history_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    event_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    ticket_number_v VARCHAR(50),
    comment_v TEXT,
    type_n INT DEFAULT 0,
    profile_id_n INT,
    user_id_n INT,
    status_n INT DEFAULT 0,
    KEY crm_history_number_idx (ticket_number_v)
);

CREATE TABLE IF NOT EXISTS scc_ticket_comments_tab (
    comment_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    event_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    ticket_number_v VARCHAR(50),
    comment_v TEXT,
    comment_type_n INT DEFAULT 0,
    customer_name_v VARCHAR(255),
    user_id_n INT,
    status_n INT DEFAULT 0,
    KEY scc_comments_number_idx (ticket_number_v)
);

CREATE TABLE IF NOT EXISTS crm_ticket_files_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    ticket_number_v VARCHAR(50),
    file_name_v VARCHAR(255),
    file_path_v VARCHAR(500),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mugefci_sup_infos_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    ticket_number_v VARCHAR(50),
    employer_name_v VARCHAR(255),
    beneficiary_name_v VARCHAR(255),
    beneficiary_id_v VARCHAR(100),
    analysis_cause_v TEXT,
    complaint_analysis_v TEXT,
    analysis_decision_v TEXT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mugefci_sup_infos_prestataire_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    ticket_number_v VARCHAR(50),
    objet_v VARCHAR(255),
    incident_v TEXT,
    decision_v TEXT,
    analysePlainte_v TEXT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS avis_mutualistes (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    ticket_number_v VARCHAR(50),
    first_name_v VARCHAR(100),
    last_name_v VARCHAR(100),
    avis INT
);

CREATE TABLE IF NOT EXISTS crm_knownledge_base_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    article_title_v VARCHAR(255),
    article_body_v TEXT,
    attachment_path_v VARCHAR(500),
    last_update_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    user_id_n INT
);

CREATE TABLE IF NOT EXISTS master_priorities_tab (
    priority_id_n INT NOT NULL PRIMARY KEY,
    short_desc_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS master_profiles_tab (
    profile_id_n INT NOT NULL PRIMARY KEY,
    profile_name_v VARCHAR(100)
);

-- Call-centre users, teams, groups, forms, customers

CREATE TABLE IF NOT EXISTS scc_profiles_tab (
    profile_id_n INT NOT NULL PRIMARY KEY,
    profile_name_v VARCHAR(100),
    long_desc_v VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS scc_users_tab (
    user_id_n INT NOT NULL PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    profile_id_n INT,
    caller_id_v VARCHAR(50),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_users_cnx_hist_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    event_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    user_id_n INT,
    method_id_n INT,
    start_datetime_d DATETIME,
    end_datetime_d DATETIME,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS master_groups_tab (
    group_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    group_name_v VARCHAR(255),
    group_type_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS group_details_tab (
    detail_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    group_id_n INT,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    entity_name_v VARCHAR(255),
    additionnal_info_v VARCHAR(255),
    phone_number_v VARCHAR(50),
    email_v VARCHAR(150),
    char_field_1 VARCHAR(255),
    char_field_2 VARCHAR(255),
    char_field_3 VARCHAR(255),
    char_field_4 VARCHAR(255),
    char_field_5 VARCHAR(255),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_teams_tab (
    team_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    team_name_v VARCHAR(255),
    team_desc_v VARCHAR(255),
    supervisor_id_n INT,
    group_id_n INT,
    user_id_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_forms_tab (
    form_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    form_name_v VARCHAR(255),
    form_desc_v VARCHAR(255),
    page_link_v VARCHAR(255),
    user_id_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_callreasons_form_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    form_id_n INT,
    group_id_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_customers_tab (
    customer_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_date_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    first_name_v VARCHAR(100),
    last_name_v VARCHAR(100),
    email_id_v VARCHAR(150),
    cc_line_v VARCHAR(50),
    location_v VARCHAR(255),
    char_field_1 VARCHAR(255),
    status_n INT DEFAULT 0
);

-- Call records (written by the PBX)

CREATE TABLE IF NOT EXISTS master_cdr_tab (
    calldate DATETIME,
    src VARCHAR(80),
    dst VARCHAR(80),
    dstchannel VARCHAR(80),
    disposition VARCHAR(45),
    duration INT DEFAULT 0,
    uniqueid VARCHAR(150),
    KEY master_cdr_uniqueid_idx (uniqueid),
    KEY master_cdr_calldate_idx (calldate)
);

-- Groups, queues and ring strategies

CREATE TABLE IF NOT EXISTS group_types_tab (
    type_id_n INT NOT NULL PRIMARY KEY,
    type_name_v VARCHAR(100),
    type_desc_v VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS master_modes_tab (
    mode_id_n INT NOT NULL PRIMARY KEY,
    mode_name_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS scc_ring_strategy_tab (
    ring_id_n INT NOT NULL PRIMARY KEY,
    ring_name_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS scc_queues_tab (
    queue_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    user_id_n INT DEFAULT 0,
    queue_name_v VARCHAR(255),
    queue_desc_v VARCHAR(255),
    queue_mode_n INT DEFAULT 0,
    channel_type_n INT,
    reason_group_id_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS voice_queues_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    queue_id_n INT,
    name VARCHAR(128),
    strategy VARCHAR(128),
    wrapuptime INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS team_queues_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    team_id_n INT,
    queue_id_n INT
);

CREATE TABLE IF NOT EXISTS team_queue_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    team_id_n INT,
    queue_id_n INT,
    channel_id_n INT
);

-- Channels (SIP, SMPP, mail, HTTP SMS) and their lookups

CREATE TABLE IF NOT EXISTS master_channels_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    channel_type_n INT,
    channel_desc_v VARCHAR(100),
    page_link_v VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS scc_channels_tab (
    channel_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    user_id_n INT DEFAULT 0,
    channel_name_v VARCHAR(255),
    channel_desc_v VARCHAR(255),
    channel_type_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sip_channels_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    channel_id_n INT,
    name VARCHAR(80),
    host VARCHAR(100),
    port INT DEFAULT 5060,
    username VARCHAR(80),
    secret VARCHAR(80),
    callerid VARCHAR(80),
    call_limit INT DEFAULT 0,
    allow VARCHAR(100),
    disallow VARCHAR(100),
    sip_type_n INT,
    nat VARCHAR(20),
    type VARCHAR(20),
    cancallforward VARCHAR(10),
    canreinvite VARCHAR(10),
    regseconds INT DEFAULT 0,
    lastms INT DEFAULT 0,
    rtpholdtimeout INT DEFAULT 0,
    rtptimeout INT DEFAULT 0,
    presence INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS smpp_channels_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    channel_id_n INT,
    host_name_v VARCHAR(100),
    receive_port_n INT DEFAULT 0,
    send_port_n INT DEFAULT 0,
    system_id_v VARCHAR(100),
    system_password_v VARCHAR(100),
    bind_type_n INT DEFAULT 0,
    system_type_v VARCHAR(50),
    src_ton_n INT DEFAULT 0,
    src_npi_n INT DEFAULT 0,
    dst_ton_n INT DEFAULT 0,
    dst_npi_n INT DEFAULT 0,
    service_type_v VARCHAR(50),
    enquire_link_int_n INT DEFAULT 0,
    reconnect_delay_n INT DEFAULT 0,
    msgid_type_n INT DEFAULT 0,
    dlvrd_thrput_n INT DEFAULT 0,
    rcvd_thrput_n INT DEFAULT 0,
    interface_version_n INT DEFAULT 0,
    alt_charset_n INT DEFAULT 0,
    address_range_v VARCHAR(100),
    user_id_n INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mail_channels_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    account_name_v VARCHAR(255),
    account_email_v VARCHAR(255),
    account_password_v VARCHAR(255),
    smtp_hostname_v VARCHAR(255),
    smtp_port_n INT DEFAULT 0,
    smtp_security_type_n INT DEFAULT 0,
    use_smtp_auth_n INT DEFAULT 0,
    in_hostname_v VARCHAR(255),
    in_port_n INT DEFAULT 0,
    in_security_type_n INT DEFAULT 0,
    in_server_type_n INT DEFAULT 0,
    channel_id_n INT,
    user_id_n INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS http_channels_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    outgoing_link_v VARCHAR(500),
    default_timeout_n INT DEFAULT 0,
    channel_id_n INT,
    user_id_n INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS config_security_modes_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    name_v VARCHAR(100),
    code_v VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS config_rcvd_mail_types_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    name_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS config_sip_acct_types_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    name_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS config_smpp_bind_types_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    name_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS config_smpp_dlrmask_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    name_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS config_smpp_systypes_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    name_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS config_ton_types_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    name_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS config_npi_types_tab (
    item_id_n INT NOT NULL PRIMARY KEY,
    name_v VARCHAR(100)
);

-- Routes, IVR, calendars

CREATE TABLE IF NOT EXISTS scc_routes_tab (
    route_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    route_name_v VARCHAR(255),
    route_desc_v VARCHAR(255),
    user_id_n INT DEFAULT 0,
    form_id_n INT DEFAULT 0,
    queue_id_n INT DEFAULT 0,
    channel_id_n INT DEFAULT 0,
    channel_type_n INT,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS voice_routes_tab (
    route_id_n INT NOT NULL PRIMARY KEY,
    dst_address_v VARCHAR(100),
    dst_type_n INT DEFAULT 0,
    dst_entity_id_n INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sms_routes_tab (
    route_id_n INT NOT NULL PRIMARY KEY,
    src_address_v VARCHAR(100),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_ivr_data_tab (
    ivr_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    ivr_name_v VARCHAR(255),
    ivr_desc_v VARCHAR(255),
    ivr_data_v TEXT,
    user_id_n INT DEFAULT 0,
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS scc_calendars_tab (
    calendar_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME DEFAULT CURRENT_TIMESTAMP,
    calendar_name_v VARCHAR(255),
    calendar_desc_v VARCHAR(255),
    user_id_n INT DEFAULT 0,
    fulltime_indicator_v VARCHAR(10),
    start_date_d DATETIME,
    start_time_d TIME,
    end_date_d DATETIME,
    end_time_d TIME,
    type_n INT DEFAULT 0,
    days_list_v VARCHAR(100),
    month_list_v VARCHAR(100),
    status_n INT DEFAULT 0
);

-- Ticket numbers: getAccountNumber(label) gives a new, unique number at each call (TicketService.generateTicketNumber)

CREATE SEQUENCE IF NOT EXISTS crm_ticket_number_seq START WITH 1 INCREMENT BY 1 NOCACHE;

CREATE FUNCTION IF NOT EXISTS getAccountNumber(p_label VARCHAR(20)) RETURNS VARCHAR(50) NOT DETERMINISTIC
    RETURN CONCAT(UPPER(p_label), DATE_FORMAT(NOW(), '%y%m%d'), LPAD(NEXTVAL(crm_ticket_number_seq), 6, '0'));
