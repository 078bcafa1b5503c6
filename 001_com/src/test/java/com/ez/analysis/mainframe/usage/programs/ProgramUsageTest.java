/*
 * Checks the COBOL, Natural and PL/I program usage analyses against five program rows inserted
 * before each test, together with the rules they rest on. Rows whose fourth value is 1 are found
 * by the COBOL analysis, 3 by Natural and 2 by PL/I, which is how one name such as PAY1 can belong
 * to two languages. Other tests store limits through the preferences, add a second project or an
 * underscore name, and check how the result tree changes.
 */
package com.ez.analysis.mainframe.usage.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ez.analysis.mainframe.usage.UsageTestSupport;
import com.ez.analysis.mainframe.usage.cobol.CobolAnalysisFilter;
import com.ez.analysis.mainframe.usage.cobol.CobolDescriptorFactory;
import com.ez.analysis.mainframe.usage.cobol.CobolUsageAnalysis;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysis.mainframe.usage.natural.NaturalAnalysisFilter;
import com.ez.analysis.mainframe.usage.natural.NaturalDescriptorFactory;
import com.ez.analysis.mainframe.usage.natural.NaturalUsageAnalysis;
import com.ez.analysis.mainframe.usage.pl1.PL1AnalysisFilter;
import com.ez.analysis.mainframe.usage.pl1.PL1DescriptorFactory;
import com.ez.analysis.mainframe.usage.pl1.PL1Filter;
import com.ez.analysis.mainframe.usage.pl1.PL1UsageAnalysis;
import com.ez.internal.analysis.config.inputs.EZSourceDataset;
import com.ez.internal.analysis.config.inputs.EZSourceProgram;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

/**
 * Program usage (COBOL paragraphs, Natural subroutines, PL/I procedures), and the rules
 * they rest on: accepted inputs, stored limits, project inputs and level, literal names.
 */
public class ProgramUsageTest extends UsageTestSupport {

	@Before
	public void programs() throws Exception {
		// PAY1 appears twice with types 1 and 2 and different paths, so the analyses must separate
		// programs by type and not by name alone.
		sql("INSERT INTO EZViewer_Usage_Programs VALUES ('P1', 1, 'PAY1', 1, '/cbl/PAY1.cbl', 1, 'INIT-PARA', 20)",
				"INSERT INTO EZViewer_Usage_Programs VALUES ('P1', 1, 'PAY1', 1, '/cbl/PAY1.cbl', 1, 'CALC-PARA', 40)",
				"INSERT INTO EZViewer_Usage_Programs VALUES ('P1', 2, 'PAY2', 1, '/cbl/PAY2.cbl', 1, 'MAIN-PARA', 5)",
				"INSERT INTO EZViewer_Usage_Programs VALUES ('P1', 3, 'ORD1', 3, '/nat/ORD1.nsp', 1, 'CHECK-SUB', 8)",
				"INSERT INTO EZViewer_Usage_Programs VALUES ('P1', 4, 'PAY1', 2, '/pli/PAY1.pli', 1, 'PAYPROC', 3)");
	}

	@Test
	public void cobolUsageListsParagraphsOfTheSelectedProgram() {
		ResultElement root = run(new CobolUsageAnalysis(), new CobolAnalysisFilter(), new CobolDescriptorFactory(),
				new EZSourceProgram("pay1", id()));
		// Paragraphs come out by name, CALC-PARA before INIT-PARA, although INIT-PARA starts
		// earlier at row 20 against 40.
		assertEquals("PROGRAM PAY1\n  PARAGRAPH CALC-PARA\n  PARAGRAPH INIT-PARA\n", tree(root));
		ResultElement program = root.getChildren().get(0);
		assertEquals("/cbl/PAY1.cbl", program.getFileAttribute().getPath());
		// The file attribute carries the program type value from the row, here 1, as a string.
		assertEquals("1", program.getFileAttribute().getProgramType());
		assertEquals("ProjectName,ProgramName,ProgramPath,ElementName,ElementStartRow\n"
				+ "P1,PAY1,/cbl/PAY1.cbl,CALC-PARA,40\nP1,PAY1,/cbl/PAY1.cbl,INIT-PARA,20\n", csv(root));
		// a dataset is no program: the analysis is not offered
		assertFalse(new CobolAnalysisFilter().checkAnalysisAvailability(
				Collections.singletonList(new EZSourceDataset("PAY.DATA", id()))));
	}

