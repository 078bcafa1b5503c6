/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.application.reports;

/**
 * The rows of one repository query, as text; data is null when the query failed.
 */
public class SingleQueryResult {
  public String[][] data;
}
