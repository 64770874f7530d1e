-- Schema of the svam database (MariaDB), loaded by Spring at start.

CREATE TABLE IF NOT EXISTS master_status_tab (
    status_n INT NOT NULL PRIMARY KEY,
    description_v VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS mail_notifications_tab (
    item_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME,
    to_list_v VARCHAR(1000),
    cc_list_v VARCHAR(1000),
    subject_v VARCHAR(255),
    content_v TEXT,
    attachment_list_v VARCHAR(1000),
    status_n INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS crm_ticket_customers_tab (
    customer_id_n INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    creation_datetime_d DATETIME,
    first_name_v VARCHAR(100),
    last_name_v VARCHAR(100),
    matricule_v VARCHAR(50),
    description_v VARCHAR(255),
    phone_v VARCHAR(50),
    email_v VARCHAR(100),
    char_field_1 VARCHAR(255),
    char_field_2 VARCHAR(255),
    char_field_3 VARCHAR(255),
    char_field_4 VARCHAR(255),
    char_field_5 VARCHAR(255),
    status_n INT DEFAULT 0
);
