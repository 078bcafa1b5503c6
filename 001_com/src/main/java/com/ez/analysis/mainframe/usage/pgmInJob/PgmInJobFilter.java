/*
 * Builds the filter settings for finding programs used in JCL jobs. It creates five FilterEntry
 * objects, one each for program, job, step, DD name and dataset, and adds them to the inherited
 * entries list in that order. Each entry comes from makeFilterEntry with the shared default
 * patterns and a limit of 50. Each then gets its own IntRangePreferenceValidator, keyed by a
 * preference name for that element type, names one or two dynamic procedure parameters, and
 * records the DatabaseMetadata columns it carries. All the work happens in the constructor, so the
 * list is complete once the object exists.
 */
package com.ez.analysis.mainframe.usage.pgmInJob;

import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.validation.IntRangePreferenceValidator;
import com.ez.analysis.mainframe.usage.model.validation.Validator;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.Map;

public class PgmInJobFilter extends FilterData {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$
	
	/**
	 * 50 is both the limit passed to every makeFilterEntry call and the first argument of every
	 * limit validator.
	 */
	private static final int DEFAULT_LIMIT_VALUE = 50;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public PgmInJobFilter(Map<ResultElementType, StringBuilder> defaultPatterns) {
		canSkipFilterEntry = false;
		// The limit stays at the default 50 for all five entries, so a change here reaches every
		// entry, while each preference key below belongs to one entry.
		int limit = DEFAULT_LIMIT_VALUE;
		Validator<Integer> limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, 
			"PgmUsageInJobsProgramLimit", 0);
		// A fresh list replaces whatever the inherited field held, so each construction starts
		// empty and ends with exactly five entries.
		entries = new ArrayList<FilterEntry>();
		FilterEntry e = makeFilterEntry(ResultElementType.PROGRAM, defaultPatterns, limit);
		
		// Only the program entry gets this flag, stored as the string "true", like every other
		// value put into entries here.
		e.put("must search aliases", Boolean.toString(true));
		// All five entries set their validator at the same index 3, each paired with a preference
		// key named for its own element type.
		e.setValidator(3, limitValidator);
		// The program entry names two procedure parameters, @Program and then @Ancestor. The
		// dataset entry is the only other entry with a second parameter.
		e.put("DynamicProcParamName", "@Program");
		e.put("DynamicProcParamNameSecond", "@Ancestor");
		// Each column name is stored as both key and value, so the entry lists which
		// DatabaseMetadata columns it carries without renaming them.
		e.put(DatabaseMetadata.PRG_NAME.getName(), DatabaseMetadata.PRG_NAME.getName());
		e.put(DatabaseMetadata.PRG_ID.getName(), DatabaseMetadata.PRG_ID.getName());
		e.put(DatabaseMetadata.PRG_TYPE_ID.getName(), DatabaseMetadata.PRG_TYPE_ID.getName());
		e.put(DatabaseMetadata.PRG_PATH.getName(), DatabaseMetadata.PRG_PATH.getName());
		e.put(DatabaseMetadata.PRG_START_ROW.getName(), DatabaseMetadata.PRG_START_ROW.getName());
		e.put(DatabaseMetadata.PRG_START_COL.getName(), DatabaseMetadata.PRG_START_COL.getName());
		e.put(DatabaseMetadata.PRG_END_ROW.getName(), DatabaseMetadata.PRG_END_ROW.getName());
		e.put(DatabaseMetadata.PRG_END_COL.getName(), DatabaseMetadata.PRG_END_COL.getName());
		
		// additional information about the container of the program found:
		e.put(DatabaseMetadata.PRG_ANCESTOR.getName(), DatabaseMetadata.PRG_ANCESTOR.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR_ID.getName(), DatabaseMetadata.PRG_ANCESTOR_ID.getName());
		e.put(DatabaseMetadata.PRG_ANCESTOR_TYPE_ID.getName(), DatabaseMetadata.PRG_ANCESTOR_TYPE_ID.getName());
		// The entry must be added before e is reassigned below, because the variable is reused for
		// all five entries and is the only reference to the one just built.
		entries.add(e);

