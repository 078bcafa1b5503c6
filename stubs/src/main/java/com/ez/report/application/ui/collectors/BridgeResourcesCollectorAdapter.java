/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.application.ui.collectors;

import com.ez.ezsource.connection.EZSourceConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Collects the resources a selection page offers, from the repository.
 */
public class BridgeResourcesCollectorAdapter<T> {
  /**
   * @param useFilters whether the client's filters apply
   * @param apps the applications the client's scope holds
   * @param bridge the repository connection
   * @return the resources; none in this adapter
   */
  public List<T> collect(boolean useFilters, Set<String> apps, EZSourceConnection bridge) {
    return new ArrayList<T>();
  }
}
