/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.application.ui.wizard;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.wizard.Wizard;

/**
 * Wizard that prepares a report: its pages put the report's parameters here, the selected resources
 * under {@link #INPUTS}.
 */
public class PrepareReportWizard extends Wizard {
  /** Parameter holding the list of the selected resources. */
  public static final String INPUTS = "inputs";
  private final Map<String, Object> parameters = new HashMap<String, Object>();

  public void setParameter(String key, Object value) {
    parameters.put(key, value);
  }

  public Map<String, Object> getParameters() {
    return parameters;
  }

  @Override
  public boolean performFinish() {
    return true;
  }
}
