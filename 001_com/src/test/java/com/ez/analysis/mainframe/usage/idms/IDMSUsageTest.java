/*
 * Checks the IDMS and IDMSX usage analyses against four usage rows inserted before each test,
 * comparing the rendered result tree and CSV export with expected strings. Each test hands an
 * analysis, its filter, a descriptor factory and the selected inputs to run, then renders the
 * returned root with tree or csv. The setup runs before every test, so each test starts from the
 * same two records and one set under schema S1 and subschema SS1.
 */
package com.ez.analysis.mainframe.usage.idms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ez.analysis.mainframe.usage.UsageTestSupport;
import com.ez.analysis.mainframe.usage.idmsx.IDMSXAnalysisFilter;
import com.ez.analysis.mainframe.usage.idmsx.IDMSXDescriptor;
import com.ez.analysis.mainframe.usage.idmsx.IDMSXDescriptorFactory;
import com.ez.analysis.mainframe.usage.idmsx.IDMSXUsageAnalysis;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.internal.analysis.config.inputs.EZAMNode;
import com.ez.internal.analysis.config.inputs.EZSourceIDMSRecord;
import com.ez.internal.analysis.config.inputs.EZSourceIDMSSet;
import com.ez.internal.analysis.config.inputs.EZSourceProgram;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

/**
 * IDMS and IDMSX usage (schema, subschema, record or set, program, statement type).
 */
public class IDMSUsageTest extends UsageTestSupport {

	/**
	 * Expected tree when nothing narrows the result: records and the set sit side by side under
	 * the subschema in the order DEPT, EMP-DEPT, EMPLOYEE, each with its programs and statement
	 * types, indented two spaces per level.
	 */
	private static final String ALL = "IDMS_SCHEMA S1\n  IDMS_SUBSCHEMA SS1\n    IDMS_RECORD DEPT\n      PROGRAM PAY2\n"
			+ "        STMT_TYPE STORE\n    IDMS_SET EMP-DEPT\n      PROGRAM PAY1\n        STMT_TYPE FIND\n"
			+ "    IDMS_RECORD EMPLOYEE\n      PROGRAM PAY1\n        STMT_TYPE OBTAIN\n      PROGRAM PAYENT\n"
			+ "        STMT_TYPE MODIFY\n";

	@Before
	public void usage() throws Exception {
		// The fourth row gives PAYENT the ancestor PAY1, which is what lets a selection of PAY1
		// also reach PAYENT in the first test.
		sql(row("DEPT", 1, "PAY2", null, "STORE", 30), row("EMP-DEPT", 2, "PAY1", null, "FIND", 12),
				row("EMPLOYEE", 1, "PAY1", null, "OBTAIN", 10), row("EMPLOYEE", 1, "PAYENT", "PAY1", "MODIFY", 20));
	}

	/**
	 * Builds one INSERT with the fixed project P1, schema S1 and subschema SS1; a type of 1 writes
	 * RECORD as the type name and any other value writes SET, and a null ancestor becomes SQL NULL
	 * rather than a quoted string. Values are concatenated as they are, so names must not contain
	 * a quote.
	 */
	private static String row(String recordOrSet, int type, String program, String ancestor, String stmt, int line) {
		return "INSERT INTO EZViewer_Usage_IDMS (ProjectName, IDMSSchemaName, IDMSSubschemaName, IDMSSetOrRecordName, "
				+ "ResourceType, ResourceTypeName, ProgramName, AncestorName, StatementTypeName, StatementStartRow) "
				+ "VALUES ('P1', 'S1', 'SS1', '" + recordOrSet + "', " + type + ", '" + (type == 1 ? "RECORD" : "SET")
				+ "', '" + program + "', " + (ancestor == null ? "NULL" : "'" + ancestor + "'") + ", '" + stmt + "', " + line
				+ ")";
	}

	@Test
	public void idmsUsageOfTheSelectedRecordAndProgram() {
		// PAY1 also finds PAYENT, whose container it is
		ResultElement root = run(new IDMSUsageAnalysis(), new IDMSAnalysisFilter(), new IDMSDescriptorFactory(),
				new EZSourceIDMSRecord("EMPLOYEE", id()), new EZSourceProgram("pay1", id()));
		// Only EMPLOYEE is kept, and the lower-case program name pay1 still matches PAY1, so the
		// DEPT record, PAY2 and the set are all absent.
		assertEquals("IDMS_SCHEMA S1\n  IDMS_SUBSCHEMA SS1\n    IDMS_RECORD EMPLOYEE\n      PROGRAM PAY1\n"
				+ "        STMT_TYPE OBTAIN\n      PROGRAM PAYENT\n        STMT_TYPE MODIFY\n", tree(root));
		// ProgramPath is empty in both lines because the inserted rows carry no program path.
		assertEquals("ProjectName,IDMSSchemaName,IDMSSubschemaName,ResourceTypeName,IDMSSetOrRecordName,ProgramName,"
				+ "ProgramPath,StatementTypeName,StatementStartRow\nP1,S1,SS1,RECORD,EMPLOYEE,PAY1,,OBTAIN,10\n"
				+ "P1,S1,SS1,RECORD,EMPLOYEE,PAYENT,,MODIFY,20\n", csv(root));
		// IDMS usage is not offered for an application model node
		assertFalse(new IDMSAnalysisFilter().checkAnalysisAvailability(
				Collections.singletonList(new EZAMNode("APP", id()))));
	}

	@Test
	public void recordAndSetAreAlternativesWithTheirOwnLimits() {
		// a selected set leaves the records out
		assertEquals("IDMS_SCHEMA S1\n  IDMS_SUBSCHEMA SS1\n    IDMS_SET EMP-DEPT\n      PROGRAM PAY1\n"
				+ "        STMT_TYPE FIND\n", tree(run(new IDMSUsageAnalysis(), new IDMSAnalysisFilter(),
						new IDMSDescriptorFactory(), new EZSourceIDMSSet("EMP-DEPT", id()))));
		// the record limit counts and cuts records only
		limit("IDMSUsageRecordLimit", 1);
		// With the record limit at 1 and the pattern PAY*, only the first record DEPT survives
		// while the set EMP-DEPT stays, so EMPLOYEE is the one cut.
		assertEquals("IDMS_SCHEMA S1\n  IDMS_SUBSCHEMA SS1\n    IDMS_RECORD DEPT\n      PROGRAM PAY2\n"
				+ "        STMT_TYPE STORE\n    IDMS_SET EMP-DEPT\n      PROGRAM PAY1\n        STMT_TYPE FIND\n",
				tree(run(new IDMSUsageAnalysis(), new IDMSAnalysisFilter(), new IDMSDescriptorFactory(),
						new EZSourceProgram("PAY*", id()))));
	}

	@Test
	public void idmsxUsageOfAnApplicationModelNode() {
		ResultElement root = run(new IDMSXUsageAnalysis(), new IDMSXAnalysisFilter(), new IDMSXDescriptorFactory(),
				new EZAMNode("APP", id()));
		// The descriptor field inherited from the support class must come from the IDMSX factory
		// after this run.
		assertTrue(descriptor instanceof IDMSXDescriptor);
		assertEquals(ALL, tree(root));
	}
}
