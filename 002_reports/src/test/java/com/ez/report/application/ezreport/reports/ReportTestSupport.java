package com.ez.report.application.ezreport.reports;

import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.ezsource.connection.EZSourceConnectionException;
import com.ez.mainframe.model.ProjectInfo;
import com.ez.report.application.viewer.execution.EZReportAnalysis;
import com.ez.report.application.viewer.execution.EZReportJob;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import java.util.List;

/**
 * What the report tests share: the host's part (a shell for the wizards, project "P") and the
 * repository, emptied for each test.
 */
public final class ReportTestSupport {

	private static Shell shell;

	private ReportTestSupport() {
	}

	/**
	 * @return the repository, emptied
	 */
	public static EZSourceConnection emptyRepository() throws EZSourceConnectionException {
		EZSourceConnection conn = EZSourceConnection.getInstance();
		conn.clear();
		return conn;
	}

	/**
	 * Runs the analysis on project "P" as the host does, choosing the named things in its wizard.
	 */
	public static EZReportJob run(EZReportAnalysis analysis, String... choices) {
		if (shell == null) {
			shell = new Shell(Display.getDefault());
		}
		analysis.setContextValue(EZReportJob.PROJECT_INFO, new ProjectInfo("P"));
		return analysis.runWithChoices(shell, choices);
	}

	/**
	 * @return the texts of the filled report, one line each
	 */
	public static String text(JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (JRPrintPage page : print.getPages()) {
			append(page.getElements(), sb);
		}
		return sb.toString();
	}

	private static void append(List<JRPrintElement> elements, StringBuilder sb) {
		for (JRPrintElement e : elements) {
			if (e instanceof JRPrintText) {
				sb.append(((JRPrintText) e).getFullText()).append('\n');
			} else if (e instanceof JRPrintFrame) {
				append(((JRPrintFrame) e).getElements(), sb);
			}
		}
	}
}
