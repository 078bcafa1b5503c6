/* Stands in for the host program: a replacement of the client class that loads the plug-ins; its default CSV export writes the filled report as CSV. */
package com.ez.report.generation.common.ui;

import com.ez.internal.id.EZEntityID;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.jasperassistant.designer.viewer.ReportViewer;

import java.io.StringWriter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;

import org.eclipse.swt.graphics.Image;

/**
 * What the client's report tab shows of a report job: image, title, viewer and CSV export.
 */
public abstract class ReportInfoAdapter {
  protected final EZEntityID id;
  protected Image image;
  protected ReportViewer reportViewer;

  public ReportInfoAdapter(EZEntityID id) {
    this.id = id;
  }

  public abstract Image getImage();

  public abstract String getText();

  /** Sets the job told when the tab closes; here no tab closes. */
  public void setCloseHook(AbstractAnalysisJob closeHook) {
  }

  public void setReportViewer(ReportViewer reportViewer) {
    this.reportViewer = reportViewer;
  }

  /** @return the tab's CSV export action, for its viewer */
  public AbstractExportCSVAction getCSVExportAction() {
    return instantiateCSVExportAction(reportViewer);
  }

  /** @return by default an action writing the filled report itself as CSV */
  protected AbstractExportCSVAction instantiateCSVExportAction(ReportViewer viewer) {
    return new AbstractExportCSVAction(viewer) {
      @Override
      public String getCSV() throws JRException {
        StringWriter out = new StringWriter();
        JRCsvExporter exporter = new JRCsvExporter();
        exporter.setExporterInput(new SimpleExporterInput(reportViewer.getDocument()));
        exporter.setExporterOutput(new SimpleWriterExporterOutput(out));
        exporter.exportReport();
        return out.toString();
      }
    };
  }
}
