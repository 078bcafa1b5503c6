/*
 * Specialises ProgramFilter for PL/I by passing its patterns and element type straight to the
 * parent. It overrides two hooks: the program type id and the preference key that holds its
 * program limit.
 */
package com.ez.analysis.mainframe.usage.pl1;

import com.ez.analysis.mainframe.usage.programs.ProgramFilter;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Map;

public class PL1Filter extends ProgramFilter {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$
	
	public PL1Filter(Map<ResultElementType, StringBuilder> defaultPatterns, ResultElementType specificElementType) {
		super(defaultPatterns, specificElementType);
	}

	@Override
	protected int getProgramTypeId() {
		return 2;
	}

	@Override
	protected String getProgramLimitPrefStoreKey() {
		return "PL1UsageProgramLimit";
	}

}
