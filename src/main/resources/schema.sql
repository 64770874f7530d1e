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
