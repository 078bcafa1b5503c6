/*
 * Describes the CA7 macro view action to the analysis browser. It reports the same id that the
 * analysis context uses, declares itself embedded, and runs the CA7SearchAction set in the
 * constructor. It shows results through a LongResultsViewer created on first request.
 */
package com.ez.analysis.mainframe.usage.ca7;

import com.ez.analysisbrowser.actions.DescriptorAdapter;
import com.ez.analysisbrowser.actions.IResultViewer;
import com.ez.workspace.analysis.EZAnalysis;

public class CA7MacroViewDescriptor extends DescriptorAdapter {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
  public static final String CA7_MACROVIEW_USAGE = "com.ez.analysis.mainframe.usage.ca7macroview";

  private IResultViewer viewer;

  public CA7MacroViewDescriptor(EZAnalysis an) {
    super(an);
    action = new CA7SearchAction();
  }

  @Override
  public String getId() {
    return CA7_MACROVIEW_USAGE;
  }

  
  @Override
  public boolean isEmbedded() {
    return true;
  }

  @Override
  public IResultViewer getResultViewer() {
    // The viewer is created once, on the first call; later calls return that same instance.
    if (viewer == null) {
      viewer = new LongResultsViewer();
    }
    return viewer;
  }


}
