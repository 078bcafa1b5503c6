/*
 * Usage state for the DDCL files analysis. Its only change from the adapter is the identifier it
 * reports.
 */
package com.ez.analysis.mainframe.usage.filesInDdcl;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

public class State extends UsageStateAdapter {
	
	public static final String COPYRIGHT = 
	      "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n" + 
	      "Â© Copyright Example Vendor Ltd. 2003, 2016.\n" +
	      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
	      "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n\n";

	/**
	 * Matches the identifier string returned by FilesInDDCLUsageAnalysis.
	 */
	@Override
	public String getId() {
		return "com.ez.analysis.mainframe.usage.filesInDdcl";
	}
	
}
