/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.analysisbrowser.views;

import com.ez.analysisbrowser.actions.IActionContext;
import com.ez.workspace.analysis.EZAnalysisType;

/**
 * The client's analysis browser view. No workbench runs here, so nothing opens it.
 */
public class AnalysisBrowserView {

  /**
   * Starts an analysis of the given type on the context in the browser.
   */
  public void launch(EZAnalysisType type, IActionContext context) {
  }
}
