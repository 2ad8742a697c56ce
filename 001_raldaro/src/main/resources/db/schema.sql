-- The project's own tables (SQL Server in production; here run by H2 in MSSQLServer mode).
-- Every connection runs this script (INIT of db.url), so each statement must be repeatable.
-- Flag columns that the SQL compares with 'true'/'false' are VARCHAR_IGNORECASE(5).

CREATE TABLE IF NOT EXISTS XMLDocuments (
    DocID BIGINT PRIMARY KEY,
    XMLDocument VARCHAR,
    DateEntered DATETIME,
    Status CHAR(1)
);

CREATE TABLE IF NOT EXISTS ISODailyMessages (
    id INT IDENTITY PRIMARY KEY,
    EventName VARCHAR(255),
    MessageCode VARCHAR(50),
    ObjectKey VARCHAR(255),
    Payload VARCHAR,
    FeatureLevel BIT,
    CreationTime DATETIME,
    Stage INT DEFAULT 0 NOT NULL
);

CREATE TABLE IF NOT EXISTS CheckMessagingQueue (
    CheckId VARCHAR(255),
    CheckNumber VARCHAR(255),
    BulkCheck BIT,
    IssueDate DATE,
    DatePrinted DATE,
    DatePrintedUpdated VARCHAR_IGNORECASE(5),
    DateEndorsed DATE,
    DateEndorsedUpdated VARCHAR_IGNORECASE(5),
    DateVoided DATE,
    DateVoidedUpdated VARCHAR_IGNORECASE(5),
    DateStopped DATE,
    DateStoppedUpdated VARCHAR_IGNORECASE(5),
    DateEscheated DATE,
    DateEscheatedUpdated VARCHAR_IGNORECASE(5),
    NonEscheated BIT
);

CREATE TABLE IF NOT EXISTS document_external (
    subType VARCHAR(255),
    type VARCHAR(255),
    description VARCHAR(1000),
    docID VARCHAR(255),
    ECFID VARCHAR(255),
    securityType VARCHAR(255),
    claimNumber VARCHAR(255),
    mimeType VARCHAR(255),
    dateModified DATETIME,
    exposureType VARCHAR(255),
    documentIdentifier VARCHAR(255),
    transactionStatus VARCHAR(255),
    claimantName VARCHAR(255),
    documentDate DATETIME
);

