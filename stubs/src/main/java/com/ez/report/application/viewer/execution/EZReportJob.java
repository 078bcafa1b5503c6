/* Stands in for the host program: a replacement of the client class that loads the plug-ins; it runs the report's builder and keeps the filled report. */
package com.ez.report.application.viewer.execution;

import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.model.ProjectInfo;
import com.ez.report.application.reports.AbstractBuilder;
import com.ez.report.generation.common.ui.ReportInfoAdapter;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.jasperassistant.designer.viewer.ReportViewer;

import java.awt.Component;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Job of a report: {@link #run} takes the project from the analysis's context value
 * {@link #PROJECT_INFO}, builds the report with {@link #getBuilder()} and the wizard's parameters,
 * and shows it in the viewer of the tab ({@link #graphInfo}).
 */
public abstract class EZReportJob extends AbstractAnalysisJob {
  /** Context value of the analysis holding the {@link ProjectInfo} of the current project. */
  public static final String PROJECT_INFO = "PROJECT_INFO";
  protected String reportName;
  protected String projectName;
  protected String viewTabLabel;
  protected ReportInfoAdapter graphInfo;
  protected Component initialComponent;
  protected Map<String, Object> parameters = new HashMap<String, Object>();
  private JasperPrint report;

  public EZReportJob(String name, EZEntityID entityId) {
    super(name, entityId);
    reportName = name;
  }

  /** Prepares the job's tab: it is labelled with the report name. */
  protected void initialize(EZEntityID entityId) {
    viewTabLabel = reportName;
  }

  public void setParameters(Map<String, Object> parameters) {
    this.parameters = parameters;
  }

  /** @return a builder for the current report and project */
  protected abstract AbstractBuilder getBuilder();

  @Override
  public void run() {
    ProjectInfo info = analysis == null ? null : (ProjectInfo) analysis.getContextValue(PROJECT_INFO);
    projectName = info == null ? null : info.getName();
    AbstractBuilder builder = getBuilder();
    builder.setParameters(parameters);
    try {
      report = builder.build(new NullProgressMonitor());
    } catch (JRException e) {
      throw new IllegalStateException("cannot build the report " + reportName, e);
    }
    ReportViewer viewer = new ReportViewer();
    viewer.setDocument(report);
    graphInfo.setReportViewer(viewer);
  }

  /** @return the filled report of the last run */
  public JasperPrint getReport() {
    return report;
  }

  /** @return the text the tab's CSV export gives */
  public String getCSV() throws JRException {
    return graphInfo.getCSVExportAction().getCSV();
  }

  /** Saves the filled report as PDF. */
  public void savePDF(File file) throws JRException {
    JasperExportManager.exportReportToPdfFile(report, file.getPath());
  }
}
