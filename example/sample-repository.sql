-- Sample repository for the example: rows for every job of the README (project DEMO).

-- programs, their paragraphs/subroutines/procedures, variables and the statements using them
INSERT INTO EZViewer_Usage_Programs VALUES ('DEMO', 1, 'PAYROLL', 1, '/cbl/PAYROLL.cbl', 1, 'INIT-PARA', 20),
  ('DEMO', 1, 'PAYROLL', 1, '/cbl/PAYROLL.cbl', 1, 'CALC-PARA', 40), ('DEMO', 2, 'BILLING', 1, '/cbl/BILLING.cbl', 1, 'MAIN-PARA', 5),
  ('DEMO', 3, 'ORDERS', 3, '/nat/ORDERS.nsp', 1, 'CHECK-SUB', 8), ('DEMO', 3, 'ORDERS', 3, '/nat/ORDERS.nsp', 1, 'SHIP-SUB', 30),
  ('DEMO', 4, 'LEDGER', 2, '/pli/LEDGER.pli', 1, 'POSTPROC', 3), ('DEMO', 4, 'LEDGER', 2, '/pli/LEDGER.pli', 1, 'SUMPROC', 50);
INSERT INTO EZViewer_Usage_Variables VALUES ('DEMO', 1, 'PAYROLL', 1, '/cbl/PAYROLL.cbl', 10, 'WS-TOTAL', NULL, 0),
  ('DEMO', 1, 'PAYROLL', 1, '/cbl/PAYROLL.cbl', 11, 'WS-COUNT', NULL, 0),
  ('DEMO', 3, 'ORDERS', 3, '/nat/ORDERS.nsp', 30, '#AMOUNT', NULL, 0),
  ('DEMO', 4, 'LEDGER', 2, '/pli/LEDGER.pli', 20, 'BALANCE', 'INTERNAL', 0),
  ('DEMO', 4, 'LEDGER', 2, '/pli/LEDGER.pli', 21, 'RATE', 'EXTERNAL', 1);
INSERT INTO EZViewer_Usage_VarStatements VALUES (10, 5, 'MOVE', 15), (10, 6, 'COMPUTE', 30), (11, 5, 'MOVE', 16),
  (30, 5, 'MOVE', 4), (20, 5, 'ASSIGN', 7), (21, 398, 'DECLARE', 2), (21, 12, 'CALL', 9);

-- Control-M applications, folders and jobs
INSERT INTO EZViewer_Usage_CTM VALUES ('DEMO', 'FIN', 'MONTHLY', 'FINJ01', 1, 100, 'FINJCL1', 'FINM1'),
  ('DEMO', 'FIN', 'MONTHLY', 'FINJ02', 2, NULL, NULL, NULL), ('DEMO', 'HR', 'DAILY', 'HRJ01', 3, 101, 'HRJCL1', 'HRM1');

-- IDMS records and sets used by programs (ResourceType 1 record, 2 set)
INSERT INTO EZViewer_Usage_IDMS (ProjectName, IDMSSchemaName, IDMSSubschemaName, IDMSSetOrRecordName, ResourceType,
  ResourceTypeName, ProgramName, AncestorName, StatementTypeName, StatementStartRow) VALUES
  ('DEMO', 'EMPSCHM', 'EMPSS01', 'EMPLOYEE', 1, 'RECORD', 'PAYROLL', NULL, 'OBTAIN', 10),
  ('DEMO', 'EMPSCHM', 'EMPSS01', 'DEPT', 1, 'RECORD', 'BILLING', NULL, 'STORE', 30),
  ('DEMO', 'EMPSCHM', 'EMPSS01', 'DEPT-EMPLOYEE', 2, 'SET', 'PAYROLL', NULL, 'FIND', 12);

-- DDCL dictionary elements used by DDCL elements or programs
INSERT INTO EZViewer_Usage_DDCLDictionary (ProjectName, UsedDDCLElemName, UsedDDCLElemType, UsedInElemName,
  UsedInDDCLElemId, ProgramName, ProgramId) VALUES ('DEMO', 'EMP-NAME', 'ELEMENT', 'EMP-REC', 10, NULL, NULL),
  ('DEMO', 'EMP-NAME', 'ELEMENT', NULL, NULL, 'PAYROLL', 1), ('DEMO', 'DEPT-NO', 'ELEMENT', NULL, NULL, 'BILLING', 2);

