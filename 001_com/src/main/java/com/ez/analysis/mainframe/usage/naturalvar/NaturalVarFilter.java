/*
 * Specializes ProgramVarFilter for Natural variables by supplying its own preference store key for
 * the program limit.
 */
package com.ez.analysis.mainframe.usage.naturalvar;

import com.ez.analysis.mainframe.usage.programs.ProgramVarFilter;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Map;

public class NaturalVarFilter extends ProgramVarFilter {
	
	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * @param defaultPatterns
	 * @param programTypeId
	 */
	public NaturalVarFilter(Map<ResultElementType, StringBuilder> defaultPatterns, int programTypeId) {
		// programTypeId comes from NaturalVarDescriptor.getProgramTypeId, which is 3;
		// defaultPatterns may be null.
		super(defaultPatterns, programTypeId);
	}	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramVarFilter#getProgramLimitPrefStoreKey()
	 */
	@Override
	protected String getProgramLimitPrefStoreKey() {
		// This key differs from NaturalFilter's "NaturalUsageProgramLimit", so the two filters
		// read separate preference entries.
		return "NaturalVarUsageProgramLimit";
	}
}
