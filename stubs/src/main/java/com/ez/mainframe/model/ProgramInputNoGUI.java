/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.mainframe.model;

/**
 * A repository element as an input: its name, type id and id.
 */
public class ProgramInputNoGUI {
  private final String name;
  private final Integer typeId;
  private final Integer id;

  public ProgramInputNoGUI(String name, Integer typeId, Integer id) {
    this.name = name;
    this.typeId = typeId;
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public Integer getId() {
    return id;
  }

  /** @return the name, as a selection list shows it */
  @Override
  public String toString() {
    return name;
  }
}
