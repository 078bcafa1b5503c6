/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.analysisbrowser.actions;

import com.ez.workspace.analysis.EZAnalysis;

/**
 * Base of the action descriptors: holds the analysis and the action; not embedded, no result
 * viewer of its own.
 */
public class DescriptorAdapter implements IActionDescriptor {
  protected final EZAnalysis analysis;
  protected IAction action;

  public DescriptorAdapter(EZAnalysis analysis) {
    this.analysis = analysis;
  }

  @Override
  public String getId() {
    return null;
  }

  @Override
  public IAction getAction() {
    return action;
  }

  @Override
  public boolean isEmbedded() {
    return false;
  }

  @Override
  public IResultViewer getResultViewer() {
    return null;
  }
}
