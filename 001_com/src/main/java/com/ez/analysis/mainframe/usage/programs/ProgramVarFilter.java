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
 * Filter of a variable usage analysis: the programs of one program type, limited by the limit
 * stored under the subclass's key, then their variables with the statements that use them. The
 * columns come from the variables view (alias "Variables") and the statements view (alias "src2").
 */
public abstract class ProgramVarFilter extends FilterData {

	private static final long serialVersionUID = 1L;

	private static final int DEFAULT_LIMIT_VALUE = 50;

	private final int programTypeId;

	/**
	 * @param defaultPatterns element type -> patterns separated by "|"; may be null
	 * @param programTypeId the type id of the programs
	 */
	protected ProgramVarFilter(Map<ResultElementType, StringBuilder> defaultPatterns, int programTypeId) {
		this.programTypeId = programTypeId;
		entries = new ArrayList<FilterEntry>();
		FilterEntry e = makeFilterEntry(ResultElementType.PROGRAM, defaultPatterns, DEFAULT_LIMIT_VALUE);
		e.put(UsageDescriptorAdapter.DYNAMIC_PROC_PARAM_NAME, "@Program"); //$NON-NLS-1$
		e.put(ProgramFilter.PROGRAM_TYPE_PARAM, String.valueOf(getProgramTypeId()));
		e.setValidator(3, new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, getProgramLimitPrefStoreKey(), 0));
		e.put(DatabaseMetadata.PROJECT_NAME.getName(), "Variables.ProjectName"); //$NON-NLS-1$
		e.put(DatabaseMetadata.PRG_ID.getName(), "Variables.ProgramId"); //$NON-NLS-1$
		e.put(DatabaseMetadata.PRG_NAME.getName(), "Variables.ProgramName"); //$NON-NLS-1$
		e.put(DatabaseMetadata.PRG_TYPE_ID.getName(), "Variables.ProgramTypeId"); //$NON-NLS-1$
		e.put(DatabaseMetadata.PRG_PATH.getName(), "Variables.ProgramPath"); //$NON-NLS-1$
		entries.add(e);

		e = makeFilterEntry(ResultElementType.VARIABLE, defaultPatterns, DEFAULT_LIMIT_VALUE);
		e.put(UsageDescriptorAdapter.DYNAMIC_PROC_PARAM_NAME, "@Variable"); //$NON-NLS-1$
		addFilterEntryInfoVariable(e);
		entries.add(e);
	}

	/**
	 * @return the type id of the programs, as given to the constructor
	 */
	protected int getProgramTypeId() {
		return programTypeId;
	}

	/**
	 * @return the preference key of the program limit
	 */
	protected abstract String getProgramLimitPrefStoreKey();

	/**
	 * Adds the columns of the variable entry: the variable's name and scope, and the type and row of
	 * the statement that uses it.
	 */
	protected void addFilterEntryInfoVariable(FilterEntry e) {
		e.put(DatabaseMetadata.VAR_NAME.getName(), "Variables.VariableName"); //$NON-NLS-1$
		e.put(DatabaseMetadata.VAR_IS_GLOBAL.getName(), "Variables.isGlobal"); //$NON-NLS-1$
		e.put(DatabaseMetadata.STMT_TYPE_NAME.getName(), "src2.StatementTypeName"); //$NON-NLS-1$
		e.put(DatabaseMetadata.STMT_START_ROW.getName(), "src2.StartRow"); //$NON-NLS-1$
	}
}
