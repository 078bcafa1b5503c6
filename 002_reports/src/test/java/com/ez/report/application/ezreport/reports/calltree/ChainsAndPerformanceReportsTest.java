/*
 * Tests the DDCL forward and backward call chain reports and the mainframe runtime performance
 * report from start to finish. Each test empties the repository, inserts rows with SQL and runs
 * the analysis through ReportTestSupport.run, whose string arguments are the wizard choices a user
 * would make. It then compares the job's CSV exactly and checks that the report's text, one line
 * per text element, contains an expected run of lines. assertRefused expects the wizard to refuse
 * a set of choices, and chains runs a report builder directly, with no wizard, to check how cycles
 * end a chain.
 */
package com.ez.report.application.ezreport.reports.calltree;

import static com.ez.report.application.ezreport.reports.ReportTestSupport.emptyRepository;
import static com.ez.report.application.ezreport.reports.ReportTestSupport.run;
import static com.ez.report.application.ezreport.reports.ReportTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.mainframe.model.ProgramInputNoGUI;
import com.ez.report.application.ezreport.reports.calltree.ddcl.backward.DDCLBackwardChainsAnalysis;
import com.ez.report.application.ezreport.reports.calltree.ddcl.backward.DDCLBackwardChainsJob;
import com.ez.report.application.ezreport.reports.calltree.ddcl.backward.DDCLBackwardReportBuilder;
import com.ez.report.application.ezreport.reports.calltree.ddcl.forward.DDCLForwardChainsAnalysis;
import com.ez.report.application.ezreport.reports.calltree.ddcl.forward.DDCLForwardChainsJob;
import com.ez.report.application.ezreport.reports.calltree.ddcl.forward.DDCLForwardReportBuilder;
import com.ez.report.application.ezreport.reports.mainframeperformance.MainframePerformanceAnalysis;
import com.ez.report.application.ezreport.reports.mainframeperformance.MainframePerformanceJob;
import com.ez.report.application.reports.AbstractBuilder;
import com.ez.report.application.ui.wizard.PrepareReportWizard;
import com.ez.report.application.viewer.execution.EZReportAnalysis;
import com.ez.report.application.viewer.execution.EZReportJob;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * The DDCL forward and backward call chains and the mainframe runtime performance,
 * from the analysis the host starts to the filled report and its CSV.
 */
public class ChainsAndPerformanceReportsTest {

	/** A uses B and D, B uses C; LOCAL is offered by no wizard. */
	private static void ddclRows(EZSourceConnection conn) throws Exception {
		// DDCLElement rows are (id, name, type id, local flag); only LOCAL has the flag 'true'.
		conn.executeUpdate("insert into DDCLElement values (1, 'A', 1, 'false'), (2, 'B', 1, 'false'), (3, 'C', 2, 'false'),"
				+ " (4, 'D', 2, 'false'), (5, 'LOCAL', 2, 'true')");
		// DDCLElementUses pairs are (using id, used id): A uses B and D, B uses C, and LOCAL uses
		// C. That last pair is why the backward chain from C reaches LOCAL even though no wizard
		// offers LOCAL.
		conn.executeUpdate("insert into DDCLElementUses values (1, 2), (2, 3), (1, 4), (5, 3)");
	}

	private static void runtimeRows(EZSourceConnection conn) throws Exception {
		// JOB1 has two runs, so its report row is Runs 2, CPU time 1.5 + 2 = 3.5, average (10 +
		// 20) / 2 = 15 and longest 20. JOB2 is never selected, so it has no row.
		conn.executeUpdate("insert into MFJobRuntime values ('JOB1', 1.5, 10), ('JOB1', 2, 20), ('JOB2', 0.5, 5)");
		// PRG1 is the only resource the "Programs" list can offer, which is why JOB1 is refused
		// under that type further down.
		conn.executeUpdate("insert into MFProgramRuntime values ('PRG1', 0.25, 1)");
	}