-- files named in DDCL and the DDCL elements referring to them
INSERT INTO EZViewer_Usage_FilesInDDCL (ProjectName, DDCLElemFileName, DDCLFilePath, DDCLElemName,
  DDCLElemTypeDescription, DDCLPropertyName) VALUES ('DEMO', 'EMPFILE', '/ddcl/EMP.ddl', 'EMP-REC', 'RECORD', 'FILE'),
  ('DEMO', 'EMPFILE', '/ddcl/EMP.ddl', 'EMP-IDX', 'INDEX', 'FILE'), ('DEMO', 'DEPTFILE', '/ddcl/DEPT.ddl', 'DEPT-REC', 'RECORD', 'FILE');

-- programs run by JCL jobs, with steps, DD names and datasets
INSERT INTO EZViewer_Usage_PgmInJob (ProjectName, ProgramName, AncestorName, JobName, StepName, StepPath, StepStartRow,
  DDName, DDPath, DDStartRow, DDStatus, DDNormalDisposition, DDIsDummy, DDOverrideDDId, DatasetName,
  DatasetMemberName, DatasetGenerationNumber, DatasetId, SpoolDatasetClass) VALUES
  ('DEMO', 'PAYROLL', NULL, 'PAYJOB', 'STEP1', '/jcl/PAYJOB', 3, 'INFILE', '/jcl/PAYJOB', 4, 'SHR', 'KEEP', 0, 0, 'PAY.INPUT', NULL, 3, 100, NULL),
  ('DEMO', 'PAYROLL', NULL, 'PAYJOB', 'STEP1', '/jcl/PAYJOB', 3, 'REPORT', '/jcl/PAYJOB', 5, 'NEW', 'CATLG', 0, 0, '', NULL, NULL, NULL, 'A'),
  ('DEMO', 'BILLING', NULL, 'BILLJOB', 'STEP2', '/jcl/BILLJOB', 2, 'LIB', '/jcl/BILLJOB', 3, 'SHR', 'KEEP', 0, 0, 'BILL.LIB', 'MEM1', NULL, 101, NULL);

-- catalog API services called by programs
INSERT INTO EZViewer_Usage_CatalogApi VALUES ('DEMO', 'IGGCSI00', 'CSIFILTER', 'PAYROLL', 'PAY.**'),
  ('DEMO', 'IDCAMS', 'LISTCAT', 'BILLING', 'BILL.MASTER');

-- DDCL elements, their types and which element uses which
INSERT INTO DDCLDdsType VALUES (1, 'CLUSTER'), (2, 'DATASET');
INSERT INTO DDCLElement VALUES (1, 'PAY.KSDS', 1, 'false'), (2, 'PAY.DATA', 2, 'false'), (3, 'PAY.INDEX', 2, 'false'),
  (4, 'ACCT.KSDS', 1, 'false'), (5, 'TMP.WORK', 2, 'true');
INSERT INTO DDCLElementUses VALUES (1, 2), (1, 3), (4, 2), (5, 3);

-- runtime of jobs, programs and CICS transactions (seconds)
INSERT INTO MFJobRuntime VALUES ('PAYJOB', 1.5, 10), ('PAYJOB', 2, 20), ('BILLJOB', 0.5, 5);
INSERT INTO MFProgramRuntime VALUES ('PAYROLL', 0.25, 1), ('BILLING', 0.75, 3);
INSERT INTO MFCICSRuntime VALUES ('PAYT', 0.1, 0.3), ('PAYT', 0.3, 0.5);

-- libraries and their members
INSERT INTO MFLibTypes VALUES (1, 'PDS');
INSERT INTO MFLibraries VALUES (10, 'PROD.COBOL', 1, 1), (11, 'PROD.JCL', 1, 1);
INSERT INTO MFNaturalLibraries VALUES (20, 'NATLIB');
INSERT INTO MFMembers VALUES (10, 0, 'PAYROLL', 'COBOL'), (10, 0, 'BILLING', 'COBOL'), (11, 0, 'PAYJOB', 'JCL'),
  (20, 1, 'ORDERS', 'NATURAL');
