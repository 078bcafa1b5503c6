/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.mainframe.model;

/**
 * The project an analysis runs on.
 */
public class ProjectInfo {
  private final String name;

  public ProjectInfo(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
