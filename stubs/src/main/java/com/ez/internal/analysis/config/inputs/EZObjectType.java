/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.analysis.config.inputs;

import com.ez.internal.id.EZEntityID;

import java.util.HashMap;
import java.util.Map;

/**
 * An element selected as the input of an analysis: its name, its entity id (with its segments)
 * and free properties.
 */
public class EZObjectType {
  private final String name;
  private final EZEntityID entID;
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public EZObjectType(String name, EZEntityID entID) {
    this.name = name;
    this.entID = entID;
  }

  public String getName() {
    return name;
  }

  public EZEntityID getEntID() {
    return entID;
  }

  public Object getProperty(String key) {
    return properties.get(key);
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }
}
