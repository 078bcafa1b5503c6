/*
 * Limits the inputs the PL/I usage analysis accepts by handing each check to the inherited
 * isPrgInProject test.
 */
package com.ez.analysis.mainframe.usage.pl1;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;

import java.util.Collection;

public class PL1AnalysisFilter extends UsageAnalysisFilter {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$
	
	public PL1AnalysisFilter() {
	}

	/**
	 * The acceptable input is only a program file.
	 * 
	 */
	protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs) {
		// The decision rests wholly on isPrgInProject, given the candidate and the full input
		// collection, and no PL/I-specific test is made here.
		return isPrgInProject(inpObj, inputs);
	}

}
