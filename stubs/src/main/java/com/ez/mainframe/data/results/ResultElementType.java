/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.mainframe.data.results;

/**
 * The kinds of elements shown in the results of an analysis.
 */
public enum ResultElementType {
  PROJECT_INFO,
  PROGRAM,
  PARAGRAPH,
  SUBROUTINE,
  PROCEDURE,
  VARIABLE,
  STMT_TYPE,
  CTRLM_APPLICATION,
  CTRLM_FOLDER,
  CTRLM_JOB,
  JCL_JOB,
  JCL_STEP,
  DDNAME,
  DATASET,
  IDMS_SCHEMA,
  IDMS_SUBSCHEMA,
  IDMS_RECORD,
  IDMS_SET,
  DDCL_ELEMENT,
  DDCL_ELEMENT_NAME,
  DDCL_ELEMENT_FILE_NAME,
  CATALOG_API,
  CATALOG_SERVICE,
  CATALOG_TARGET,
  IMSDB_FULL_FUNCTION,
  IMSDB_FAST_PATH,
  IMSDB_FILE_ACCESS,
  IMSDB_LOGICAL,
  IMSDB_NOT_AVAILABLE
}
