/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * A step of a JCL job.
 */
public class EZSourceJclStep extends EZObjectType {
  public EZSourceJclStep(String name, EZEntityID entID) {
    super(name, entID);
  }
}
