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
