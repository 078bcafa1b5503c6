/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * A variable; its id carries the segment of its program.
 */
public class EZSourceVariable extends EZObjectType {
  public EZSourceVariable(String name, EZEntityID entID) {
    super(name, entID);
  }
}
