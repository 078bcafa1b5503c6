/*
 * Builds the filter entries for the IDMS usage analysis. There are six, in this order: schema,
 * subschema, record, set, program and statement type. Each entry is created by makeFilterEntry
 * from the default patterns and a limit of 50. It then gets its column keys and a limit validator
 * at position 3, and is appended to the inherited entries list. The record and set entries are
 * also placed in a local GroupFilterEntry. Every column helper ends by calling addCommonColumns,
 * so all six entries share the statement location columns and the program type column.
 */
package com.ez.analysis.mainframe.usage.idms;

import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.GroupFilterEntry;
import com.ez.analysis.mainframe.usage.model.validation.IntRangePreferenceValidator;
import com.ez.analysis.mainframe.usage.model.validation.Validator;
import com.ez.analysis.mainframe.usage.ui.StmtDialogTextCellEditor;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.Map;

/**
 * IDMS Filter definition.
 */
public class IDMSFilter extends FilterData {

	public static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor 2003, 2020."+
			"\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	/**
	 * Serves as both the limit passed to every makeFilterEntry call and the first argument of
	 * every limit validator, so changing it moves both together.
	 */
	private static final int DEFAULT_LIMIT_VALUE = 50;


	/**
	 * Constructs an IDMS Filter using the default Patterns. 
	 * 
	 * @param defaultPatterns of {@link ResultElementType}
	 */
	public IDMSFilter(final Map<ResultElementType, StringBuilder> defaultPatterns) {

		Validator<Integer> limitValidator;

		// The limit is never reassigned, so every entry is built with 50.
		int limit = DEFAULT_LIMIT_VALUE;

		// The IDMS SCHEMA filter
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "IDMSUsageIDMSSchemaLimit", 0);

		// Assigned before any add, so the list holds only the six entries below, in the order they
		// are appended.
		this.entries = new ArrayList<FilterEntry>();

		FilterEntry e = makeFilterEntry(ResultElementType.IDMS_SCHEMA, defaultPatterns, limit);
		addIdmsSchemaColumns(e);
		// Each entry gets its own validator, whose preference key differs per entry type, always
		// at position 3.
		e.setValidator(3, limitValidator);
		this.entries.add(e);

