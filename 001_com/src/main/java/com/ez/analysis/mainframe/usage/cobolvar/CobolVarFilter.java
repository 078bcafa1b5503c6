/*
 * Program-variable filter for COBOL. It passes the patterns and program type id straight to the
 * base class and only supplies its own key for the program limit preference.
 */
package com.ez.analysis.mainframe.usage.cobolvar;

import com.ez.analysis.mainframe.usage.programs.ProgramVarFilter;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Map;

public class CobolVarFilter extends ProgramVarFilter {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	public CobolVarFilter(Map<ResultElementType, StringBuilder> defaultPatterns, int programTypeId) {
		// defaultPatterns may be null. CobolVarDescriptor passes null when no pattern was derived
		// from the inputs.
		super(defaultPatterns, programTypeId);
	}

	@Override
	protected String getProgramLimitPrefStoreKey() {
		return "CobolVarUsageProgramLimit";
	}

}
