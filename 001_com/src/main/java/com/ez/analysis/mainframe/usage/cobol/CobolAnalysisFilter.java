/*
 * Cobol usage input filter that keeps the inherited usage checks and accepts an input object only
 * when the inherited isPrgInProject test passes for it against the whole input collection.
 */
package com.ez.analysis.mainframe.usage.cobol;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;

import java.util.Collection;

/**
 * Checks whether the input for the Cobol usage analysis is ok.
 *
 */
public class CobolAnalysisFilter extends UsageAnalysisFilter {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  @Override
  protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs) {
    return isPrgInProject(inpObj, inputs);
  }

}
