/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.model.segments;

import com.ez.workspace.analysis.AbstractAnalysis;

/**
 * Id segment naming an analysis.
 */
public class AnalysisIDSegment {
  private final AbstractAnalysis analysis;

  public AnalysisIDSegment(AbstractAnalysis analysis) {
    this.analysis = analysis;
  }

  public AbstractAnalysis getAnalysis() {
    return analysis;
  }
}