		// A new validator instance is made for each entry rather than reusing the program one, so
		// each limit is tied to its own preference key, here the job limit.
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "PgmUsageInJobsJobLimit", 0);
		e = makeFilterEntry(ResultElementType.JCL_JOB, defaultPatterns, limit);
		e.setValidator(3, limitValidator);
		// Jobs, steps and DD names each name only one dynamic parameter.
		e.put("DynamicProcParamName", "@JCLName");
		e.put(DatabaseMetadata.JOB_ID.getName(), DatabaseMetadata.JOB_ID.getName());
		e.put(DatabaseMetadata.JOB_NAME.getName(), DatabaseMetadata.JOB_NAME.getName());
		e.put(DatabaseMetadata.JOB_MEMBER_NAME.getName(), DatabaseMetadata.JOB_MEMBER_NAME.getName());
		e.put(DatabaseMetadata.CA7_JOB_NAME.getName(), DatabaseMetadata.CA7_JOB_NAME.getName());
		e.put(DatabaseMetadata.CA7_JOB_ID.getName(), DatabaseMetadata.CA7_JOB_ID.getName());
		e.put(DatabaseMetadata.JOB_PATH.getName(), DatabaseMetadata.JOB_PATH.getName());
		entries.add(e);

		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0,
			"PgmUsageInJobsStepLimit", 0);
		e = makeFilterEntry(ResultElementType.JCL_STEP, defaultPatterns, limit);
		e.put("DynamicProcParamName", "@StepName");
		e.setValidator(3, limitValidator);
		e.put(DatabaseMetadata.STEP_NAME.getName(), DatabaseMetadata.STEP_NAME.getName());
		e.put(DatabaseMetadata.STEP_START_ROW.getName(), DatabaseMetadata.STEP_START_ROW.getName());
		e.put(DatabaseMetadata.STEP_PATH.getName(), DatabaseMetadata.STEP_PATH.getName());
		entries.add(e);

		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0,
			"PgmUsageInJobsDDNameLimit", 0);
		e = makeFilterEntry(ResultElementType.DDNAME, defaultPatterns, limit);
		e.put("DynamicProcParamName", "@DDName");
		e.setValidator(3, limitValidator);
		e.put(DatabaseMetadata.DD_NAME.getName(), DatabaseMetadata.DD_NAME.getName());
		e.put(DatabaseMetadata.DD_PATH.getName(), DatabaseMetadata.DD_PATH.getName());
		e.put(DatabaseMetadata.DD_START_ROW.getName(), DatabaseMetadata.DD_START_ROW.getName());
		e.put(DatabaseMetadata.DD_STATUS.getName(), DatabaseMetadata.DD_STATUS.getName());
		e.put(DatabaseMetadata.DD_NORMAL_DISPOSITION.getName(), DatabaseMetadata.DD_NORMAL_DISPOSITION.getName());
		e.put(DatabaseMetadata.DD_ISDUMMY.getName(), DatabaseMetadata.DD_ISDUMMY.getName());
		e.put(DatabaseMetadata.DD_OVERRIDE_DDID.getName(), DatabaseMetadata.DD_OVERRIDE_DDID.getName());
		entries.add(e);
		
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0,
			"PgmUsageInJobsDatasetLimit", 0);
		e = makeFilterEntry(ResultElementType.DATASET, defaultPatterns, limit);
		// Datasets pass both a name and a member-name parameter, matching the DATASET_NAME and
		// DATASET_MEMBER_NAME columns added below.
		e.put("DynamicProcParamName", "@DSName");
		e.put("DynamicProcParamNameSecond", "@DSMemberName");
		e.setValidator(3, limitValidator);
		e.put(DatabaseMetadata.DATASET_NAME.getName(), DatabaseMetadata.DATASET_NAME.getName());
		e.put(DatabaseMetadata.DATASET_MEMBER_NAME.getName(), DatabaseMetadata.DATASET_MEMBER_NAME.getName());
		e.put(DatabaseMetadata.DATASET_GENERATION_NUMBER.getName(), DatabaseMetadata.DATASET_GENERATION_NUMBER.getName());
		e.put(DatabaseMetadata.DATASET_ID.getName(), DatabaseMetadata.DATASET_ID.getName());
		e.put(DatabaseMetadata.SPOOL_DATASET_CLASS.getName(), DatabaseMetadata.SPOOL_DATASET_CLASS.getName());
		e.put(DatabaseMetadata.DATASET_ISTEMP.getName(), DatabaseMetadata.DATASET_ISTEMP.getName());
		entries.add(e);
	}

	
}
