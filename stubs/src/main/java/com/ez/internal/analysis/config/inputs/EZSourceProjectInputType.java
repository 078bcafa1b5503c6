/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * A whole project.
 */
public class EZSourceProjectInputType extends EZObjectType {
  public EZSourceProjectInputType() {
    this(null, new EZEntityID());
  }

  public EZSourceProjectInputType(String name, EZEntityID entID) {
    super(name, entID);
  }
}
