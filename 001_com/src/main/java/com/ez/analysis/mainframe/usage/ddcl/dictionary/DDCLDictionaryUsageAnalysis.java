/*
 * Hooks the DDCL dictionary usage analysis into AbstractUsageAnalysis by returning its analysis
 * type and its usage analysis id.
 */
package com.ez.analysis.mainframe.usage.ddcl.dictionary;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DDCL dictionary usage analysis 
 */
public class DDCLDictionaryUsageAnalysis extends AbstractUsageAnalysis
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00c2\u00a9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  private static final Logger LOGGER = LoggerFactory.getLogger(DDCLDictionaryUsageAnalysis.class);

  protected AnalysisType getAnalysisType()
  {
    return AnalysisType.DDCL_DICTIONARY_USAGE_ACTION;
  }

  @Override
  protected String getUsageAnalysisId()
  {
    // Same id string that State.getId returns in this package, which pairs the analysis with its
    // state.
    return "com.ez.analysis.mainframe.usage.dictionary.usage.ddcl";
  }
}
