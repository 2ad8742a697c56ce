-- Error records of the JDBC error capturer (007_errorcapturing), numbered per process.
CREATE TABLE ErrorRecords (
    ProcessName VARCHAR(255) NOT NULL,
    RecordId INT NOT NULL,
    Message VARCHAR(MAX),
    Exception VARCHAR(MAX),
    Payload VARCHAR(MAX),
    Status VARCHAR(20),
    PRIMARY KEY (ProcessName, RecordId)
);
