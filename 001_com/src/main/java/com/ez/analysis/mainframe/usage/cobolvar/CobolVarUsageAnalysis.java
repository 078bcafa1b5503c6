/*
 * Entry class for the COBOL variable usage analysis. It ties the generic usage analysis to the
 * COBOL variable analysis type and to the id shared with CobolVarDescriptor.
 */
package com.ez.analysis.mainframe.usage.cobolvar;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CobolVarUsageAnalysis extends AbstractUsageAnalysis {

	/** the logger instance */
	private static final Logger L = LoggerFactory.getLogger(CobolVarUsageAnalysis.class);

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	protected AnalysisType getAnalysisType() {
		// The analysis type identifies this action as COBOL variable usage, as opposed to the
		// other usage analyses built on the same base.
		return AnalysisType.COBOL_VARIABLE_USAGE_ACTION;
	}

	@Override
	protected String getUsageAnalysisId() {
		return CobolVarDescriptor.MAINFRAME_COBOL_VAR_USAGE;
	}

}
