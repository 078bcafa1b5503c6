package com.ez.analysis.mainframe.usage.controlm;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

/**
 * State class for ControlM. This has to override only {@link #getId()} method
 *
 */
public class State extends UsageStateAdapter {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2022.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	/**
	 * Returns the descriptor id, the same one ControlMAnalysis reports as its usage id.
	 */
	@Override
	public String getId() {
		return ControlMDescriptor.MAINFRAME_CTRLM_STRUCTURE;
	}

}
