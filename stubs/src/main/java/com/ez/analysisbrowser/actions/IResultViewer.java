/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.analysisbrowser.actions;

import org.eclipse.swt.widgets.Composite;

/**
 * Builds the results of an embedded descriptor inside the analysis browser.
 */
public interface IResultViewer {
  /**
   * @return the composite built in the parent to show the action's results
   */
  Composite create(Composite parent, IAction action, IActionManager manager);
}
