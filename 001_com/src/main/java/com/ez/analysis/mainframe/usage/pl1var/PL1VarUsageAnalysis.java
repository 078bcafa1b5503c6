/*
 * Supplies AbstractUsageAnalysis with the action type and usage-analysis id for PL1 variable
 * usage. The id is the same constant that PL1VarDescriptor.getId and State.getId return, so the
 * analysis, its descriptor and its state all carry one shared id.
 */
package com.ez.analysis.mainframe.usage.pl1var;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * The analysis for computing usage for variables in PL1 programs.
 */
public class PL1VarUsageAnalysis extends AbstractUsageAnalysis {
	
	public static final String COPYRIGHT =
			"\n\n" +
			"Licensed Materials - Property of IBM\n" + "5737-B16\n" +
			"Â© Copyright IBM Corp. 2003, 2016.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	/** used to write in the plugin log file */
	private static final Logger L = LoggerFactory.getLogger(PL1VarUsageAnalysis.class);

	protected AnalysisType getAnalysisType() {
		return AnalysisType.PL1_VARIABLE_USAGE_ACTION;
	}
	
	@Override
	protected String getUsageAnalysisId() {
		// Reading the descriptor's constant instead of a literal keeps this id equal to the
		// descriptor's id.
		return PL1VarDescriptor.MAINFRAME_PL1_VAR_USAGE;
	}

}
