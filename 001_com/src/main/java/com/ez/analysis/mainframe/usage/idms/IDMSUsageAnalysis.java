/*
 * Ties the IDMS usage analysis into the shared usage analysis base by supplying its analysis type,
 * IDMS_USAGE_ACTION, and its identifier string.
 */
package com.ez.analysis.mainframe.usage.idms;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IDMSUsageAnalysis extends AbstractUsageAnalysis {
	
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor 2003, 2016."+
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	/** logger */
	private static final Logger L = LoggerFactory.getLogger(IDMSUsageAnalysis.class);

	protected AnalysisType getAnalysisType() {
		return AnalysisType.IDMS_USAGE_ACTION;
	}

	@Override
	protected String getUsageAnalysisId() {
		// Returns the same identifier as State.getId in this package, which links the analysis to
		// its state.
		return "com.ez.analysis.mainframe.usage.idms";
	}

}
