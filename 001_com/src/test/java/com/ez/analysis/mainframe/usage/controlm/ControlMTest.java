/*
 * Runs the Control-M analysis on rows written to EZViewer_Usage_CTM before each test, then checks
 * the resulting tree and CSV, how edited name patterns become bound SQL parameters, and how the
 * dense-rank limits cut applications, folders and jobs. The inherited run() keeps the last
 * descriptor, which the pattern test reads again after editing its filter.
 */
package com.ez.analysis.mainframe.usage.controlm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ez.analysis.mainframe.usage.UsageTestSupport;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.internal.analysis.config.inputs.ControlmApplication;
import com.ez.internal.analysis.config.inputs.EZJobInputType;
import com.ez.workspace.model.segments.ControlmJobSg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The Control-M structure (application, folder, job) with its given where clauses, markers and
 * dense-rank limits.
 */
public class ControlMTest extends UsageTestSupport {

	@Before
	public void structure() throws Exception {
		// FIN has folder F1 with FINJ01 and FINJ02 plus the folderless FINJ03; HR and OPS have one
		// job each, and HRJ01 is the Control-M job that the JCL job input below points to.
		sql("INSERT INTO EZViewer_Usage_CTM VALUES ('P1', 'FIN', 'F1', 'FINJ01', 1, 100, 'FINJCL1', 'FINM1')",
				"INSERT INTO EZViewer_Usage_CTM VALUES ('P1', 'FIN', 'F1', 'FINJ02', 2, NULL, NULL, NULL)",
				"INSERT INTO EZViewer_Usage_CTM VALUES ('P1', 'FIN', NULL, 'FINJ03', 3, NULL, NULL, NULL)",
				"INSERT INTO EZViewer_Usage_CTM VALUES ('P1', 'HR', 'H1', 'HRJ01', 4, 101, 'HRJCL1', 'HRM1')",
				"INSERT INTO EZViewer_Usage_CTM VALUES ('P1', 'OPS', 'O1', 'OPSJ01', 5, NULL, NULL, NULL)");
	}

	private ResultElement runFor(Object input) {
		return run(new ControlMAnalysis(), new ControlMAnalysisFilter(), new ControlMDescriptorFactory(), input);
	}

	@Test
	public void structureOfTheSelectedApplication() {
		ResultElement root = runFor(new ControlmApplication("FIN", id()));
		// A job with no folder sits directly under its application, before the folder, and the CSV
		// gives it an empty folder column.
		assertEquals("PROJECT_INFO P1\n  CTRLM_APPLICATION FIN\n    CTRLM_JOB FINJ03\n    CTRLM_FOLDER F1\n"
				+ "      CTRLM_JOB FINJ01\n      CTRLM_JOB FINJ02\n", tree(root));
		assertEquals("ProjectName,CtrlmApplication,CtrlmFolder,CtrlmJob\nP1,FIN,,FINJ03\nP1,FIN,F1,FINJ01\nP1,FIN,F1,FINJ02\n",
				csv(root));
	}

	@Test
	public void jclJobIsAcceptedOnlyWhenItRunsAsAControlMJob() {
		// The ControlmJobSg segment adds HRJ01 as a CTRLM_JOB pattern (see Utils.processInputs),
		// which selects the HR structure.
		assertEquals("PROJECT_INFO P1\n  CTRLM_APPLICATION HR\n    CTRLM_FOLDER H1\n      CTRLM_JOB HRJ01\n",
				tree(runFor(new EZJobInputType("HRJCL1", id(new ControlmJobSg("HRJ01", 4))))));
		// Without that segment the filter refuses the JCL job.
		assertFalse(new ControlMAnalysisFilter().checkAnalysisAvailability(
				Collections.singletonList(new EZJobInputType("PLAINJCL", id()))));
	}

	@Test
	public void patternListsBecomeInOrSeveralLikes() throws Exception {
		runFor(new ControlmApplication("FIN", id()));
		ControlMDescriptor d = (ControlMDescriptor) descriptor;
		// Entry 0 is the application entry and attribute 2 holds its patterns, so editing it
		// changes which applications come back.
		FilterEntry application = d.getFilterData().getEntries().get(0);
		application.put(FilterEntry.ENTRY_ATTRIBUTES[2], "ops|hr");
		// Matching ignores case: "ops|hr" finds HR and OPS.
		assertEquals("[HR, OPS]", applications(d));
		application.put(FilterEntry.ENTRY_ATTRIBUTES[2], "F*|HR");
		// "*" is a wildcard: F* finds FIN, while HR is matched as written.
		assertEquals("[FIN, HR]", applications(d));
		List<Object> params = new ArrayList<Object>();
		String sql = d.getQueryBuilder().buildQuery(d, d.getFilterData(), params);
		// The names reach the database only as bound parameters: the whole list, then each pattern
		// with "*" turned into "%", then "%" for each remaining slot.
		assertFalse(sql.contains("HR"));
		assertEquals("[F%|HR, F%, HR, %, %, %, %]", params.toString());
	}

	/**
	 * Runs the query again on the edited filter and returns the application names under the first
	 * project.
	 */
	private static String applications(ControlMDescriptor d) throws Exception {
		List<String> names = new ArrayList<String>();
		for (ResultElement app : d.getResultsTreeProvider().buildTree(d.getQueryBuilder().run(d, d.getFilterData()))
				.getChildren().get(0).getChildren()) {
			names.add(app.getName());
		}
		return names.toString();
	}

	@Test
	public void denseRankLimitCutsJobsWhileLimitsAreOn() throws Exception {
		// The jobs rank by name, FINJ01 = 1, FINJ02 = 2, FINJ03 = 3, so a limit of 2 cuts FINJ03.
		limit("ControlmUsageJobLimit", 2);
		assertEquals("PROJECT_INFO P1\n  CTRLM_APPLICATION FIN\n    CTRLM_FOLDER F1\n      CTRLM_JOB FINJ01\n"
				+ "      CTRLM_JOB FINJ02\n", tree(runFor(new ControlmApplication("FIN", id()))));
		prefs().setToDefault("ControlmUsageJobLimit");
		// Folder limit 1 keeps all jobs: F1 ranks 1, and FINJ03's null folder ranks 0 through the
		// CASE in DenseRankStatement, so it is never cut.
		limit("ControlmUsageFolderLimit", 1);
		assertEquals("PROJECT_INFO P1\n  CTRLM_APPLICATION FIN\n    CTRLM_JOB FINJ03\n    CTRLM_FOLDER F1\n"
				+ "      CTRLM_JOB FINJ01\n      CTRLM_JOB FINJ02\n", tree(runFor(new ControlmApplication("FIN", id()))));
		sql("INSERT INTO EZViewer_Usage_CTM VALUES ('P1', 'AAA', 'Z1', 'AJ', 6, NULL, NULL, NULL)");
		// AAA ranks 1 and FIN ranks 2 by name, so application limit 1 keeps only AAA although both
		// are selected; the folder limit of 1 is still on and Z1 passes it.
		limit("ControlmUsageApplicationLimit", 1);
		assertEquals("PROJECT_INFO P1\n  CTRLM_APPLICATION AAA\n    CTRLM_FOLDER Z1\n      CTRLM_JOB AJ\n", tree(run(new ControlMAnalysis(),
				new ControlMAnalysisFilter(), new ControlMDescriptorFactory(), new ControlmApplication("AAA", id()), new ControlmApplication("FIN", id()))));
	}
}
