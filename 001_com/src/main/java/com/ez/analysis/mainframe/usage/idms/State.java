/*
 * Usage state for the IDMS usage analysis; it only overrides the identifier, using the same string
 * as IDMSUsageAnalysis.
 */
package com.ez.analysis.mainframe.usage.idms;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

public class State extends UsageStateAdapter {
	
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor 2003, 2016."+
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    @Override
    public String getId() {
        return "com.ez.analysis.mainframe.usage.idms";
    }
    
}
