-- Reference rows read by the jobs (statuses, lookups, types). Re-run at each start: INSERT IGNORE with fixed ids.

INSERT IGNORE INTO master_status_tab (status_n, description_v) VALUES
    (-1, 'Initialisé'),
    (0, 'Actif'),
    (1, 'Inactif'),
    (2, 'Ouvert'),
    (3, 'Clôturé'),
    (7, 'Non décroché'),
    (10, 'Transféré');

INSERT IGNORE INTO master_access_level_tab (level_id_n, access_n, access_desc_v) VALUES
    (1, 1, 'Lecture'),
    (2, 2, 'Lecture et écriture'),
    (3, 3, 'Administration');

INSERT IGNORE INTO master_priorities_tab (priority_id_n, short_desc_v) VALUES
    (1, 'Basse'),
    (2, 'Normale'),
    (3, 'Haute'),
    (4, 'Urgente');

-- Profiles: 2 agent (sees only its own rows), 3 supervisor, as the ticket and dashboard queries read them.
INSERT IGNORE INTO master_profiles_tab (profile_id_n, profile_name_v) VALUES
    (1, 'Administrateur'),
    (2, 'Agent'),
    (3, 'Superviseur');

INSERT IGNORE INTO scc_profiles_tab (profile_id_n, profile_name_v, long_desc_v) VALUES
    (1, 'Administrateur', 'Administrateur du centre'),
    (2, 'Agent', 'Conseiller client'),
    (3, 'Superviseur', 'Superviseur des équipes');

INSERT IGNORE INTO group_types_tab (type_id_n, type_name_v, type_desc_v) VALUES
    (1, 'Qualification', 'Groupe de motifs d appel'),
    (2, 'Equipe', 'Groupe d equipes');

-- Channel types: 1 SIP voice, 2 SMPP SMS, 3 mail, 4 HTTP SMS (ChannelService reads type 1 as SIP).
INSERT IGNORE INTO master_channels_tab (item_id_n, channel_type_n, channel_desc_v, page_link_v) VALUES
    (1, 1, 'Voix (SIP)', 'sip'),
    (2, 2, 'SMS (SMPP)', 'smpp'),
    (3, 3, 'Mail', 'mail'),
    (4, 4, 'SMS (HTTP)', 'httpsms');

INSERT IGNORE INTO scc_ring_strategy_tab (ring_id_n, ring_name_v) VALUES
    (1, 'ringall'),
    (2, 'leastrecent'),
    (3, 'fewestcalls'),
    (4, 'random'),
    (5, 'rrmemory'),
    (6, 'linear'),
    (7, 'wrandom'),
    (8, 'rrordered');

-- Queue modes: 0 is what a queue gets when none is given, the others follow the ring strategies.
INSERT IGNORE INTO master_modes_tab (mode_id_n, mode_name_v) VALUES
    (0, 'Standard'),
    (1, 'ringall'),
    (2, 'leastrecent'),
    (3, 'fewestcalls'),
    (4, 'random'),
    (5, 'rrmemory'),
    (6, 'linear'),
    (7, 'wrandom'),
    (8, 'rrordered');

INSERT IGNORE INTO config_security_modes_tab (item_id_n, name_v, code_v) VALUES
    (1, 'Aucune', 'none'),
    (2, 'SSL/TLS', 'ssl'),
    (3, 'STARTTLS', 'tls');

INSERT IGNORE INTO config_rcvd_mail_types_tab (item_id_n, name_v) VALUES
    (1, 'POP3'),
    (2, 'IMAP');

-- SIP account types as DBAccess.generateAllSipConfigs reads them: 1 registry, 2 trunk, 3 agent.
INSERT IGNORE INTO config_sip_acct_types_tab (item_id_n, name_v) VALUES
    (1, 'Registry'),
    (2, 'Trunk'),
    (3, 'Agent');

INSERT IGNORE INTO config_smpp_bind_types_tab (item_id_n, name_v) VALUES
    (1, 'Transmitter'),
    (2, 'Receiver'),
    (3, 'Transceiver');

INSERT IGNORE INTO config_smpp_dlrmask_tab (item_id_n, name_v) VALUES
    (1, 'Delivered'),
    (2, 'Undelivered'),
    (4, 'Queued on SMSC'),
    (8, 'Delivered to SMSC'),
    (16, 'Non-delivered to SMSC'),
    (31, 'Tous');

INSERT IGNORE INTO config_smpp_systypes_tab (item_id_n, name_v) VALUES
    (1, 'VMA'),
    (2, 'OTA'),
    (3, 'CMT');

INSERT IGNORE INTO config_ton_types_tab (item_id_n, name_v) VALUES
    (0, 'Unknown'),
    (1, 'International'),
    (2, 'National'),
    (3, 'Network specific'),
    (4, 'Subscriber number'),
    (5, 'Alphanumeric'),
    (6, 'Abbreviated');

INSERT IGNORE INTO config_npi_types_tab (item_id_n, name_v) VALUES
    (0, 'Unknown'),
    (1, 'ISDN (E163/E164)'),
    (3, 'Data (X.121)'),
    (4, 'Telex (F.69)'),
    (6, 'Land Mobile (E.212)'),
    (8, 'National'),
    (9, 'Private'),
    (10, 'ERMES'),
    (14, 'Internet (IP)'),
    (18, 'WAP Client Id');

-- The account the call-centre set-up files its rows under (user_id_n 1: AddSvi, AddFiche, AddCalendar and the
-- routes set it, and getSvi/getFiches/getCalendars join it). No password: it can't log in.
INSERT IGNORE INTO master_users_tab (user_id_n, user_name_v, first_name_v, last_name_v, status_n) VALUES
    (1, 'administrateur', 'Administrateur', '', 0);
