/*
 * Holds the named columns of the repository's usage views as shared ColumnInfo constants, one
 * fixed Control-M row header built from them, and a lookup from a column name back to its
 * constant. Filter entries key their SQL expressions by these names, and
 * UsageDescriptorAdapter.getRowHeaderInfo turns each key into a constant through getColumn, after
 * putting PROJECT_NAME first in every row header. Rows and headers match names ignoring case, so
 * the string given to each constant is what ties it to the view's column. The class is never
 * instantiated: it only holds constants and the static lookup.
 */
package com.ez.analysis.mainframe.usage.adapters;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.RowHeaderInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The columns of the repository's usage views, by the names the views give them. A filter entry
 * maps such a column name to the SQL expression that gives it.
 */
public final class DatabaseMetadata {

	// project
	public static final ColumnInfo PROJECT_NAME = new ColumnInfo("ProjectName"); //$NON-NLS-1$

	// programs
	public static final ColumnInfo PRG_ID = new ColumnInfo("ProgramId"); //$NON-NLS-1$
	/**
	 * The program columns come in sets of a name plus start and end row and column, and the same
	 * pattern repeats in the groups below; each string is the only thing matched against a view
	 * column, never the Java identifier.
	 */
	public static final ColumnInfo PRG_NAME = new ColumnInfo("ProgramName"); //$NON-NLS-1$
	public static final ColumnInfo PRG_TYPE_ID = new ColumnInfo("ProgramTypeId"); //$NON-NLS-1$
	public static final ColumnInfo PRG_PATH = new ColumnInfo("ProgramPath"); //$NON-NLS-1$
	public static final ColumnInfo PRG_START_ROW = new ColumnInfo("ProgramStartRow"); //$NON-NLS-1$
	public static final ColumnInfo PRG_END_ROW = new ColumnInfo("ProgramEndRow"); //$NON-NLS-1$
	public static final ColumnInfo PRG_START_COL = new ColumnInfo("ProgramStartCol"); //$NON-NLS-1$
	public static final ColumnInfo PRG_END_COL = new ColumnInfo("ProgramEndCol"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ANCESTOR = new ColumnInfo("AncestorName"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ANCESTOR_ID = new ColumnInfo("AncestorId"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ANCESTOR_TYPE_ID = new ColumnInfo("AncestorTypeId"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ANCESTOR_START_ROW = new ColumnInfo("AncestorStartRow"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ANCESTOR_END_ROW = new ColumnInfo("AncestorEndRow"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ANCESTOR_START_COL = new ColumnInfo("AncestorStartCol"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ANCESTOR_END_COL = new ColumnInfo("AncestorEndCol"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ELEMENT_NAME = new ColumnInfo("ElementName"); //$NON-NLS-1$
	public static final ColumnInfo PRG_ELEMENT_START_ROW = new ColumnInfo("ElementStartRow"); //$NON-NLS-1$

	// variables
	public static final ColumnInfo VAR_NAME = new ColumnInfo("VariableName"); //$NON-NLS-1$
	/**
	 * getColumn and RowHeaderInfo.indexOf both compare with equalsIgnoreCase, so the lower-case
	 * first letter of this name makes no difference when it is matched.
	 */
	public static final ColumnInfo VAR_IS_GLOBAL = new ColumnInfo("isGlobal"); //$NON-NLS-1$
	public static final ColumnInfo VAR_VISIBILITY = new ColumnInfo("VarVisibility"); //$NON-NLS-1$

	// statements
	public static final ColumnInfo STMT_TYPE_ID = new ColumnInfo("StatementTypeId"); //$NON-NLS-1$
	/**
	 * StatementTypeId and StatementTypeName are separate columns, so a descriptor can select
	 * either or both in its details select without one being derived from the other here.
	 */
	public static final ColumnInfo STMT_TYPE_NAME = new ColumnInfo("StatementTypeName"); //$NON-NLS-1$
	public static final ColumnInfo STMT_PATH_STR = new ColumnInfo("StatementPath"); //$NON-NLS-1$
	public static final ColumnInfo STMT_START_ROW = new ColumnInfo("StatementStartRow"); //$NON-NLS-1$
	public static final ColumnInfo STMT_END_ROW = new ColumnInfo("StatementEndRow"); //$NON-NLS-1$
	public static final ColumnInfo STMT_START_COL = new ColumnInfo("StatementStartCol"); //$NON-NLS-1$
	public static final ColumnInfo STMT_END_COL = new ColumnInfo("StatementEndCol"); //$NON-NLS-1$

	// Control-M
	public static final ColumnInfo CTRLM_APPLICATION = new ColumnInfo("CtrlmApplication"); //$NON-NLS-1$
	/**
	 * These columns also make up CTRLM_HEADER_INFO below, but in another order: after the project
	 * name come application, folder, job, job id, JCL job id, JCL job name and then the member
	 * name, and a Row built on that header holds its values in that order.
	 */
	public static final ColumnInfo CTRLM_FOLDER = new ColumnInfo("CtrlmFolder"); //$NON-NLS-1$
	public static final ColumnInfo CTRLM_JOB = new ColumnInfo("CtrlmJob"); //$NON-NLS-1$
	public static final ColumnInfo CTRLM_JOB_ID = new ColumnInfo("CtrlmJobId"); //$NON-NLS-1$
	public static final ColumnInfo CTRLM_JOB_MEMBER_NAME = new ColumnInfo("CtrlmJobMemberName"); //$NON-NLS-1$
	public static final ColumnInfo JCL_JOB_ID = new ColumnInfo("JclJobId"); //$NON-NLS-1$
	public static final ColumnInfo JCL_JOB_NAME = new ColumnInfo("JclJobName"); //$NON-NLS-1$

	// JCL jobs, steps, DD names and datasets
	public static final ColumnInfo JOB_ID = new ColumnInfo("JobId"); //$NON-NLS-1$
	/**
	 * The JCL job, step and DD columns each carry their own prefix, which keeps every name in this
	 * class distinct even when case is ignored, as getColumn needs.
	 */
	public static final ColumnInfo JOB_NAME = new ColumnInfo("JobName"); //$NON-NLS-1$
	public static final ColumnInfo JOB_MEMBER_NAME = new ColumnInfo("JobMemberName"); //$NON-NLS-1$
	public static final ColumnInfo JOB_PATH = new ColumnInfo("JobPath"); //$NON-NLS-1$
	public static final ColumnInfo CA7_JOB_ID = new ColumnInfo("CA7JobId"); //$NON-NLS-1$
	public static final ColumnInfo CA7_JOB_NAME = new ColumnInfo("CA7JobName"); //$NON-NLS-1$
	public static final ColumnInfo STEP_NAME = new ColumnInfo("StepName"); //$NON-NLS-1$
	public static final ColumnInfo STEP_START_ROW = new ColumnInfo("StepStartRow"); //$NON-NLS-1$
	public static final ColumnInfo STEP_PATH = new ColumnInfo("StepPath"); //$NON-NLS-1$
	public static final ColumnInfo DD_NAME = new ColumnInfo("DDName"); //$NON-NLS-1$
	public static final ColumnInfo DD_PATH = new ColumnInfo("DDPath"); //$NON-NLS-1$
	public static final ColumnInfo DD_START_ROW = new ColumnInfo("DDStartRow"); //$NON-NLS-1$
	public static final ColumnInfo DD_STATUS = new ColumnInfo("DDStatus"); //$NON-NLS-1$
	public static final ColumnInfo DD_NORMAL_DISPOSITION = new ColumnInfo("DDNormalDisposition"); //$NON-NLS-1$
	public static final ColumnInfo DD_ISDUMMY = new ColumnInfo("DDIsDummy"); //$NON-NLS-1$
	public static final ColumnInfo DD_OVERRIDE_DDID = new ColumnInfo("DDOverrideDDId"); //$NON-NLS-1$
	public static final ColumnInfo DATASET_ID = new ColumnInfo("DatasetId"); //$NON-NLS-1$
	public static final ColumnInfo DATASET_NAME = new ColumnInfo("DatasetName"); //$NON-NLS-1$
	public static final ColumnInfo DATASET_MEMBER_NAME = new ColumnInfo("DatasetMemberName"); //$NON-NLS-1$
	public static final ColumnInfo DATASET_GENERATION_NUMBER = new ColumnInfo("DatasetGenerationNumber"); //$NON-NLS-1$
	public static final ColumnInfo DATASET_ISTEMP = new ColumnInfo("DatasetIsTemp"); //$NON-NLS-1$
	public static final ColumnInfo SPOOL_DATASET_CLASS = new ColumnInfo("SpoolDatasetClass"); //$NON-NLS-1$

	// IDMS
	public static final ColumnInfo IDMS_SCHEMA_ID = new ColumnInfo("IDMSSchemaId"); //$NON-NLS-1$
	/**
	 * Names here follow the same rule as the other groups: getColumn can only find a column by its
	 * exact string, ignoring case.
	 */
	public static final ColumnInfo IDMS_SCHEMA_NAME = new ColumnInfo("IDMSSchemaName"); //$NON-NLS-1$
	public static final ColumnInfo IDMS_SUBSCHEMA_ID = new ColumnInfo("IDMSSubschemaId"); //$NON-NLS-1$
	public static final ColumnInfo IDMS_SUBSCHEMA_NAME = new ColumnInfo("IDMSSubschemaName"); //$NON-NLS-1$
	public static final ColumnInfo IDMS_SET_OR_RECORD_ID = new ColumnInfo("IDMSSetOrRecordId"); //$NON-NLS-1$
	public static final ColumnInfo IDMS_SET_OR_RECORD_NAME = new ColumnInfo("IDMSSetOrRecordName"); //$NON-NLS-1$
	public static final ColumnInfo RESOURCE_TYPE = new ColumnInfo("ResourceType"); //$NON-NLS-1$
	public static final ColumnInfo RESOURCE_TYPE_NAME = new ColumnInfo("ResourceTypeName"); //$NON-NLS-1$

	// files in DDCL
	public static final ColumnInfo DDCL_ELEM_FILE_ID = new ColumnInfo("DDCLElemFileId"); //$NON-NLS-1$
	/**
	 * The DDCL file columns give the element's file and its position; as elsewhere, start and end
	 * rows and columns are separate columns and a CSV line writes each one on its own.
	 */
	public static final ColumnInfo DDCL_ELEM_FILE_NAME = new ColumnInfo("DDCLElemFileName"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_FILE_START_ROW = new ColumnInfo("DDCLElemFileStartRow"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_FILE_END_ROW = new ColumnInfo("DDCLElemFileEndRow"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_FILE_START_COL = new ColumnInfo("DDCLElemFileStartCol"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_FILE_END_COL = new ColumnInfo("DDCLElemFileEndCol"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_FILE_PATH = new ColumnInfo("DDCLFilePath"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEM_ID = new ColumnInfo("DDCLElemId"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEM_NAME = new ColumnInfo("DDCLElemName"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEM_TYPE_ID = new ColumnInfo("DDCLElemTypeId"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEM_TYPE_DESCRIPTION = new ColumnInfo("DDCLElemTypeDescription"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_PATH = new ColumnInfo("DDCLPath"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_START_ROW = new ColumnInfo("DDCLStartRow"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_END_ROW = new ColumnInfo("DDCLEndRow"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_START_COL = new ColumnInfo("DDCLStartCol"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_END_COL = new ColumnInfo("DDCLEndCol"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_PROPERTY_ID = new ColumnInfo("DDCLPropertyId"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_PROPERTY_NAME = new ColumnInfo("DDCLPropertyName"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_PROPERTY_PATH = new ColumnInfo("DDCLPropertyPath"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_PROPERTY_START_ROW = new ColumnInfo("DDCLPropertyStartRow"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_PROPERTY_END_ROW = new ColumnInfo("DDCLPropertyEndRow"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_PROPERTY_START_COL = new ColumnInfo("DDCLPropertyStartCol"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_PROPERTY_END_COL = new ColumnInfo("DDCLPropertyEndCol"); //$NON-NLS-1$

	// DDCL dictionary
	public static final ColumnInfo DDCL_ALIAS = new ColumnInfo("DDCLAlias"); //$NON-NLS-1$
	/**
	 * Several identifiers here differ from their strings: DDCL_ELEMENT_ID_USED gives
	 * "UsedDDCLElemId" and USED_ID_DDCL_ELEMENT_ROW gives "UsedInDDCLElemStartRow". Filter
	 * entries, rows and CSV headers all go by the string.
	 */
	public static final ColumnInfo DDCL_ELEM_IS_IDMSX = new ColumnInfo("DDCLElemIsIDMSX"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_ID_USED = new ColumnInfo("UsedDDCLElemId"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_NAME_USED = new ColumnInfo("UsedDDCLElemName"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_TYPE_USED = new ColumnInfo("UsedDDCLElemType"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_DESCR_USED = new ColumnInfo("UsedDDCLElemDescr"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_USED_SI_FILE = new ColumnInfo("UsedDDCLElemFile"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_USED_SI_START_ROW = new ColumnInfo("UsedDDCLElemStartRow"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_USED_SI_END_ROW = new ColumnInfo("UsedDDCLElemEndRow"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_USED_SI_START_COL = new ColumnInfo("UsedDDCLElemStartCol"); //$NON-NLS-1$
	public static final ColumnInfo DDCL_ELEMENT_USED_SI_END_COL = new ColumnInfo("UsedDDCLElemEndCol"); //$NON-NLS-1$
	public static final ColumnInfo USED_DDCL_ELEM_IS_IDMSX = new ColumnInfo("UsedDDCLElemIsIDMSX"); //$NON-NLS-1$
	public static final ColumnInfo USED_IN_DDCL_ELEMENT_ID = new ColumnInfo("UsedInDDCLElemId"); //$NON-NLS-1$
	public static final ColumnInfo USED_IN_ELEMENT_NAME = new ColumnInfo("UsedInElemName"); //$NON-NLS-1$
	public static final ColumnInfo USED_IN_DDCL_ELEMENT_TYPE = new ColumnInfo("UsedInDDCLElemType"); //$NON-NLS-1$
	public static final ColumnInfo USED_IN_DDCL_ELEMENT_DESCR = new ColumnInfo("UsedInDDCLElemDescr"); //$NON-NLS-1$
	public static final ColumnInfo USED_IN_DDCL_PROPERTY_NAME = new ColumnInfo("UsedInDDCLPropertyName"); //$NON-NLS-1$
	public static final ColumnInfo USED_ID_DDCL_ELEMENT_ROW = new ColumnInfo("UsedInDDCLElemStartRow"); //$NON-NLS-1$
	public static final ColumnInfo USED_ID_DDCL_ELEMENT_END_ROW = new ColumnInfo("UsedInDDCLElemEndRow"); //$NON-NLS-1$
	public static final ColumnInfo USED_ID_DDCL_ELEMENT_START_COL = new ColumnInfo("UsedInDDCLElemStartCol"); //$NON-NLS-1$
	public static final ColumnInfo USED_ID_DDCL_ELEMENT_END_COL = new ColumnInfo("UsedInDDCLElemEndCol"); //$NON-NLS-1$

	// catalog API
	public static final ColumnInfo CATALOG_API = new ColumnInfo("CatalogApiName"); //$NON-NLS-1$
	/**
	 * Keep new columns above CTRLM_HEADER_INFO: static fields are initialized in textual order, so
	 * a column declared after the header would still be null when the header copies its list.
	 */
	public static final ColumnInfo CATALOG_SERVICE = new ColumnInfo("CatalogServiceName"); //$NON-NLS-1$
	public static final ColumnInfo CATALOG_TARGET = new ColumnInfo("CatalogTargetName"); //$NON-NLS-1$

	/** The columns of a Control-M structure row. */
	public static final RowHeaderInfo CTRLM_HEADER_INFO = new RowHeaderInfo(PROJECT_NAME, CTRLM_APPLICATION, CTRLM_FOLDER,
			CTRLM_JOB, CTRLM_JOB_ID, JCL_JOB_ID, JCL_JOB_NAME, CTRLM_JOB_MEMBER_NAME);

	/**
	 * Private so that the class stays a holder of constants and the static lookup.
	 */
	private DatabaseMetadata() {
	}

	/**
	 * @return the column of this class with the given name (case ignored), or null when the name is
	 *         not a column
	 */
	public static ColumnInfo getColumn(String name) {
		// getFields gives the public fields in no fixed order, and each call scans all of them, so
		// the cost grows with the number of constants. If two strings were equal ignoring case,
		// which constant came back would be unspecified.
		for (Field f : DatabaseMetadata.class.getFields()) {
			// The static check and the exact type test skip CTRLM_HEADER_INFO, which is a
			// RowHeaderInfo, so only single columns can be returned.
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == ColumnInfo.class) {
				try {
					// The field is static, so it is read with a null receiver. The shared constant
					// itself comes back, which getRowHeaderInfo relies on: its contains check
					// finds it by identity, so entries keyed "PROGRAMNAME" and "ProgramName" both
					// yield PRG_NAME and it is added once.
					ColumnInfo c = (ColumnInfo) f.get(null);
					// For example, getColumn("programname") returns PRG_NAME, since "ProgramName"
					// equals it ignoring case. A null name never matches, because
					// equalsIgnoreCase(null) is false, so it reaches the final return.
					if (c.getName().equalsIgnoreCase(name)) {
						return c;
					}
				} catch (IllegalAccessException e) {
					// The fields are public, so reading them is not expected to fail; the checked
					// exception is wrapped so that callers need no throws clause.
					throw new IllegalStateException(e);
				}
			}
		}
		// Reached for a null name or one that no constant carries; callers such as
		// getRowHeaderInfo get the null as it is.
		return null;
	}
}
