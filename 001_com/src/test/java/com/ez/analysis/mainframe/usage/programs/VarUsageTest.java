/*
 * Checks the COBOL, Natural and PL/I variable usage analyses against variable rows and the
 * statement rows that use them. The sixth value of a variable row matches the first value of
 * statement rows, so WS-TOTAL (10) gets MOVE and COMPUTE while GLOBV3 (23) gets none. Inputs are
 * variables whose id names their program and program type, and that type decides which language's
 * analysis and filter accept them.
 */
package com.ez.analysis.mainframe.usage.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ez.analysis.mainframe.usage.UsageTestSupport;
import com.ez.analysis.mainframe.usage.cobolvar.CobolVarAnalysisFilter;
import com.ez.analysis.mainframe.usage.cobolvar.CobolVarDescriptorFactory;
import com.ez.analysis.mainframe.usage.cobolvar.CobolVarUsageAnalysis;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysis.mainframe.usage.naturalvar.NaturalVarAnalysisFilter;
import com.ez.analysis.mainframe.usage.naturalvar.NaturalVarDescriptorFactory;
import com.ez.analysis.mainframe.usage.naturalvar.NaturalVarUsageAnalysis;
import com.ez.analysis.mainframe.usage.pl1var.PL1VarAnalysisFilter;
import com.ez.analysis.mainframe.usage.pl1var.PL1VarDescriptorFactory;
import com.ez.analysis.mainframe.usage.pl1var.PL1VarUsageAnalysis;
import com.ez.internal.analysis.config.inputs.EZSourceVariable;
import com.ez.workspace.model.segments.EZSourceProgramIDSg;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

/**
 * Variable usage (COBOL, Natural, PL/I local variables), with the statements that use
 * each variable.
 */
public class VarUsageTest extends UsageTestSupport {

	@Before
	public void variables() throws Exception {
		// The fourth value gives the program type (1 COBOL, 3 Natural, 2 PL/I, as the analyses use
		// it); the last two values give visibility and a flag set only on the EXTERNAL rows.
		sql("INSERT INTO EZViewer_Usage_Variables VALUES ('P1', 1, 'PAY1', 1, '/cbl/PAY1.cbl', 10, 'WS-TOTAL', NULL, 0)",
				"INSERT INTO EZViewer_Usage_Variables VALUES ('P1', 1, 'PAY1', 1, '/cbl/PAY1.cbl', 11, 'WS-COUNT', NULL, 0)",
				"INSERT INTO EZViewer_Usage_Variables VALUES ('P1', 3, 'ORD1', 3, '/nat/ORD1.nsp', 30, '#AMOUNT', NULL, 0)",
				"INSERT INTO EZViewer_Usage_Variables VALUES ('P1', 4, 'PLP', 2, '/pli/PLP.pli', 20, 'LOCALV', 'INTERNAL', 0)",
				"INSERT INTO EZViewer_Usage_Variables VALUES ('P1', 4, 'PLP', 2, '/pli/PLP.pli', 21, 'GLOBV1', 'EXTERNAL', 1)",
				"INSERT INTO EZViewer_Usage_Variables VALUES ('P1', 4, 'PLP', 2, '/pli/PLP.pli', 22, 'GLOBV2', 'EXTERNAL', 1)",
				"INSERT INTO EZViewer_Usage_Variables VALUES ('P1', 4, 'PLP', 2, '/pli/PLP.pli', 23, 'GLOBV3', 'EXTERNAL', 1)",
				"INSERT INTO EZViewer_Usage_VarStatements VALUES (10, 5, 'MOVE', 15)",
				"INSERT INTO EZViewer_Usage_VarStatements VALUES (10, 6, 'COMPUTE', 30)",
				"INSERT INTO EZViewer_Usage_VarStatements VALUES (11, 5, 'MOVE', 16)",
				"INSERT INTO EZViewer_Usage_VarStatements VALUES (30, 5, 'MOVE', 4)",
				"INSERT INTO EZViewer_Usage_VarStatements VALUES (20, 5, 'ASSIGN', 7)",
				"INSERT INTO EZViewer_Usage_VarStatements VALUES (21, 398, 'DECLARE', 2)",
				"INSERT INTO EZViewer_Usage_VarStatements VALUES (22, 12, 'CALL', 9)");
	}

	/**
	 * Builds a variable input whose id is a program segment holding the program name and type; the
	 * filters refuse a variable whose type belongs to another language.
	 */
	private static EZSourceVariable var(String name, String program, int programType) {
		return new EZSourceVariable(name, id(new EZSourceProgramIDSg(program, programType)));
	}

	@Test
	public void cobolVarUsageListsTheStatementsOfTheVariable() {
		ResultElement root = run(new CobolVarUsageAnalysis(), new CobolVarAnalysisFilter(), new CobolVarDescriptorFactory(),
				var("WS-TOTAL", "PAY1", 1));
		// The tree stops at the variable, while its statements appear only as CSV lines.
		assertEquals("PROGRAM PAY1\n  VARIABLE WS-TOTAL\n", tree(root));
		String csv = csv(root);
		// Only the header and the presence of each statement line are checked, not the order of
		// the lines.
		assertTrue(csv.startsWith("ProjectName,ProgramName,ProgramPath,VariableName,StatementTypeName,StatementStartRow\n"));
		assertTrue(csv.contains("\nP1,PAY1,/cbl/PAY1.cbl,WS-TOTAL,COMPUTE,30\n"));
		assertTrue(csv.contains("\nP1,PAY1,/cbl/PAY1.cbl,WS-TOTAL,MOVE,15\n"));
		// a variable of a PL/I program is refused
		assertFalse(new CobolVarAnalysisFilter().checkAnalysisAvailability(
				Collections.singletonList(var("LOCALV", "PLP", 2))));
	}

	@Test
	public void naturalVarUsage() {
		ResultElement root = run(new NaturalVarUsageAnalysis(), new NaturalVarAnalysisFilter(),
				new NaturalVarDescriptorFactory(), var("#AMOUNT", "ORD1", 3));
		assertEquals("PROGRAM ORD1\n  VARIABLE #AMOUNT\n", tree(root));
	}

	@Test
	public void pl1VarUsageKeepsLocalVariablesAndGlobalsUsedInOtherStatements() {
		ResultElement root = run(new PL1VarUsageAnalysis(), new PL1VarAnalysisFilter(), new PL1VarDescriptorFactory(),
				var("LOCALV", "PLP", 2), var("GLOBV1", "PLP", 2), var("GLOBV2", "PLP", 2), var("GLOBV3", "PLP", 2));
		// GLOBV1 is used only by a statement of type 398, GLOBV3 by none
		assertEquals("PROGRAM PLP\n  VARIABLE GLOBV2\n  VARIABLE LOCALV\n", tree(root));
		// The second child after GLOBV2 is LOCALV, whose row must keep its INTERNAL visibility.
		assertEquals("INTERNAL", root.getChildren().get(0).getChildren().get(1).getRows().get(0).getColumnValue("VarVisibility"));
	}
}
