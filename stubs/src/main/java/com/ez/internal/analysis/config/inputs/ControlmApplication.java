/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * A Control-M application.
 */
public class ControlmApplication extends EZObjectType {
  public ControlmApplication(String name, EZEntityID entID) {
    super(name, entID);
  }
}
