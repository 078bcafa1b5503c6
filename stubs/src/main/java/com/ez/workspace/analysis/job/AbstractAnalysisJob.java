/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.analysis.job;

import com.ez.internal.id.EZEntityID;
import com.ez.workspace.analysis.AbstractAnalysis;

/**
 * The job that computes an analysis's result.
 */
public abstract class AbstractAnalysisJob {
  protected String name;
  protected EZEntityID id;
  protected AbstractAnalysis analysis;

  public AbstractAnalysisJob(String name, EZEntityID id) {
    this.name = name;
    this.id = id;
  }

  public void setAnalysis(AbstractAnalysis analysis) {
    this.analysis = analysis;
  }

  public String getName() {
    return name;
  }

  /** Computes the result. */
  public abstract void run();
}
