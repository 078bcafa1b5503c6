/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * A DD name of a JCL step.
 */
public class EZSourceDDName extends EZObjectType {
  public EZSourceDDName(String name, EZEntityID entID) {
    super(name, entID);
  }
}
