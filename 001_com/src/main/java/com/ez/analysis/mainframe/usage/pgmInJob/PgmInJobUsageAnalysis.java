/*
 * Ties the program-in-job usage analysis to its analysis type and to an id string. The id is the
 * same one this package's State returns from getId, so the two strings have to be kept equal by
 * hand.
 */
package com.ez.analysis.mainframe.usage.pgmInJob;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PgmInJobUsageAnalysis extends AbstractUsageAnalysis {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$
	
	private final static Logger L = LoggerFactory.getLogger(PgmInJobUsageAnalysis.class);
	
	protected AnalysisType getAnalysisType() {
		return AnalysisType.PGM_IN_JOB_USAGE_ACTION;
	}
	

	@Override
	protected String getUsageAnalysisId() {
		return "com.ez.analysis.mainframe.usage.pgm.job";
	}

}
