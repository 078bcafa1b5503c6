/*
 * Cobol form of the usage analysis: it reports the Cobol usage analysis type and uses the Cobol
 * descriptor's id as the usage analysis id. The analysis, descriptor and state therefore share one
 * id string.
 */
package com.ez.analysis.mainframe.usage.cobol;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cobol Usage Analysis.
 *
 */
public class CobolUsageAnalysis extends AbstractUsageAnalysis {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
  private static final Logger L = LoggerFactory.getLogger(CobolUsageAnalysis.class);

  @Override
  protected AnalysisType getAnalysisType() {
    return AnalysisType.COBOL_USAGE_ACTION;
  }

  @Override
  protected String getUsageAnalysisId() {
    return CobolDescriptor.MAINFRAME_COBOL_USAGE;
  }

}
