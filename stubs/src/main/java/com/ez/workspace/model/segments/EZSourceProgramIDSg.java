/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.model.segments;

/**
 * Id segment naming a program: its name and its program type id.
 */
public class EZSourceProgramIDSg {
  private final String name;
  private final Integer typeId;

  public EZSourceProgramIDSg(String name, Integer typeId) {
    this.name = name;
    this.typeId = typeId;
  }

  public String getName() {
    return name;
  }

  public Integer getTypeId() {
    return typeId;
  }
}
