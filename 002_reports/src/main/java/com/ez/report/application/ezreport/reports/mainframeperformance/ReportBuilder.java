package com.ez.report.application.ezreport.reports.mainframeperformance;

import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.reports.AbstractBuilder;
import com.ez.report.generation.common.datasource.SubreportDataSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

import org.eclipse.core.runtime.IProgressMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the runtime performance report of the selected jobs, programs or CICS resources: for each
 * resource, the number of runs, the CPU time, the average and the longest elapsed (CICS: response)
 * time, in seconds, from the repository's runtime rows. The figures go to {@link DBResults} and the
 * report gets them through one {@link Obj4Report}: its title part lists the selected resources, its
 * summary part the figures.
 */
public class ReportBuilder extends AbstractBuilder {

	private static final Logger L = LoggerFactory.getLogger(ReportBuilder.class);

	/**
	 * %s is replaced by one parameter marker per selected resource.
	 */
	private static final String JOBS_QUERY = "select JobName, count(*), round(sum(CPUTime), 2), round(avg(ElapsedTime), 2), round(max(ElapsedTime), 2) " //$NON-NLS-1$
			+ "from MFJobRuntime where JobName in (%s) group by JobName order by JobName"; //$NON-NLS-1$
	private static final String PROGRAMS_QUERY = "select ProgramName, count(*), round(sum(CPUTime), 2), round(avg(ElapsedTime), 2), round(max(ElapsedTime), 2) " //$NON-NLS-1$
			+ "from MFProgramRuntime where ProgramName in (%s) group by ProgramName order by ProgramName"; //$NON-NLS-1$
	private static final String CICS_QUERY = "select TransactionName, count(*), round(sum(CPUTime), 2), round(avg(ResponseTime), 2), round(max(ResponseTime), 2) " //$NON-NLS-1$
			+ "from MFCICSRuntime where TransactionName in (%s) group by TransactionName order by TransactionName"; //$NON-NLS-1$

	private static final String[] TITLE_COLUMNS = { "name" }; //$NON-NLS-1$
	private static final String[] SUMMARY_COLUMNS = { "name", "runs", "cpuTime", "avgTime", "maxTime" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	public ReportBuilder(String reportName, String settings) {
		super(reportName, settings);
	}

	/**
	 * The report has no model, so its template is named here.
	 */
	@Override
	protected String getTemplateName() {
		return "MainframePerformance"; //$NON-NLS-1$
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void putExternalizedParameters(Map params) {
		super.putExternalizedParameters(params);
		params.put("report.title", Messages.getString(ReportBuilder.class, "performance.title")); //$NON-NLS-1$ //$NON-NLS-2$
		for (String column : SUMMARY_COLUMNS) {
			params.put("report." + column + ".lbl", Messages.getString(ReportBuilder.class, "performance." + column)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		params.put("report.none.lbl", Messages.getString(ReportBuilder.class, "performance.none")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The job exports the filled report as CSV, so no CSV row is written here.
	 */
	@Override
	protected JRDataSource buildDataSource(IProgressMonitor monitor, CSVWriter csv) {
		String type = (String) parameters.get(ResourceTypeSelectionPage.RESOURCE_TYPE);
		List<String> names = getInputs();
		if (names == null) {
			names = Collections.emptyList();
		}
		DBResults results = getResults(type, names, monitor);

		Obj4Report report = new Obj4Report(Messages.getString(ResourceTypeSelectionPage.class, String.valueOf(type)), type);
		if (results.isEmpty()) {
			// Nothing was read: the report shows the type alone.
			if (names.isEmpty()) {
				L.warn("no {} selected", type); //$NON-NLS-1$
			} else {
				L.error("the figures of {} could not be read", names); //$NON-NLS-1$
			}
			return report;
		}
		String[][] rows = results.jobsResults != null ? results.jobsResults
				: results.programsResults != null ? results.programsResults : results.cicsResults;
		List<Object[]> summaryRows = new ArrayList<Object[]>();
		for (String[] row : rows) {
			for (int i = 2; i < row.length; i++) {
				row[i] = row[i] == null ? null : new BigDecimal(row[i]).stripTrailingZeros().toPlainString();
			}
			summaryRows.add(row);
		}
		List<Object[]> titleRows = new ArrayList<Object[]>();
		for (String name : names) {
			titleRows.add(new Object[] { name });
		}
		report.setTitleVals(Messages.getString(ReportBuilder.class, "performance.selected"), //$NON-NLS-1$
				new SubreportDataSource(TITLE_COLUMNS, titleRows));
		report.setSummaryVals(Messages.getString(ReportBuilder.class, "performance.figures"), //$NON-NLS-1$
				new SubreportDataSource(SUMMARY_COLUMNS, summaryRows));
		return report;
	}

	/**
	 * Reads the figures of the named resources of the type; with no name, no matrix is filled.
	 */
	private DBResults getResults(String type, List<String> names, IProgressMonitor monitor) {
		DBResults results = new DBResults();
		if (names.isEmpty()) {
			return results;
		}
		String markers = String.join(",", Collections.nCopies(names.size(), "?")); //$NON-NLS-1$ //$NON-NLS-2$
		Object[] values = names.toArray();
		if (MFReportWizard.JOB_RESOURCE_TYPE.equals(type)) {
			results.jobsResults = querySQLForData(String.format(JOBS_QUERY, markers), monitor, values).data;
		} else if (MFReportWizard.PRG_RESOURCE_TYPE.equals(type)) {
			results.programsResults = querySQLForData(String.format(PROGRAMS_QUERY, markers), monitor, values).data;
		} else if (MFReportWizard.CICS_RESOURCE_TYPE.equals(type)) {
			results.cicsResults = querySQLForData(String.format(CICS_QUERY, markers), monitor, values).data;
		}
		return results;
	}
}
