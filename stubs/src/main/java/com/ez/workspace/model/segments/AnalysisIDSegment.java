/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.model.segments;

import com.ez.workspace.analysis.AbstractAnalysis;

/**
 * Id segment naming an analysis.
 */
public class AnalysisIDSegment {

  public AnalysisIDSegment(AbstractAnalysis analysis) {
  }
}
