/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.generation.common.ui;

import com.ez.report.application.reports.AbstractBuilder;
import com.jasperassistant.designer.viewer.ReportViewer;

/**
 * Exports the CSV that the report's builder wrote while building it.
 */
public class PreGeneratedCSVExportAction extends AbstractExportCSVAction {

  public PreGeneratedCSVExportAction(ReportViewer reportViewer) {
    super(reportViewer);
  }

  @Override
  public String getCSV() {
    return reportViewer.getDocument().getProperty(AbstractBuilder.CSV_PROPERTY);
  }
}
