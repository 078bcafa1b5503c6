package com.ez.analysis.mainframe.usage.idmsx;

import com.ez.analysis.mainframe.usage.idms.IDMSDescriptor;

/**
 * Descriptor of the IDMSX usage analysis: the IDMS usage descriptor, with its own saved filters.
 */
public class IDMSXDescriptor extends IDMSDescriptor {

	private static final String IDMSX_USAGE_FILTERS_FILE_NAME = "IDMSXUsageFilters.properties"; //$NON-NLS-1$

	/**
	 * @param analysis the analysis to which this descriptor links
	 */
	public IDMSXDescriptor(IDMSXUsageAnalysis analysis) {
		super(analysis);
	}

	@Override
	public String getFileName() {
		return IDMSX_USAGE_FILTERS_FILE_NAME;
	}
}
