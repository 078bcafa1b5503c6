/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

/**
 * A JCL job; its id may carry the segment of the Control-M job it runs as.
 */
public class EZJobInputType extends EZObjectType {
  public EZJobInputType(String name, EZEntityID entID) {
    super(name, entID);
  }
}
