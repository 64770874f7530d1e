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
