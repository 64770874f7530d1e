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
