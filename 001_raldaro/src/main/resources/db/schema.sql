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

-- Policy conversion (RdbmsPolicyConversionDAO): the policy master, its staging records and
-- transactions, each staging table with a suspense copy (same columns plus who moved it, when).
CREATE TABLE IF NOT EXISTS PolicyMaster (
    CompanyCode VARCHAR(10), Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5),
    PolicyType VARCHAR(10), MCO VARCHAR(5), EffectiveDate DATETIME, EntryDate DATETIME,
    TransEffectiveDate DATETIME, TransEntryDate DATETIME, Status VARCHAR(10), Occur VARCHAR(2)
);
CREATE TABLE IF NOT EXISTS PolicyAddress (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyContact (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyProperty (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyCoverage (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    CompanyCode VARCHAR(10), PolicyType VARCHAR(10), CovgKey VARCHAR(20), TransactionType VARCHAR(10),
    TransEffectiveDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyEndorsement (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    CompanyCode VARCHAR(10), EffectiveDate DATETIME, FormNumber VARCHAR(20), KeyCtr INT
);
CREATE TABLE IF NOT EXISTS ReinsuranceSchedule (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    HID INT NOT NULL PRIMARY KEY, EntryTypeCode VARCHAR(10), ExportType VARCHAR(10), CovgKey VARCHAR(20),
    TransEffectiveDate DATETIME, ReinsCompanyNbr VARCHAR(20), ActionCode VARCHAR(10)
);
CREATE TABLE IF NOT EXISTS PolicyMasterSusp (
    CompanyCode VARCHAR(10), Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5),
    PolicyType VARCHAR(10), MCO VARCHAR(5), EffectiveDate DATETIME, EntryDate DATETIME,
    TransEffectiveDate DATETIME, TransEntryDate DATETIME, Status VARCHAR(10), Occur VARCHAR(2),
    ProcessName VARCHAR(50), SuspUserId VARCHAR(20), SuspDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyAddressSusp (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    ProcessName VARCHAR(50), SuspUserId VARCHAR(20), SuspDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyContactSusp (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    ProcessName VARCHAR(50), SuspUserId VARCHAR(20), SuspDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyPropertySusp (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    ProcessName VARCHAR(50), SuspUserId VARCHAR(20), SuspDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyCoverageSusp (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    CompanyCode VARCHAR(10), PolicyType VARCHAR(10), CovgKey VARCHAR(20), TransactionType VARCHAR(10),
    TransEffectiveDate DATETIME,
    ProcessName VARCHAR(50), SuspUserId VARCHAR(20), SuspDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyEndorsementSusp (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    CompanyCode VARCHAR(10), EffectiveDate DATETIME, FormNumber VARCHAR(20), KeyCtr INT,
    ProcessName VARCHAR(50), SuspUserId VARCHAR(20), SuspDate DATETIME
);
CREATE TABLE IF NOT EXISTS ReinsuranceScheduleSusp (
    Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), EntryDate DATETIME,
    HID INT, EntryTypeCode VARCHAR(10), ExportType VARCHAR(10), CovgKey VARCHAR(20),
    TransEffectiveDate DATETIME, ReinsCompanyNbr VARCHAR(20), ActionCode VARCHAR(10),
    ProcessName VARCHAR(50), SuspUserId VARCHAR(20), SuspDate DATETIME
);
CREATE TABLE IF NOT EXISTS PolicyTransaction (
    CompanyCode VARCHAR(10), Sender VARCHAR(20), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5),
    TransNumber VARCHAR(20), EntryTypeCode VARCHAR(10), ExportType VARCHAR(10),
    TransEffectiveDate DATETIME, TransEntryDate DATETIME
);
-- Working table of the coverage transactions of the policy being converted.
CREATE TABLE IF NOT EXISTS CovgTrans (
    RowNumber INT, CompanyCode VARCHAR(10), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5),
    CovgKey VARCHAR(20), TransactionType VARCHAR(10), TranEffDate DATETIME, TranEntryDate DATETIME,
    UserId VARCHAR(20)
);
CREATE TABLE IF NOT EXISTS PolicyExportStatus (
    CompanyCode VARCHAR(10), PolicyNumber VARCHAR(20), EntryTypeCode VARCHAR(10), ExportType VARCHAR(10),
    EffectiveDate DATETIME, Status VARCHAR(10), PolicyInEDW BIT DEFAULT 0, ProcessAllTrnEffDts BIT DEFAULT 0
);
CREATE TABLE IF NOT EXISTS PolicyExportSummary (
    CompanyCode VARCHAR(10), PolicyNumber VARCHAR(20), PolicySuffix VARCHAR(5), PolicyType VARCHAR(10),
    ExportType VARCHAR(10), ExportType1 VARCHAR(10), EffectiveDate DATETIME, FromDate DATETIME, ToDate DATETIME,
    Status VARCHAR(10), PolicyStatus VARCHAR(10), ExportFileName VARCHAR(255), ExportDate DATETIME,
    UserId VARCHAR(20), TransNumber VARCHAR(20), TransEntryDate DATETIME, ReinsCompanyNbr VARCHAR(20),
    SummaryXML VARCHAR
);
