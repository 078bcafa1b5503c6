/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.analysis;

import com.ez.internal.analysis.AnalysisType;
import com.ez.internal.id.EZEntityID;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.segments.AnalysisIDSegment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every analysis: its context values, its id and how it runs. A shared analysis runs its
 * job; a local one continues in the client's own views.
 */
public abstract class AbstractAnalysis implements EZAnalysis {
  protected EZEntityID id;
  protected AbstractAnalysisJob job;
  private final Map<String, Object> context = new HashMap<String, Object>();

  protected abstract AbstractAnalysisJob getJob(EZEntityID id);

  protected abstract AnalysisType getAnalysisType();

  protected EZEntityID makeID() {
    EZEntityID newId = new EZEntityID();
    newId.addSegment(new AnalysisIDSegment(this));
    return newId;
  }

  public boolean scopeIsShared() {
    return true;
  }

  protected void continueAnalysisForLocal() {
  }

  /** Runs the analysis: its job when the scope is shared, else the local continuation. */
  public void run() {
    id = makeID();
    if (scopeIsShared()) {
      getJob(id).run();
    } else {
      continueAnalysisForLocal();
    }
  }

  @Override
  public EZAnalysisType getType() {
    return new EZAnalysisType(getAnalysisType());
  }

  public Object getContextValue(String key) {
    return context.get(key);
  }

  @SuppressWarnings("rawtypes")
  public List getContextListValue(String key) {
    return (List) context.get(key);
  }

  public void setContextValue(String key, Object value) {
    context.put(key, value);
  }
}
