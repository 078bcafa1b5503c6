/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.analysisbrowser.actions;

/**
 * Base of the action contexts.
 */
public abstract class AbstractActionContext implements IActionContext {
}
