/*
 * Specializes ProgramFilter for Natural by fixing the program type id and the preference store key
 * for the program limit; pattern handling stays in the base class.
 */
package com.ez.analysis.mainframe.usage.natural;

import com.ez.analysis.mainframe.usage.programs.ProgramFilter;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Map;

public class NaturalFilter extends ProgramFilter {
	
	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	/**
	 * @param defaultPatterns
	 * @param specificElementType
	 */
	public NaturalFilter(Map<ResultElementType, StringBuilder> defaultPatterns,
			ResultElementType specificElementType) {
		// defaultPatterns may be null, because NaturalDescriptor.getFilter passes null when
		// Utils.processInputs produced no patterns.
		super(defaultPatterns, specificElementType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramFilter#getProgramTypeId()
	 */
	@Override
	protected int getProgramTypeId() {
		// type id of Natural programs
		return 3;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramFilter#getProgramLimitPrefStoreKey()
	 */
	@Override
	protected String getProgramLimitPrefStoreKey() {
		// This key differs from NaturalVarFilter's "NaturalVarUsageProgramLimit", so program usage
		// and variable usage read separate preference entries.
		return "NaturalUsageProgramLimit";
	}
}
