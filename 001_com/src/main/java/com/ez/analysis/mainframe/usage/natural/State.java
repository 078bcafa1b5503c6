/*
 * Usage state for the Natural analysis, identified through the descriptor's ID constant rather
 * than a separate literal.
 */
package com.ez.analysis.mainframe.usage.natural;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

public class State extends UsageStateAdapter {

	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	@Override
	public String getId() {
		// NaturalDescriptor.createNewState returns instances of this class, so the two IDs match.
		return NaturalDescriptor.MAINFRAME_NATURAL_USAGE;
	}
}
