/*
 * Usage state for the Cobol analysis, created by CobolDescriptor.createNewState. Its id is the
 * same constant that the descriptor and analysis return, which ties the state to that action.
 */
package com.ez.analysis.mainframe.usage.cobol;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

public class State extends UsageStateAdapter {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  @Override
  public String getId() {
    return CobolDescriptor.MAINFRAME_COBOL_USAGE;
  }

}
