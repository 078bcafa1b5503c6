/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * A node of the application model.
 */
public class EZAMNode extends EZObjectType {
  public EZAMNode(String name, EZEntityID entID) {
    super(name, entID);
  }
}
