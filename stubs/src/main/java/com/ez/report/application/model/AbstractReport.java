/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.application.model;

import java.io.File;
import java.io.Serializable;

/**
 * Model of a report: its kind, project and whether it covers all resources.
 */
public abstract class AbstractReport implements Serializable {
  private static final long serialVersionUID = 1L;
  protected int identifier;
  protected String projectName;
  protected boolean allResources;

  /** @return the fixed name of the report; the builder fills the template of this name */
  public abstract String getTitle();

  public abstract void loadPropertiesFromFile(File file);

  public abstract void loadPropertiesFromFile(String settingsFile);
}
