/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.analysisbrowser.actions;

/**
 * The analysis browser's manager of actions, handed to result viewers.
 */
public interface IActionManager {
}
