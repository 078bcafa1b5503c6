/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.analysisbrowser.actions;

import java.util.Map;

/**
 * Data handed to or from an action, named by the id of the descriptor it belongs to.
 */
public interface IActionContext {
  String getId();

  Map<String, Object> getData();
}
