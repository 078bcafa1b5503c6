/* Stands in for the host program: a replacement of the client class that loads the plug-ins; it reads the repository and fills the report's JasperReports template. */
package com.ez.report.application.reports;

import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.ezsource.connection.EZSourceConnectionException;
import com.ez.internal.utils.CSVWriter;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.ui.wizard.PrepareReportWizard;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds one report. {@link #build} makes the model ({@link #buildModel}), writes the CSV header
 * ({@link #writeCSVHeader(CSVWriter)}), asks the subclass for the data source
 * ({@link #buildDataSource}, which reads the repository through {@link #querySQLForData} and writes
 * the CSV rows), fills the template /reports/&lt;{@link #getTemplateName()}&gt;.jrxml with the
 * parameters {@link #PROJECT} and those of {@link #putExternalizedParameters}, and keeps the CSV
 * text in the report's property {@link #CSV_PROPERTY}.
 */
public abstract class AbstractBuilder {
  private static final Logger L = LoggerFactory.getLogger(AbstractBuilder.class);
  /** Property of the filled report that holds the CSV text written while building it. */
  public static final String CSV_PROPERTY = "com.ez.report.csv";
  /** Report parameter holding the project name. */
  public static final String PROJECT = "project";
  protected String reportName;
  protected String settings;
  protected String project;
  protected Map<String, Object> parameters = new HashMap<String, Object>();
  protected AbstractReport model;

  protected AbstractBuilder() {
  }

  protected AbstractBuilder(String reportName, String settings) {
    this.reportName = reportName;
    this.settings = settings;
  }

  public void setProject(String project) {
    this.project = project;
  }

  /** Sets the parameters the report's wizard gave. */
  public void setParameters(Map<String, Object> parameters) {
    this.parameters = parameters == null ? new HashMap<String, Object>() : parameters;
  }

  /** @return the resources selected in the wizard ({@link PrepareReportWizard#INPUTS}), or null */
  @SuppressWarnings("unchecked")
  protected <T> List<T> getInputs() {
    return (List<T>) parameters.get(PrepareReportWizard.INPUTS);
  }

  /** @return true when no resource is selected, so the report covers all of them */
  protected boolean getSelectionFlagFromInputs() {
    List<Object> inputs = getInputs();
    return inputs == null || inputs.isEmpty();
  }

  protected AbstractReport buildModel() {
    return instantiateReportModel(project, getSelectionFlagFromInputs());
  }

  /** @return the model of the report; none by default */
  protected AbstractReport instantiateReportModel(String project, boolean selectionFlagFromInputs) {
    return null;
  }

  /** @return the name of the report's template; by default the model's title */
  protected String getTemplateName() {
    return model.getTitle();
  }

  /** Puts the report's texts into its parameters; by default the title "report.title". */
  @SuppressWarnings("unchecked")
  protected void putExternalizedParameters(Map params) {
    params.put("report.title", reportName);
  }

  /** Drops what an earlier fill kept; the stand-in keeps nothing between fills. */
  protected void clearForJasperReport() {
  }

  /** Writes the title rows of the CSV, with the report name as title. */
  public void writeCSVHeader(CSVWriter csv) {
    writeCSVHeader(csv, reportName);
  }

  /** Writes the title rows of the CSV: the title, then the project. */
  public void writeCSVHeader(CSVWriter csv, String title) {
    csv.write(new String[] {title});
    csv.write(new String[] {project});
  }

  /**
   * @return the data source that fills the report, after writing the CSV rows to csv
   */
  protected abstract JRDataSource buildDataSource(IProgressMonitor monitor, CSVWriter csv);

  /**
   * Runs a query on the repository, its values bound as parameters.
   *
   * @return the rows as text; data is null when the query failed
   */
  protected SingleQueryResult querySQLForData(String sql, IProgressMonitor monitor, Object... params) {
    SubMonitor sub = SubMonitor.convert(monitor, 1);
    SingleQueryResult result = new SingleQueryResult();
    try {
      result.data = EZSourceConnection.getInstance().executeSQL(sql, params);
    } catch (EZSourceConnectionException e) {
      L.error("query failed", e);
    }
    sub.worked(1);
    return result;
  }

  /** @return the filled report, holding the CSV text in {@link #CSV_PROPERTY} */
  public JasperPrint build(IProgressMonitor monitor) throws JRException {
    model = buildModel();
    CSVWriter csv = new CSVWriter();
    writeCSVHeader(csv);
    JRDataSource ds = buildDataSource(monitor, csv);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put(PROJECT, project);
    putExternalizedParameters(params);
    String template = "/reports/" + getTemplateName() + ".jrxml";
    JasperReport report;
    try (InputStream in = getClass().getResourceAsStream(template)) {
      if (in == null) {
        throw new JRException("no template " + template);
      }
      report = JasperCompileManager.compileReport(in);
    } catch (IOException e) {
      throw new JRException("cannot read " + template, e);
    }
    JasperPrint print = JasperFillManager.fillReport(report, params, ds);
    print.setProperty(CSV_PROPERTY, csv.toString());
    return print;
  }
}
