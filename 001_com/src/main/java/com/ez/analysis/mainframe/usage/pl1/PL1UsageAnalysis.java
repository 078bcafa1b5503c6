/*
 * Binds the PL/I usage analysis to PL1_USAGE_ACTION and to an id string. That string is the same
 * as PL1Descriptor.MAINFRAME_PL1_USAGE and the pl1 State's id.
 */
package com.ez.analysis.mainframe.usage.pl1;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PL1UsageAnalysis extends AbstractUsageAnalysis {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$
	
	private final static Logger L = LoggerFactory.getLogger(PL1UsageAnalysis.class);
	
	protected AnalysisType getAnalysisType() {
		return AnalysisType.PL1_USAGE_ACTION;
	}

	@Override
	protected String getUsageAnalysisId() {
		// Written as a literal rather than a reference to PL1Descriptor.MAINFRAME_PL1_USAGE, so a
		// change to one must be copied to the other by hand.
		return "com.ez.analysis.mainframe.usage.pl1";
	}

}
