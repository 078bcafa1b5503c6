/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.model;

import com.ez.internal.id.EZEntityID;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;

/**
 * The client's workspace: it creates the jobs of the analyses.
 */
public class EZWorkspace {
  private static final EZWorkspace INSTANCE = new EZWorkspace();

  public static EZWorkspace getInstance() {
    return INSTANCE;
  }

  /** Creates a job of the given class through its (EZEntityID) constructor. */
  public AbstractAnalysisJob getJob(EZEntityID id, Class<? extends AbstractAnalysisJob> jobClass) {
    try {
      return jobClass.getConstructor(EZEntityID.class).newInstance(id);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create job " + jobClass.getName(), e);
    }
  }
}
