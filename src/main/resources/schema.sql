-- Schema of the svam database (MariaDB), loaded by Spring at start.

CREATE TABLE IF NOT EXISTS master_status_tab (
    status_n INT NOT NULL PRIMARY KEY,
    description_v VARCHAR(100)
);
