/*
 * Identifies the state of the DDCL dictionary usage analysis, returning the same id as
 * DDCLDictionaryUsageAnalysis.getUsageAnalysisId.
 */
package com.ez.analysis.mainframe.usage.ddcl.dictionary;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

/**
 * State for DDCL dictionary usage analysis
 */
public class State extends UsageStateAdapter
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00c2\u00a9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  @Override
  public String getId()
  {
    return "com.ez.analysis.mainframe.usage.dictionary.usage.ddcl";
  }

}
