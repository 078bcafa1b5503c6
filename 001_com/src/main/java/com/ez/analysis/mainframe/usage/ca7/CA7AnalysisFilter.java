/*
 * Accepts the analysis input only when exactly one item is supplied and that item is a source
 * project; the parameters passed in are printed to standard output and not stored.
 */
package com.ez.analysis.mainframe.usage.ca7;

import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;
import com.ez.workspace.analysis.filters.EZInputParamFilter;

import java.util.Collection;
import java.util.Properties;

/**
 * Checks whether the input for the analysis is ok. This filter allows a single project as input.
 *
 */

public class CA7AnalysisFilter implements EZInputParamFilter {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";


  @Override
  public boolean checkAnalysisAvailability(Collection inputs) {
    // An empty collection fails the size test before next() is reached, so no iterator exception
    // occurs; two or more projects are rejected as well.
    if ((inputs.size() == 1) && (inputs.iterator().next() instanceof EZSourceProjectInputType)) {
      return true;
    }
    return false;
  }

  @Override
public void setParameters(Properties parameters) {
    System.out.println(parameters);
}

}
