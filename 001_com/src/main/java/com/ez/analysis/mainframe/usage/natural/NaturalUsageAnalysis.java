/*
 * Declares the Natural usage analysis by binding the generic usage analysis to
 * NATURAL_USAGE_ACTION and to the ID defined in NaturalDescriptor. NaturalDescriptorFactory casts
 * adaptable objects to this class when it builds descriptors.
 */
package com.ez.analysis.mainframe.usage.natural;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NaturalUsageAnalysis extends AbstractUsageAnalysis {
	
	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	private static final Logger L = LoggerFactory.getLogger(NaturalUsageAnalysis.class);
	
	/**
	 * Constructor 
	 */
	public NaturalUsageAnalysis() {
		super();
	}
	
	@Override
	protected AnalysisType getAnalysisType() {
		return AnalysisType.NATURAL_USAGE_ACTION;
	}

	/* (non-Javadoc)
	 * @see com.ez.analysis.mainframe.usage.AbstractUsageAnalysis#getUsageAnalysisId()
	 */
	@Override
	protected String getUsageAnalysisId() {
		// Uses the same constant as NaturalDescriptor.getId and the natural State, so all three
		// report one ID string.
		return NaturalDescriptor.MAINFRAME_NATURAL_USAGE;
	} 
}
