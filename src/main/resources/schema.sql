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
