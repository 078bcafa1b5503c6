/*
 * Gives the usage state adapter the fixed identifier of the MQ usage analysis; it adds nothing
 * else to its base class.
 */
package com.ez.analysis.mainframe.usage.mq;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

/**
 * MQ usage analysis state
 */
public class State extends UsageStateAdapter {

	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	@Override
	public String getId() {
		// The literal is the same as this class's package name.
		return "com.ez.analysis.mainframe.usage.mq";
	}

}
