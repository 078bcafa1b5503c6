package com.ez.analysis.mainframe.usage.idmsx;

import com.ez.analysis.mainframe.usage.idms.IDMSUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

/**
 * IDMSX usage analysis: the IDMS usage analysis under its own analysis type, which the
 * {@link IDMSXAnalysisFilter} also offers for application model nodes. It keeps the IDMS id, state
 * and filter.
 */
public class IDMSXUsageAnalysis extends IDMSUsageAnalysis {

	@Override
	protected AnalysisType getAnalysisType() {
		return AnalysisType.IDMSX_USAGE_ACTION;
	}
}
