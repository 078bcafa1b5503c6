package com.ez.analysis.mainframe.usage.pl1var;

import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.programs.ProgramVarFilter;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Map;

/**
 * Implements a filter for 'PL1 variable usage' analysis.
 */
public class PL1VarFilter extends ProgramVarFilter {
	public static final String COPYRIGHT =
			"\n\n" +
			"Licensed Materials - Property of IBM\n" + "5737-B16\n" +
			"Â© Copyright IBM Corp. 2003, 2018.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	/**
	 * Constructor.
	 * @param defaultPatterns a map with the default patterns for the filter
	 * @param programTypeId the program type.
	 */
	public PL1VarFilter(final Map<ResultElementType, StringBuilder> defaultPatterns, final int programTypeId) {
		super(defaultPatterns, programTypeId);
	}
	
	@Override
	protected int getProgramTypeId() {
		// Returns 2 whatever programTypeId was passed to the constructor. Keep it in step with
		// PL1VarDescriptor and PL1VarAnalysisFilter.
		return 2;
	}
	
	@Override
	protected String getProgramLimitPrefStoreKey() {
		// Changing this key drops any program limit already stored under the old key.
		return "PL1VarUsageProgramLimit";
	}

	/**
	 * Adds to a database 'filter table' the relevant fields for this extension.
	 * @param e the map with information to be inserted in the filter table
	 */
	@Override
	protected void addFilterEntryInfoVariable(FilterEntry e) {
		// Common variable columns go in first. The PL1 visibility and statement type columns are
		// added on top of them.
		super.addFilterEntryInfoVariable(e);
		
		/* add columns for 'Variables' table */
		e.put(DatabaseMetadata.VAR_VISIBILITY.getName(), "Variables.NameVisibility");
		e.put(DatabaseMetadata.STMT_TYPE_ID.getName(), "src2.StatementType");
	}

}
