/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.analysis.filters;

import java.util.Collection;
import java.util.Properties;

/**
 * Tells the client whether an analysis can run on the selected inputs.
 */
public interface EZInputParamFilter {
  @SuppressWarnings("rawtypes")
  boolean checkAnalysisAvailability(Collection inputs);

  void setParameters(Properties parameters);
}
