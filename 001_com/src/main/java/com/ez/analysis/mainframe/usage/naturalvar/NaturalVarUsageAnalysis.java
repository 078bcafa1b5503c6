/*
 * Declares the Natural variable usage analysis by binding the generic usage analysis to
 * NATURAL_VARIABLE_USAGE_ACTION and to the ID defined in NaturalVarDescriptor.
 * NaturalVarDescriptorFactory casts adaptable objects to this class.
 */
package com.ez.analysis.mainframe.usage.naturalvar;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NaturalVarUsageAnalysis extends AbstractUsageAnalysis {

	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	private static final Logger L = LoggerFactory.getLogger(NaturalVarUsageAnalysis.class);

	@Override
	protected AnalysisType getAnalysisType() {
		return AnalysisType.NATURAL_VARIABLE_USAGE_ACTION;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.AbstractUsageAnalysis#getUsageAnalysisId()
	 */
	@Override
	protected String getUsageAnalysisId() {
		// Uses the same constant as NaturalVarDescriptor.getId and the naturalvar State, so all
		// three report one ID.
		return NaturalVarDescriptor.MAINFRAME_NATURAL_VAR_USAGE;
	}
}
