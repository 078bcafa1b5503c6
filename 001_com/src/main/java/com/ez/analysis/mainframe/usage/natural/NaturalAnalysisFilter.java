package com.ez.analysis.mainframe.usage.natural;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;

import java.util.Collection;

/**
 * Input filter for the Natural program usage analysis.
 */
public class NaturalAnalysisFilter extends UsageAnalysisFilter {

	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	public NaturalAnalysisFilter() {
		super();
	}
	
	/**
	 * An incoming entity is accepted if it is a program of the input projects.
	 */
	@Override
	protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs) {		
		// Acceptance rests only on the inherited program-in-project check. No Natural-specific
		// test is added here.
		return isPrgInProject(inpObj,  inputs);
	}

}
