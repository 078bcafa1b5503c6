/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.cobol.callgraph.nodes;

/**
 * A DD name of a JCL step as a node: its name, dummy flag, disposition, status and whether it is
 * overridden (the last constructor flag is not kept here).
 */
public class DDNameNode {
  private final String name;
  private final Boolean dummy;
  private final String disposition;
  private final String status;
  private final boolean overridden;

  public DDNameNode(String name, Boolean dummy, String disposition, String status, boolean overridden,
      boolean inJcl) {
    this.name = name;
    this.dummy = dummy;
    this.disposition = disposition;
    this.status = status;
    this.overridden = overridden;
  }

  public String getName() {
    return name;
  }

  public Boolean isDummy() {
    return dummy;
  }

  public String getDisposition() {
    return disposition;
  }

  public String getStatus() {
    return status;
  }

  public boolean isOverridden() {
    return overridden;
  }
}
