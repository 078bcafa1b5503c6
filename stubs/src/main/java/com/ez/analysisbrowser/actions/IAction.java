/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.analysisbrowser.actions;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * An action of the analysis browser: takes an input context, runs, gives an output context.
 */
public interface IAction {
  boolean canHandle(IActionContext context);

  void setInputContext(IActionContext context);

  IActionContext getOutputContext();

  void execute(IProgressMonitor pmonitor);
}