	/**
	 * fail throws an AssertionError, which the IllegalStateException catch does not take, so a
	 * wizard that finishes fails the test. The refusal only has to contain the given message.
	 */
	private static void assertRefused(EZReportAnalysis analysis, String message, String... choices) {
		try {
			run(analysis, choices);
			fail("the wizard finished");
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	/**
	 * The single input is the given name and id, passed as the builder's INPUTS parameter. The CSV
	 * is cut at the first "name," so the title and header lines drop out; for example "...\nB,B ->
	 * C -> A\n" becomes "B,B -> C -> A\n". If no line starts with the name, indexOf gives -1 and
	 * substring throws.
	 */
	private static String chains(AbstractBuilder builder, String name, int id) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(PrepareReportWizard.INPUTS, Arrays.asList(new ProgramInputNoGUI(name, 1, id)));
		builder.setParameters(params);
		String csv = builder.build(new NullProgressMonitor()).getProperty(AbstractBuilder.CSV_PROPERTY);
		return csv.substring(csv.indexOf(name + ','));
	}

	@Test
	public void forwardChainsFollowWhatTheSelectedElementsUse() throws Exception {
		ddclRows(emptyRepository());
		EZSourceConnection.getInstance().executeUpdate("insert into DDCLElement values (6, 'PROD.PAYROLL.MASTER.KSDS', 1, 'false')");
		// A gives two chains, A -> B -> C and A -> D. C and the dotted name use nothing, so each
		// makes a one-element chain. That is four CSV rows and "Call chains: 4".
		EZReportJob job = run(new DDCLForwardChainsAnalysis(), "A", "C", "PROD.PAYROLL.MASTER.KSDS");

		assertTrue(job instanceof DDCLForwardChainsJob);
		assertEquals("DDCL Forward Call Chains\nP\nInput,Called\nA,A -> B -> C\nA,A -> D\nC,C\n"
				+ "PROD.PAYROLL.MASTER.KSDS,PROD.PAYROLL.MASTER.KSDS\n", job.getCSV());
		String report = text(job.getReport());
		assertTrue(report, report.contains("DDCL Forward Call Chains\nP\nInput\nCall chain\nA\nA -> B -> C\nA\nA -> D\nC\nC\n"
				+ "PROD.PAYROLL.MASTER.KSDS\nPROD.PAYROLL.MASTER.KSDS\nCall chains: 4"));
	}

	@Test
	public void backwardChainsFollowWhatUsesTheSelectedElements() throws Exception {
		ddclRows(emptyRepository());
		// C is used by B, which A uses in turn, and by LOCAL, so there are two chains.
		EZReportJob job = run(new DDCLBackwardChainsAnalysis(), "C");

		assertTrue(job instanceof DDCLBackwardChainsJob);
		assertEquals("DDCL Backward Call Chains\nP\nInput,Calling\nC,C <- B <- A\nC,C <- LOCAL\n", job.getCSV());
		assertTrue(text(job.getReport()).contains("C\nC <- B <- A\nC\nC <- LOCAL\nCall chains: 2"));
	}

	@Test
	public void aCycleEndsTheChainInBothDirections() throws Exception {
		// A -> B -> C -> A, and C -> D
		EZSourceConnection conn = emptyRepository();
		// Only four elements form the cycle.
		conn.executeUpdate("insert into DDCLElement values (1, 'A', 1, 'false'), (2, 'B', 1, 'false'), (3, 'C', 1, 'false'), (4, 'D', 1, 'false')");
		conn.executeUpdate("insert into DDCLElementUses values (1, 2), (2, 3), (3, 1), (3, 4)");

		// Forward from B: B -> C, then C uses A and D. A uses B, which is already on the chain, so
		// that chain stops at A.
		assertEquals("B,B -> C -> A\nB,B -> C -> D\n", chains(new DDCLForwardReportBuilder("F"), "B", 2));
		// Backward from B: A uses B and C uses A. C is used by B, which is already on the chain,
		// so there is a single chain that ends at C.
		assertEquals("B,B <- A <- C\n", chains(new DDCLBackwardReportBuilder("B"), "B", 2));
	}

	@Test
	public void chainsNeedASelectedElement() throws Exception {
		ddclRows(emptyRepository());
		// Running with no choice at all is refused. LOCAL is refused because its local flag keeps
		// it off the wizard's list.
		assertRefused(new DDCLForwardChainsAnalysis(), "Select at least one resource.");
		assertRefused(new DDCLBackwardChainsAnalysis(), "no choice named [LOCAL]", "LOCAL");
	}

	@Test
	public void runtimePerformanceOfTheSelectedJobs() throws Exception {
		runtimeRows(emptyRepository());
		// "Jobs" picks the resource type first, and JOB1 is then picked from that type's list.
		EZReportJob job = run(new MainframePerformanceAnalysis(), "Jobs", "JOB1");

		assertTrue(job instanceof MainframePerformanceJob);
		// The job's CSV is the filled report's export.
		assertEquals("Mainframe Runtime Performance,,,,\nP,,,,\nJobs,,,,\nSelected resources,,,,\nJOB1,,,,\n"
				+ "Runtime figures,,,,\nResource,Runs,CPU time (s),Average time (s),Longest time (s)\nJOB1,2,3.5,15,20\n", job.getCSV());
		// In the report each header cell and each figure is its own text line.
		assertTrue(text(job.getReport()).contains("Runtime figures\nResource\nRuns\nCPU time (s)\nAverage time (s)\nLongest time (s)\nJOB1\n2\n3.5\n15\n20\n"));
	}

	@Test
	public void figuresOnEveryPageStayUnderTheirHeader() throws Exception {
		EZSourceConnection conn = emptyRepository();
		// The choices are one type and 26 jobs with one run each, so the figures part of the CSV
		// is a header line plus 26 rows.
		String[] choices = new String[27];
		choices[0] = "Jobs";
		for (int i = 1; i < choices.length; i++) {
			// The %03d format pads to three digits; for example, i = 7 gives "J007".
			choices[i] = String.format("J%03d", i);
			conn.executeUpdate("insert into MFJobRuntime values ('" + choices[i] + "', 1, 5)");
		}
		String csv = run(new MainframePerformanceAnalysis(), choices).getCSV();
		// Starting at "Resource," leaves out the title and selection lines, whose empty cells
		// would fail the pattern. split drops the trailing empty string, so 27 lines remain.
		String[] figures = csv.substring(csv.indexOf("Resource,")).split("\n");
		assertEquals(27, figures.length);
		for (String line : figures) {
			// Every line, header included, must be exactly five non-empty cells.
			assertTrue(line, line.matches("[^,]+(,[^,]+){4}"));
		}
	}

	@Test
	public void theResourceTypeDecidesTheListAndCannotFinishTheWizard() throws Exception {
		runtimeRows(emptyRepository());
		// Choosing that resource type stops the wizard from finishing. Under "Programs" only PRG1
		// is listed, so JOB1 is not a choice.
		assertRefused(new MainframePerformanceAnalysis(), "the wizard cannot finish", "CICS transactions");
		assertRefused(new MainframePerformanceAnalysis(), "no choice named [JOB1]", "Programs", "JOB1");
	}
}
