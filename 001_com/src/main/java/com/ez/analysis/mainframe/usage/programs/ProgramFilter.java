package com.ez.analysis.mainframe.usage.programs;

import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.validation.IntRangePreferenceValidator;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.Map;

/**
 * Filter of a program usage analysis: the programs of one program type, limited by the limit stored
 * under the subclass's key, then their elements of the descriptor's specific type (paragraphs,
 * subroutines, procedures).
 */
public abstract class ProgramFilter extends FilterData {

	private static final long serialVersionUID = 1L;

	/** Entry value: the program type id the programs must have. */
	public static final String PROGRAM_TYPE_PARAM = "@ProgramTypeId"; //$NON-NLS-1$

	private static final int DEFAULT_LIMIT_VALUE = 50;

	/**
	 * @param defaultPatterns element type -> patterns separated by "|" (from Utils.processInputs); may
	 *        be null
	 * @param specificElementType the type of the program elements
	 */
	protected ProgramFilter(Map<ResultElementType, StringBuilder> defaultPatterns,
			ResultElementType specificElementType) {
		entries = new ArrayList<FilterEntry>();
		FilterEntry e = makeFilterEntry(ResultElementType.PROGRAM, defaultPatterns, DEFAULT_LIMIT_VALUE);
		e.put(UsageDescriptorAdapter.DYNAMIC_PROC_PARAM_NAME, "@Program"); //$NON-NLS-1$
		e.put(PROGRAM_TYPE_PARAM, String.valueOf(getProgramTypeId()));
		e.setValidator(3, new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, getProgramLimitPrefStoreKey(), 0));
		e.put(DatabaseMetadata.PRG_ID.getName(), DatabaseMetadata.PRG_ID.getName());
		e.put(DatabaseMetadata.PRG_NAME.getName(), DatabaseMetadata.PRG_NAME.getName());
		e.put(DatabaseMetadata.PRG_TYPE_ID.getName(), DatabaseMetadata.PRG_TYPE_ID.getName());
		e.put(DatabaseMetadata.PRG_PATH.getName(), DatabaseMetadata.PRG_PATH.getName());
		e.put(DatabaseMetadata.PRG_START_ROW.getName(), DatabaseMetadata.PRG_START_ROW.getName());
		entries.add(e);

		e = makeFilterEntry(specificElementType, defaultPatterns, DEFAULT_LIMIT_VALUE);
		e.put(UsageDescriptorAdapter.DYNAMIC_PROC_PARAM_NAME, "@Element"); //$NON-NLS-1$
		e.put(DatabaseMetadata.PRG_ELEMENT_NAME.getName(), DatabaseMetadata.PRG_ELEMENT_NAME.getName());
		e.put(DatabaseMetadata.PRG_ELEMENT_START_ROW.getName(), DatabaseMetadata.PRG_ELEMENT_START_ROW.getName());
		entries.add(e);
	}

	/**
	 * @return the type id of the programs (1 COBOL, 2 PL/I, 3 Natural)
	 */
	protected abstract int getProgramTypeId();

	/**
	 * @return the preference key of the program limit
	 */
	protected abstract String getProgramLimitPrefStoreKey();
}
