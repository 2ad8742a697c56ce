-- The project's own tables (SQL Server in production; here run by H2 in MSSQLServer mode).
-- Every connection runs this script (INIT of db.url), so each statement must be repeatable.
-- Flag columns that the SQL compares with 'true'/'false' are VARCHAR_IGNORECASE(5).

-- Error records of the JDBC error capturer (007_errorcapturing), numbered per process.
CREATE TABLE IF NOT EXISTS ErrorRecords (
    ProcessName VARCHAR(255) NOT NULL,
    RecordId INT NOT NULL,
    Message VARCHAR,
    Exception VARCHAR,
    Payload VARCHAR,
    Status VARCHAR(20),
    PRIMARY KEY (ProcessName, RecordId)
);

-- EDW outbound messages: EDWMessageTransaction rows wait to be sent; EDWMessageHolder holds one
-- message per blocked claim (claims conversion builds and deletes holder rows).
CREATE TABLE IF NOT EXISTS EDWMessageTransaction (
    id BIGINT IDENTITY PRIMARY KEY,
    uniqueid BIGINT,
    publicid VARCHAR(255),
    objectstatus VARCHAR(10),
    createtime VARCHAR(50),
    updatetime VARCHAR(50),
    eventname VARCHAR(255),
    message VARCHAR,
    claimnumber VARCHAR(50),
    transactionname VARCHAR(255),
    errormessage VARCHAR,
    conversion BIT,
    processed BIT,
    validated BIT,
    processeddate DATETIME,
    ccupdatetime DATETIME,
    loadcommandid BIGINT
);

CREATE TABLE IF NOT EXISTS EDWMessageHolder (
    uniqueid BIGINT,
    message VARCHAR,
    eventname VARCHAR(255),
    errormessage VARCHAR,
    claimnumber VARCHAR(50),
    transactionname VARCHAR(255),
    publicid VARCHAR(255),
    sqlstatement VARCHAR,
    ccupdatetime DATETIME,
    loadcommandid BIGINT,
    messagetablename VARCHAR(255)
);
