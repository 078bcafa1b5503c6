/*
 * Usage state for the COBOL variable analysis; it differs from the base state only in reporting
 * the shared COBOL id.
 */
package com.ez.analysis.mainframe.usage.cobolvar;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

public class State extends UsageStateAdapter {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	@Override
	public String getId() {
		return CobolVarDescriptor.MAINFRAME_COBOL_VAR_USAGE;
	}

}
