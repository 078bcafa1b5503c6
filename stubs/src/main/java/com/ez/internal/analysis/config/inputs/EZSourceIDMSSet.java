/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * An IDMS set.
 */
public class EZSourceIDMSSet extends EZObjectType {
  public EZSourceIDMSSet(String name, EZEntityID entID) {
    super(name, entID);
  }
}
