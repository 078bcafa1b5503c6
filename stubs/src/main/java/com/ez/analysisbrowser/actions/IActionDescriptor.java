/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.analysisbrowser.actions;

/**
 * Describes to the analysis browser how an analysis runs and shows its results; analyses adapt
 * to it through their adapter factories.
 */
public interface IActionDescriptor {
  String getId();

  IAction getAction();

  /** @return true when the results are shown by the descriptor's own result viewer */
  boolean isEmbedded();

  IResultViewer getResultViewer();
}
