/*
 * Usage state for PL1 variable usage, built by PL1VarDescriptor.createNewState; it adds only its
 * id to UsageStateAdapter.
 */
package com.ez.analysis.mainframe.usage.pl1var;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

/**
 * The state for the analysis for PL1 variable usage.
 */
public class State extends UsageStateAdapter {
	public static final String COPYRIGHT =
			"\n\n" +
			"Licensed Materials - Property of IBM\n" + "5737-B16\n" +
			"Â© Copyright IBM Corp. 2003, 2016.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	@Override
	public String getId() {
		// Taking the id from the descriptor keeps the state, descriptor and analysis ids
		// identical.
		return PL1VarDescriptor.MAINFRAME_PL1_VAR_USAGE;
	}
	
}