CREATE TABLE IF NOT EXISTS Claims_Producer_Extract (
    Extract_Date DATETIME,
    Last_Update_Date DATETIME,
    Producer_ID INT,
    Producer_Code VARCHAR(255),
    Profit_Center VARCHAR(255),
    Profit_Center_Description VARCHAR(255),
    Business_Unit_ID INT,
    Business_Unit VARCHAR(255),
    Agency_Name VARCHAR(255),
    Phone_Number VARCHAR(255),
    Toll_Free_Number VARCHAR(255),
    Fax_Number VARCHAR(255),
    Loss_Payment_Copies_Ind VARCHAR(255),
    Expense_Payment_Copies_Ind VARCHAR(255),
    Agency_Adjustment_Program_Ind VARCHAR(255),
    AAP_Authority_Amount BIGINT,
    Address_Line_1 VARCHAR(255),
    Address_Line_2 VARCHAR(255),
    City VARCHAR(255),
    Postal_Code VARCHAR(255),
    State_Code VARCHAR(255),
    State_Description VARCHAR(255),
    Country_Code VARCHAR(255),
    Country_Description VARCHAR(255),
    Ship_Address_Line_1 VARCHAR(255),
    Ship_Address_Line_2 VARCHAR(255),
    Ship_City VARCHAR(255),
    Ship_Postal_Code VARCHAR(255),
    Ship_State_Code VARCHAR(255),
    Ship_State_Description VARCHAR(255),
    Ship_Country_Code VARCHAR(255),
    Ship_Country_Description VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS datawarehouse_external (
    EntityName VARCHAR(255),
    PublicID VARCHAR(255),
    Payload VARCHAR,
    UpdateTime DATETIME
);

CREATE TABLE IF NOT EXISTS ACHPayment (
    id INT IDENTITY PRIMARY KEY,
    accountABANo VARCHAR(255),
    accountNo VARCHAR(255),
    accountOwnerID VARCHAR(255),
    accountType VARCHAR(255),
    achTransactionCd VARCHAR(255),
    amount DECIMAL(19, 2),
    detailDesc VARCHAR(255),
    settlementDt DATE NOT NULL,
    type INT,
    status CHAR(1),
    created DATE,
    updated DATE
);

CREATE TABLE IF NOT EXISTS LitAdvisor_external (
    ID BIGINT IDENTITY PRIMARY KEY,
    ClaimNo VARCHAR(255),
    InvoiceNo VARCHAR(255),
    PaymentType VARCHAR(255),
    PaymentDesc VARCHAR(255),
    TaxID VARCHAR(255),
    MatterID VARCHAR(255),
    DivCode VARCHAR(255),
    FeatureID VARCHAR(255),
    BusinessUnit VARCHAR(255),
    ServiceDate DATE,
    LastUpdateTime DATE,
    ReceivedTime DATE,
    FromServiceDate DATE,
    ToServiceDate DATE,
    OriginalAmount DECIMAL(19, 2),
    PaymentAmount DECIMAL(19, 2),
    RecycleCount INT,
    ProcessedForBulkInvoice VARCHAR_IGNORECASE(5),
    ErrorMsg VARCHAR(1000)
);

CREATE TABLE IF NOT EXISTS LitAdvisorHeader_external (
    ID BIGINT IDENTITY PRIMARY KEY,
    RequestID VARCHAR(255),
    ServiceDate DATE,
    TotalRecordCount BIGINT,
    TotalPaymentAmt DECIMAL(19, 2)
);

CREATE SCHEMA IF NOT EXISTS "GIPIF$01";

CREATE TABLE IF NOT EXISTS "GIPIF$01".POLICY_CONV_STATUS (
    POLICY_NUMBER VARCHAR(255),
    POLICY_SYMBOL VARCHAR(255),
    LOB VARCHAR(255),
    SRC_REQ VARCHAR(255),
    STATUS VARCHAR(255),
    CREATE_USER VARCHAR(255),
    CREATE_DATE DATETIME,
    ERROR_MESSAGE VARCHAR(300)
);

CREATE TABLE IF NOT EXISTS PSARTestPolicy (
    id INT PRIMARY KEY,
    policy INT,
    threshold INT,
    description VARCHAR(255),
    lossCode VARCHAR(255),
    lossDate DATETIME NOT NULL
);

CREATE TABLE IF NOT EXISTS PSARTestResults (
    testCaseID INT,
    testDuration INT,
    testDate DATETIME,
    psarVersion VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS PCST_Contact (
    PolicyNumber VARCHAR(255),
    policysuffix VARCHAR(255),
    MCO VARCHAR(255),
    effectivedate DATETIME,
    unit VARCHAR(255),
    policyType VARCHAR(255),
    ReservedID1 VARCHAR(255)
);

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
-- message per blocked claim. processed is BIT: the SQL compares it with 0 (reports, claims
-- conversion) and with 'true' (processed-message report, compared as text by the driver stand-in).
-- purgedate and financiallyprocessedindicator are written by the INSERT built from
-- MessageTransactionDTO.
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
    ccupdatetime DATETIME DEFAULT CURRENT_TIMESTAMP,
    loadcommandid BIGINT,
    purgedate VARCHAR(50),
    financiallyprocessedindicator BIT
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
    ccupdatetime DATETIME DEFAULT CURRENT_TIMESTAMP,
    loadcommandid BIGINT,
    messagetablename VARCHAR(255)
);

-- EDW push: the record of processed messages, on-demand re-send requests, the claims of a
-- conversion load command whose payloads are regenerated (PROCESSED 0 new, 2 done, 3 notes done).
CREATE TABLE IF NOT EXISTS EDWProcessedMessage (
    uniqueid BIGINT,
    publicid VARCHAR(255),
    objectstatus VARCHAR(10),
    createtime VARCHAR(50),
    updatetime VARCHAR(50),
    eventname VARCHAR(255),
    claimnumber VARCHAR(50),
    transactionname VARCHAR(255),
    ccupdatetime DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS EDWOnDemandRequest (
    id BIGINT IDENTITY PRIMARY KEY,
    uniqueid BIGINT,
    transactionname VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS EDWCONVERSIONTRIGGER (
    LOADCOMMANDID INT,
    CLAIMNUMBER VARCHAR(50),
    PROCESSED INT DEFAULT 0,
    ERRORS VARCHAR
);

-- Unprocessed EDW messages per claim number, counted by transaction name.
CREATE VIEW IF NOT EXISTS vwUnprocessedMessages AS
SELECT claimnumber AS ClaimNumber,
    SUM(CASE WHEN transactionname = 'Activity' THEN 1 ELSE 0 END) AS NumActivities,
    SUM(CASE WHEN transactionname = 'Check' THEN 1 ELSE 0 END) AS NumChecks,
    SUM(CASE WHEN transactionname = 'Claim' THEN 1 ELSE 0 END) AS NumClaims,
    SUM(CASE WHEN transactionname = 'Evaluation' THEN 1 ELSE 0 END) AS NumEvaluations,
    SUM(CASE WHEN transactionname = 'Exposure' THEN 1 ELSE 0 END) AS NumExposures,
    SUM(CASE WHEN transactionname = 'FinancialTransaction' THEN 1 ELSE 0 END) AS NumTransactions,
    SUM(CASE WHEN transactionname = 'Negotiation' THEN 1 ELSE 0 END) AS NumNegotiations,
    SUM(CASE WHEN transactionname = 'Note' THEN 1 ELSE 0 END) AS NumNotes,
    SUM(CASE WHEN transactionname = 'Party' THEN 1 ELSE 0 END) AS NumParties,
    SUM(CASE WHEN transactionname IN ('Activity', 'Check', 'Claim', 'Evaluation', 'Exposure',
        'FinancialTransaction', 'Negotiation', 'Note', 'Party') THEN 0 ELSE 1 END) AS NumOthers
FROM EDWMessageTransaction
WHERE (processed = 0 OR processed IS NULL) AND claimnumber IS NOT NULL
GROUP BY claimnumber;

-- Stored procedures of the EDW push and the conversion push: Java stand-ins in stubs/
-- (com.raldaro.stubs.sqlserver.EdwProcedures).
CREATE ALIAS IF NOT EXISTS sp_EDWPush_retrieveMessages FOR "com.raldaro.stubs.sqlserver.EdwProcedures.retrieveMessages";
CREATE ALIAS IF NOT EXISTS sp_EDWPush_isRelToProcessed FOR "com.raldaro.stubs.sqlserver.EdwProcedures.isRelToProcessed";
CREATE ALIAS IF NOT EXISTS conversionPushInsertSP FOR "com.raldaro.stubs.sqlserver.EdwProcedures.conversionPushInsert";
CREATE ALIAS IF NOT EXISTS conversionPushUpdateSP FOR "com.raldaro.stubs.sqlserver.EdwProcedures.conversionPushUpdate";

-- Outbound export messages, one table per kind; CreationTime is set by the insert.
CREATE TABLE IF NOT EXISTS ClaimExportTransaction (
    ClaimPublicID VARCHAR(255),
    ClaimNumber VARCHAR(50),
    EventName VARCHAR(255),
    ObjectKey VARCHAR(255),
    Payload VARCHAR,
    Processed BIT,
    CreationTime DATETIME,
    ProcessingStage VARCHAR(50),
    RecordType VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS BillReturnExportTransaction (
    ClaimPublicID VARCHAR(255),
    EventName VARCHAR(255),
    ObjectKey VARCHAR(255),
    Payload VARCHAR,
    Processed BIT,
    CreationTime DATETIME,
    ProcessingStage VARCHAR(50),
    RecordType VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS GroupUserExportTransaction (
    PublicID VARCHAR(255),
    Type VARCHAR(50),
    EventName VARCHAR(255),
    ObjectKey VARCHAR(255),
    Payload VARCHAR,
    Processed BIT,
    CreationTime DATETIME,
    ProcessingStage VARCHAR(50),
    RecordType VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS PolicyExportTransaction (
    PolicyPublicID VARCHAR(255),
    PolicyNumber VARCHAR(50),
    EventName VARCHAR(255),
    ObjectKey VARCHAR(255),
    Payload VARCHAR,
    Processed BIT,
    CreationTime DATETIME,
    ProcessingStage VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS ProviderExportTransaction (
    TaxID VARCHAR(50),
    RecordType VARCHAR(50),
    ProviderPublicID VARCHAR(255),
    EventName VARCHAR(255),
    ObjectKey VARCHAR(255),
    Payload VARCHAR,
    Processed BIT,
    CreationTime DATETIME,
    ProcessingStage VARCHAR(50)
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

CREATE TABLE IF NOT EXISTS DataPushMessages (
    id INT IDENTITY PRIMARY KEY,
    uniqueid INT,
    publicid VARCHAR(255),
    createtime VARCHAR(30),
    updatetime VARCHAR(30),
    objectstatus VARCHAR(10),
    transactionname VARCHAR(255),
    claimnumber VARCHAR(255),
    message VARCHAR,
    validated BIT,
    ccupdatetime DATE,
    eventname VARCHAR(255),
    errormessage VARCHAR,
    processed BIT,
    processeddate DATE
);
