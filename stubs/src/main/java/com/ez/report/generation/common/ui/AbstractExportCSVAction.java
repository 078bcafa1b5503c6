/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.generation.common.ui;

import com.jasperassistant.designer.viewer.ReportViewer;

import net.sf.jasperreports.engine.JRException;

/**
 * The viewer's "export to CSV" action: it gives the CSV text of the shown report.
 */
public abstract class AbstractExportCSVAction {
  protected final ReportViewer reportViewer;

  protected AbstractExportCSVAction(ReportViewer reportViewer) {
    this.reportViewer = reportViewer;
  }

  /** @return the CSV text of the viewer's report */
  public abstract String getCSV() throws JRException;
}
