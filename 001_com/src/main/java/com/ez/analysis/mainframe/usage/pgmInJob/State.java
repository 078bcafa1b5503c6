/*
 * Supplies the state id for the program-in-job usage analysis. The string matches
 * PgmInJobUsageAnalysis.getUsageAnalysisId, and all other state behaviour comes from
 * UsageStateAdapter.
 */
package com.ez.analysis.mainframe.usage.pgmInJob;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

public class State extends UsageStateAdapter {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$

	@Override
	public String getId() {
		return "com.ez.analysis.mainframe.usage.pgm.job";
	}
	
}
