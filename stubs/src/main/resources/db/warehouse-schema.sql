-- Stand-in for the EDW staging database's tables read by RdbmsPolicyConversionEDWDAO
-- (SQL Server/warehouse in production; here the same H2 database). Run on every connection.

CREATE SCHEMA IF NOT EXISTS ebi;
CREATE SCHEMA IF NOT EXISTS detail_staging;

CREATE TABLE IF NOT EXISTS ebi.ebi_association (
    src_sys_id_txt VARCHAR(255),
    src_sys_id INT,
    ebi_entity VARCHAR(255),
    src_inst_no VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS ebi.src_sys (
    src_sys_id INT,
    src_sys_cd VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS detail_staging.sd_edw_trans (
    trans_ebi_txt VARCHAR(255)
);
