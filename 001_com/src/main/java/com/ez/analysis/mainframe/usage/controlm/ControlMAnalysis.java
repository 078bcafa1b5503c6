/*
 * Entry class for the Control-M usage analysis. It supplies the Control-M analysis type and the
 * structure id that ControlMDescriptor and its State also use.
 */
package com.ez.analysis.mainframe.usage.controlm;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the main class which is called for the Control-M analysis
 * 
 */
public class ControlMAnalysis extends AbstractUsageAnalysis {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2022.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	private static final Logger L = LoggerFactory.getLogger(ControlMAnalysis.class);

	protected AnalysisType getAnalysisType() {
		// The analysis type is the Control-M usage action, which distinguishes this analysis from
		// the COBOL and other usage analyses on the same base.
		return AnalysisType.CTRLM_USAGE_ACTION;
	}

	@Override
	protected String getUsageAnalysisId() {
		return ControlMDescriptor.MAINFRAME_CTRLM_STRUCTURE;
	}

}
