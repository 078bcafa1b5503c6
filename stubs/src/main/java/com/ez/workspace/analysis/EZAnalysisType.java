/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.analysis;

import com.ez.internal.analysis.AnalysisType;

/**
 * The type of an analysis, as the analysis browser knows it.
 */
public class EZAnalysisType {
  private final AnalysisType type;

  public EZAnalysisType(AnalysisType type) {
    this.type = type;
  }

  public AnalysisType getAnalysisType() {
    return type;
  }

  @Override
  public String toString() {
    return String.valueOf(type);
  }
}
