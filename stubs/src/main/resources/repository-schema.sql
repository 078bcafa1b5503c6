-- Stands in for the host's repository server: the tables and views that the jobs read.

-- ===== usage part (001_com) =====
-- Column names are those of DatabaseMetadata (001_com); every row carries its ProjectName.

-- Program usage: one row per element (paragraph, subroutine, procedure) of a program.
-- ProgramTypeId: 1 COBOL, 2 PL/I, 3 Natural.
CREATE TABLE EZViewer_Usage_Programs (ProjectName VARCHAR(255), ProgramId INT, ProgramName VARCHAR(255),
  ProgramTypeId INT, ProgramPath VARCHAR(1024), ProgramStartRow INT, ElementName VARCHAR(255), ElementStartRow INT);

-- Variable usage: the variables of the programs, and the statements that use them (VariableId).
-- isGlobal: 1 for a global variable; StatementType: the statement type id.
CREATE TABLE EZViewer_Usage_Variables (ProjectName VARCHAR(255), ProgramId INT, ProgramName VARCHAR(255),
  ProgramTypeId INT, ProgramPath VARCHAR(1024), VariableId INT, VariableName VARCHAR(255),
  NameVisibility VARCHAR(64), isGlobal INT);
CREATE TABLE EZViewer_Usage_VarStatements (VariableId INT, StatementType INT, StatementTypeName VARCHAR(255),
  StartRow INT);

-- Control-M structure: one row per Control-M job (JclJobId/JclJobName: the JCL job it runs).
CREATE TABLE EZViewer_Usage_CTM (ProjectName VARCHAR(255), CtrlmApplication VARCHAR(255),
  CtrlmFolder VARCHAR(255), CtrlmJob VARCHAR(255), CtrlmJobId INT, JclJobId INT, JclJobName VARCHAR(255),
  CtrlmJobMemberName VARCHAR(255));