	@Test
	public void naturalUsageListsSubroutines() {
		// The project input selects all of P1, yet only the type 3 program ORD1 remains.
		ResultElement root = run(new NaturalUsageAnalysis(), new NaturalAnalysisFilter(), new NaturalDescriptorFactory(),
				new EZSourceProjectInputType("P1", id()));
		assertEquals("PROGRAM ORD1\n  SUBROUTINE CHECK-SUB\n", tree(root));
	}

	@Test
	public void pl1UsageListsProceduresOfPl1ProgramsOnly() {
		ResultElement root = run(new PL1UsageAnalysis(), new PL1AnalysisFilter(), new PL1DescriptorFactory(),
				new EZSourceProgram("PAY1", id()));
		// Only the type 2 row of PAY1 is used, so its COBOL paragraphs stay out.
		assertEquals("PROGRAM PAY1\n  PROCEDURE PAYPROC\n", tree(root));
	}

	@Test
	public void storedLimitCutsProgramsWhileLimitsAreOn() {
		// A program limit of 1 keeps the first program PAY1 with both paragraphs and cuts PAY2.
		limit("CobolUsageProgramLimit", 1);
		EZSourceProjectInputType project = new EZSourceProjectInputType("P1", id());
		assertEquals("PROGRAM PAY1\n  PARAGRAPH CALC-PARA\n  PARAGRAPH INIT-PARA\n", tree(
				run(new CobolUsageAnalysis(), new CobolAnalysisFilter(), new CobolDescriptorFactory(), project)));
		// With the global flag off the stored limit is ignored: PAY1 gives 2 paragraphs and PAY2
		// gives 1, so 3 in all.
		prefs().setValue("limit query results", false);
		assertEquals(3, run(new CobolUsageAnalysis(), new CobolAnalysisFilter(), new CobolDescriptorFactory(), project)
				.getChildren().stream().mapToInt(p -> p.getChildren().size()).sum());
	}

	@Test
	public void pageLimitStartsAtTheDefaultAndAZeroStoredThereMeansNoLimit() {
		// Resetting to the default gives an entry limit of 50, while a stored 0 gives a null limit
		// meaning no limit.
		prefs().setToDefault("PL1UsageProgramLimit");
		assertEquals(Integer.valueOf(50), new PL1Filter(null, ResultElementType.PROCEDURE).getEntries().get(0).getLimit());
		limit("PL1UsageProgramLimit", 0);
		assertNull(new PL1Filter(null, ResultElementType.PROCEDURE).getEntries().get(0).getLimit());
	}

	@Test
	public void projectLevelShowsWhenResultsSpanProjectsAndProjectInputsRestrictThem() throws Exception {
		// A row in a second project makes the results span two projects, so a project level
		// appears above the programs.
		sql("INSERT INTO EZViewer_Usage_Programs VALUES ('P2', 9, 'PAY1', 1, '/p2/PAY1.cbl', 1, 'X-PARA', 2)");
		ResultElement root = run(new CobolUsageAnalysis(), new CobolAnalysisFilter(), new CobolDescriptorFactory(),
				new EZSourceProgram("PAY1", id()));
		assertEquals("PROJECT_INFO P1\n  PROGRAM PAY1\n    PARAGRAPH CALC-PARA\n    PARAGRAPH INIT-PARA\n"
				+ "PROJECT_INFO P2\n  PROGRAM PAY1\n    PARAGRAPH X-PARA\n", tree(root));
		// The project input P2 keeps only P2, and with one project left the project level is no
		// longer shown.
		assertEquals("PROGRAM PAY1\n  PARAGRAPH X-PARA\n", tree(run(new CobolUsageAnalysis(), new CobolAnalysisFilter(),
				new CobolDescriptorFactory(), new EZSourceProjectInputType("P2", id()))));
	}

	@Test
	public void onlyTheStarIsAWildcard() throws Exception {
		// In a SQL LIKE pattern the underscore would match any one character, so PA_1 would also
		// match PAY1; expecting only PA_1 proves the underscore is taken literally.
		sql("INSERT INTO EZViewer_Usage_Programs VALUES ('P1', 5, 'PA_1', 1, '/cbl/PA_1.cbl', 1, 'U-PARA', 2)");
		assertEquals("PROGRAM PA_1\n  PARAGRAPH U-PARA\n", tree(run(new CobolUsageAnalysis(), new CobolAnalysisFilter(),
				new CobolDescriptorFactory(), new EZSourceProgram("PA_1", id()))));
	}
}