		// The IDMS SUBSCHEMA filter
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "IDMSUsageIDMSSubschemaLimit", 0);

		e = makeFilterEntry(ResultElementType.IDMS_SUBSCHEMA, defaultPatterns, limit);
		addIdmsSubschemaColumns(e);
		e.setValidator(3, limitValidator);
		this.entries.add(e);

		// The record and set entries added to this group are the same objects that go into
		// entries, not copies.
		GroupFilterEntry idmsSetOrRecordGroupFilterEntry = new GroupFilterEntry();

		// The IDMS RECORD filter
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "IDMSUsageRecordLimit", 0);

		e = makeFilterEntry(ResultElementType.IDMS_RECORD, defaultPatterns, limit);
		// Each entry carries its own DynamicProcParamName: @Record, @Set, @Program or
		// @StatementType.
		e.put("DynamicProcParamName", "@Record");
		addSetOrRecordColumns(e);
		e.setValidator(3, limitValidator);
		this.entries.add(e);
		idmsSetOrRecordGroupFilterEntry.addFilterEntry(e);

		// The IDMS SET filter
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "IDMSUsageSetLimit", 0);
		
		e = makeFilterEntry(ResultElementType.IDMS_SET, defaultPatterns, limit);
		e.put("DynamicProcParamName", "@Set");
		addSetOrRecordColumns(e);
		e.setValidator(3, limitValidator);
		this.entries.add(e);
		idmsSetOrRecordGroupFilterEntry.addFilterEntry(e);

		// programs
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "IDMSUsageProgramLimit", 0);

		e = makeFilterEntry(ResultElementType.PROGRAM, defaultPatterns, limit);
		// Only the program entry sets the alias flag and a second parameter name, @Ancestor.
		e.put("must search aliases", Boolean.toString(true));
		e.put("DynamicProcParamName", "@Program");
		e.put("DynamicProcParamNameSecond", "@Ancestor");
		addProgramColumns(e);
		e.setValidator(3, limitValidator);
		this.entries.add(e);

		// The Statement type filter
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "IDMSUsageStmtTypeLimit", 0);

		e = makeFilterEntry(ResultElementType.STMT_TYPE, defaultPatterns, limit);

		// the text field opens a dialog for the list of values
		e.put("entry is a text field and opens a dialog for the list of values", Boolean.toString(true));
		e.put("DynamicProcParamName", "@StatementType");
		// Sets the default value of entry attribute 2 to the all-statements constant from the
		// statement dialog editor.
		e.put(FilterEntry.ENTRY_ATTRIBUTES[2], StmtDialogTextCellEditor.DEFAULT_ALLSTMT);
		e.setValidator(3, limitValidator);

		// add the statement type columns and the associated function columns
		addFunctionColumns(e);

		// Appended only after addFunctionColumns, so the statement type entry already holds its
		// type and common columns when it joins the list.
		this.entries.add(e);
	}

	/**
	 * Each column is stored with the metadata name as both key and value; the same pattern holds
	 * in every helper below.
	 */
	private void addIdmsSchemaColumns(FilterEntry e) {
		e.put(DatabaseMetadata.IDMS_SCHEMA_NAME.getName(), DatabaseMetadata.IDMS_SCHEMA_NAME.getName());
		e.put(DatabaseMetadata.IDMS_SCHEMA_ID.getName(), DatabaseMetadata.IDMS_SCHEMA_ID.getName());
		addCommonColumns(e);
	}

	private void addIdmsSubschemaColumns(FilterEntry e) {
		e.put(DatabaseMetadata.IDMS_SUBSCHEMA_NAME.getName(), DatabaseMetadata.IDMS_SUBSCHEMA_NAME.getName());
		e.put(DatabaseMetadata.IDMS_SUBSCHEMA_ID.getName(), DatabaseMetadata.IDMS_SUBSCHEMA_ID.getName());
		addCommonColumns(e);
	}

	private void addSetOrRecordColumns(FilterEntry e) {
		// Record and set entries get identical columns, including resource type id and name,
		// because both use this helper.
		e.put(DatabaseMetadata.IDMS_SET_OR_RECORD_ID.getName(), DatabaseMetadata.IDMS_SET_OR_RECORD_ID.getName());
		e.put(DatabaseMetadata.IDMS_SET_OR_RECORD_NAME.getName(), DatabaseMetadata.IDMS_SET_OR_RECORD_NAME.getName());
		e.put(DatabaseMetadata.RESOURCE_TYPE.getName(), DatabaseMetadata.RESOURCE_TYPE.getName());
		e.put(DatabaseMetadata.RESOURCE_TYPE_NAME.getName(), DatabaseMetadata.RESOURCE_TYPE_NAME.getName());
		addCommonColumns(e);
	}

	private void addProgramColumns(FilterEntry e) {
		// Adds the program's position, its ancestor's identity, type and position, and the
		// program's name, path and id.
		e.put(DatabaseMetadata.PRG_START_ROW.getName(), DatabaseMetadata.PRG_START_ROW.getName());
		e.put(DatabaseMetadata.PRG_END_ROW.getName(), DatabaseMetadata.PRG_END_ROW.getName());
		e.put(DatabaseMetadata.PRG_START_COL.getName(), DatabaseMetadata.PRG_START_COL.getName());
		e.put(DatabaseMetadata.PRG_END_COL.getName(), DatabaseMetadata.PRG_END_COL.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR.getName(), DatabaseMetadata.PRG_ANCESTOR.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR_ID.getName(), DatabaseMetadata.PRG_ANCESTOR_ID.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR_TYPE_ID.getName(), DatabaseMetadata.PRG_ANCESTOR_TYPE_ID.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR_START_ROW.getName(), DatabaseMetadata.PRG_ANCESTOR_START_ROW.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR_END_ROW.getName(), DatabaseMetadata.PRG_ANCESTOR_END_ROW.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR_START_COL.getName(), DatabaseMetadata.PRG_ANCESTOR_START_COL.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR_END_COL.getName(), DatabaseMetadata.PRG_ANCESTOR_END_COL.getName());
		e.put(DatabaseMetadata.PRG_NAME.getName(), DatabaseMetadata.PRG_NAME.getName());
		e.put(DatabaseMetadata.PRG_PATH.getName(), DatabaseMetadata.PRG_PATH.getName());
		e.put(DatabaseMetadata.PRG_ID.getName(), DatabaseMetadata.PRG_ID.getName());
		addCommonColumns(e);
	}
	
	private void addFunctionColumns(FilterEntry e) {
		// Puts the same @StatementType value the constructor already stored, so the key ends with
		// that value either way.
		e.put("DynamicProcParamName", "@StatementType");

		e.put(DatabaseMetadata.STMT_TYPE_ID.getName(), DatabaseMetadata.STMT_TYPE_ID.getName());
		e.put(DatabaseMetadata.STMT_TYPE_NAME.getName(), DatabaseMetadata.STMT_TYPE_NAME.getName());

		addCommonColumns(e);
	}
	
	/**
	 * Called at the end of all five column helpers, so every entry gets these six keys.
	 */
	private void addCommonColumns(FilterEntry e) {
		e.put(DatabaseMetadata.STMT_PATH_STR.getName(), DatabaseMetadata.STMT_PATH_STR.getName());
		e.put(DatabaseMetadata.STMT_START_ROW.getName(), DatabaseMetadata.STMT_START_ROW.getName());
		e.put(DatabaseMetadata.STMT_END_ROW.getName(), DatabaseMetadata.STMT_END_ROW.getName());
		e.put(DatabaseMetadata.STMT_START_COL.getName(), DatabaseMetadata.STMT_START_COL.getName());
		e.put(DatabaseMetadata.STMT_END_COL.getName(), DatabaseMetadata.STMT_END_COL.getName());

		e.put(DatabaseMetadata.PRG_TYPE_ID.getName(), DatabaseMetadata.PRG_TYPE_ID.getName());
	}

}