-- ----- usage: IDMS, IDMSX, DDCL dictionary, files in DDCL, programs in jobs, catalog API -----
-- IDMS (and IDMSX) usage: schema, subschema, record or set (ResourceType 1 record, 2 set), the
-- program that uses it (AncestorName: the program's container) and the using statement.
CREATE TABLE EZViewer_Usage_IDMS (ProjectName VARCHAR(255), IDMSSchemaId INT, IDMSSchemaName VARCHAR(255),
  IDMSSubschemaId INT, IDMSSubschemaName VARCHAR(255), IDMSSetOrRecordId INT, IDMSSetOrRecordName VARCHAR(255),
  ResourceType INT, ResourceTypeName VARCHAR(64), ProgramId INT, ProgramName VARCHAR(255), ProgramTypeId INT,
  ProgramPath VARCHAR(1024), ProgramStartRow INT, ProgramEndRow INT, ProgramStartCol INT, ProgramEndCol INT,
  AncestorName VARCHAR(255), AncestorId INT, AncestorTypeId INT, AncestorStartRow INT, AncestorEndRow INT,
  AncestorStartCol INT, AncestorEndCol INT, StatementTypeId INT, StatementTypeName VARCHAR(255),
  StatementPath VARCHAR(1024), StatementStartRow INT, StatementEndRow INT, StatementStartCol INT,
  StatementEndCol INT);

-- DDCL dictionary usage: the used DDCL element (UsedDDCL*), used by a DDCL element (UsedIn*) or by a
-- program (Program*, with the using statement).
CREATE TABLE EZViewer_Usage_DDCLDictionary (ProjectName VARCHAR(255), UsedDDCLElemId INT,
  UsedDDCLElemType VARCHAR(64), UsedDDCLElemDescr VARCHAR(255), UsedDDCLElemName VARCHAR(255),
  UsedDDCLElemStartRow INT, UsedDDCLElemEndRow INT, UsedDDCLElemStartCol INT, UsedDDCLElemEndCol INT,
  UsedDDCLElemFile VARCHAR(1024), UsedDDCLElemIsIDMSX INT, DDCLAlias VARCHAR(255), UsedInDDCLElemType VARCHAR(64),
  UsedInDDCLElemDescr VARCHAR(255), UsedInElemName VARCHAR(255), UsedInDDCLElemId INT, UsedInDDCLElemStartRow INT,
  UsedInDDCLElemStartCol INT, UsedInDDCLElemEndRow INT, UsedInDDCLElemEndCol INT, DDCLFilePath VARCHAR(1024),
  DDCLElemIsIDMSX INT, UsedInDDCLPropertyName VARCHAR(255), DDCLPropertyStartRow INT, DDCLPropertyEndRow INT,
  DDCLPropertyStartCol INT, DDCLPropertyEndCol INT, ProgramTypeId INT, ProgramName VARCHAR(255), ProgramId INT,
  ProgramStartRow INT, ProgramStartCol INT, ProgramEndRow INT, ProgramEndCol INT, StatementTypeName VARCHAR(255),
  ProgramPath VARCHAR(1024), StatementStartRow INT, StatementEndRow INT, StatementStartCol INT,
  StatementEndCol INT);

-- Files in DDCL: the DDCL element files and the DDCL elements (with their property) that refer to them.
CREATE TABLE EZViewer_Usage_FilesInDDCL (ProjectName VARCHAR(255), DDCLElemFileName VARCHAR(255),
  DDCLElemFileId INT, DDCLElemFileStartRow INT, DDCLElemFileEndRow INT, DDCLElemFileStartCol INT,
  DDCLElemFileEndCol INT, DDCLFilePath VARCHAR(1024), DDCLElemName VARCHAR(255), DDCLElemId INT,
  DDCLElemTypeDescription VARCHAR(255), DDCLElemTypeId INT, DDCLStartRow INT, DDCLEndRow INT, DDCLStartCol INT,
  DDCLEndCol INT, DDCLPath VARCHAR(1024), DDCLPropertyName VARCHAR(255), DDCLPropertyId INT,
  DDCLPropertyPath VARCHAR(1024), DDCLPropertyStartRow INT, DDCLPropertyEndRow INT, DDCLPropertyStartCol INT,
  DDCLPropertyEndCol INT);

-- Programs in JCL jobs: program (AncestorName: its container), job, step, DD name, dataset. DDIsDummy and
-- DDOverrideDDId (0: not overridden) are set on every row with a DDPath.
CREATE TABLE EZViewer_Usage_PgmInJob (ProjectName VARCHAR(255), ProgramName VARCHAR(255), ProgramId INT,
  ProgramTypeId INT, ProgramPath VARCHAR(1024), ProgramStartRow INT, ProgramStartCol INT, ProgramEndRow INT,
  ProgramEndCol INT, AncestorName VARCHAR(255), AncestorId INT, AncestorTypeId INT, JobId INT,
  JobName VARCHAR(255), JobMemberName VARCHAR(255), CA7JobName VARCHAR(255), CA7JobId INT, JobPath VARCHAR(1024),
  StepName VARCHAR(255), StepStartRow INT, StepPath VARCHAR(1024), DDName VARCHAR(255), DDPath VARCHAR(1024),
  DDStartRow INT, DDStatus VARCHAR(64), DDNormalDisposition VARCHAR(64), DDIsDummy INT, DDOverrideDDId INT,
  DatasetName VARCHAR(255), DatasetMemberName VARCHAR(255), DatasetGenerationNumber INT, DatasetId INT,
  SpoolDatasetClass VARCHAR(8), DatasetIsTemp INT);

-- Catalog API usage: a call of a service of a catalog API by a program, on a target.
CREATE TABLE EZViewer_Usage_CatalogApi (ProjectName VARCHAR(255), CatalogApiName VARCHAR(255),
  CatalogServiceName VARCHAR(255), ProgramName VARCHAR(255), CatalogTargetName VARCHAR(255));

-- ===== reports part (002_reports) =====

-- DDCL elements and their types (project inventory; the call chains join them too).
CREATE TABLE DDCLDdsType (id INT PRIMARY KEY, name VARCHAR(255));
CREATE TABLE DDCLElement (id INT PRIMARY KEY, Name VARCHAR(255), DdsTypeId INT, isLocal VARCHAR(5) DEFAULT 'false');

-- Mainframe libraries, their types, Natural libraries, and the members of both (members inventory).
CREATE TABLE MFLibTypes (LibTypeID INT PRIMARY KEY, TypeVal VARCHAR(50));
CREATE TABLE MFLibraries (LibraryID INT PRIMARY KEY, LibraryName VARCHAR(255), LibType INT, Scanned INT);
CREATE TABLE MFNaturalLibraries (LibID INT PRIMARY KEY, LibraryName VARCHAR(255));
-- NaturalLib: 1 when LibID is a Natural library's, 0 when a mainframe library's.
CREATE TABLE MFMembers (LibID INT, NaturalLib INT, MemberName VARCHAR(255), MemberType VARCHAR(50));

-- ----- reports: DDCL call chains, runtime performance -----
-- DDCL call chains: the DDCL element ElementId uses the element UsedElementId (ids of DDCLElement).
CREATE TABLE DDCLElementUses (ElementId INT, UsedElementId INT);
-- Runtime performance of jobs, programs and CICS transactions: one row per run, times in seconds.
CREATE TABLE MFJobRuntime (JobName VARCHAR(255), CPUTime DOUBLE, ElapsedTime DOUBLE);
CREATE TABLE MFProgramRuntime (ProgramName VARCHAR(255), CPUTime DOUBLE, ElapsedTime DOUBLE);
CREATE TABLE MFCICSRuntime (TransactionName VARCHAR(255), CPUTime DOUBLE, ResponseTime DOUBLE);
