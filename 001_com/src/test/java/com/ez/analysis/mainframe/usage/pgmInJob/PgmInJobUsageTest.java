/*
 * Checks the program-in-job usage analysis and the dataset-in-job filter. The first test inserts
 * four job rows, runs the analysis for PAY1 and checks the tree, the step's file attribute, the DD
 * node properties and the CSV, then runs the same rows through the dataset-in-job filter. The
 * second test checks which input kinds that filter accepts or refuses. PROGRAM_OR_PROJECT is a
 * filter shared from the DDCL usage test.
 */
package com.ez.analysis.mainframe.usage.pgmInJob;

import static com.ez.analysis.mainframe.usage.ddcl.DDCLUsageTest.PROGRAM_OR_PROJECT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;
import com.ez.analysis.mainframe.usage.UsageTestSupport;
import com.ez.analysis.mainframe.usage.dsInJob.DSInJobAnalysisFilter;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.cobol.callgraph.nodes.DDNameNode;
import com.ez.internal.analysis.config.inputs.EZJobInputType;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.analysis.config.inputs.EZSourceDDName;
import com.ez.internal.analysis.config.inputs.EZSourceDataset;
import com.ez.internal.analysis.config.inputs.EZSourceJclStep;
import com.ez.internal.analysis.config.inputs.EZSourceProgram;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Programs in JCL jobs (program, job, step, DD name, dataset); the inputs of the datasets
 * in job analysis.
 */
public class PgmInJobUsageTest extends UsageTestSupport {

	@Test
	public void jobsRunningTheSelectedProgramOrItsAlias() throws Exception {
		String insert = "INSERT INTO EZViewer_Usage_PgmInJob (ProjectName, ProgramName, AncestorName, JobName, StepName, "
				+ "StepPath, StepStartRow, DDName, DDPath, DDStartRow, DDStatus, DDNormalDisposition, DDIsDummy, "
				+ "DDOverrideDDId, DatasetName, DatasetMemberName, DatasetGenerationNumber, DatasetId, SpoolDatasetClass) VALUES ";
		// PAY1 runs in JOBA with a dataset of generation 3 and a spool DD whose dataset name is
		// empty, with class A and override id 7; PAYENT, whose ancestor is PAY1, runs in JOBB with
		// member MEM1; PAY2 runs in JOBC with a dummy SYSIN and no dataset.
		sql(insert + "('P1', 'PAY1', NULL, 'JOBA', 'S1', '/jcl/JOBA', 3, 'IN1', '/jcl/JOBA', 4, 'SHR', 'KEEP', 0, 0, "
				+ "'PAY.IN', NULL, 3, 100, NULL)",
				insert + "('P1', 'PAY1', NULL, 'JOBA', 'S1', '/jcl/JOBA', 3, 'OUT1', '/jcl/JOBA', 5, 'NEW', 'CATLG', 0, 7, "
						+ "'', NULL, NULL, NULL, 'A')",
				insert + "('P1', 'PAYENT', 'PAY1', 'JOBB', 'S2', '/jcl/JOBB', 2, 'LIB', '/jcl/JOBB', 3, 'SHR', 'KEEP', 0, 0, "
						+ "'PAY.LIB', 'MEM1', NULL, 101, NULL)",
				insert + "('P1', 'PAY2', NULL, 'JOBC', 'S9', '/jcl/JOBC', 1, 'SYSIN', '/jcl/JOBC', 2, 'SHR', 'KEEP', 1, 0, "
						+ "NULL, NULL, NULL, NULL, NULL)");
		// Selecting PAY1 also yields PAYENT through its ancestor, while PAY2 in JOBC stays out.
		ResultElement root = run(new PgmInJobUsageAnalysis(), PROGRAM_OR_PROJECT, new PgmInJobDescriptorFactory(),
				new EZSourceProgram("PAY1", id()));
		String payent = "PROGRAM PAYENT\n  JCL_JOB JOBB\n    JCL_STEP S2\n      DDNAME LIB\n        DATASET PAY.LIB (MEM1)\n";
		// The empty dataset name with spool class A shows as SYSOUT(A); a generation number
		// follows the name in parentheses, and a member follows after a space.
		assertEquals("PROGRAM PAY1\n  JCL_JOB JOBA\n    JCL_STEP S1\n      DDNAME IN1\n        DATASET PAY.IN(3)\n"
				+ "      DDNAME OUT1\n        DATASET SYSOUT(A)\n" + payent, tree(root));
		// Walks program, job, step, taking the first child at each level, to reach step S1 of
		// JOBA.
		ResultElement step = root.getChildren().get(0).getChildren().get(0).getChildren().get(0);
		assertEquals("/jcl/JOBA 3", step.getFileAttribute().getPath() + " " + step.getFileAttribute().getStartRow());
		ResultElement out = step.getChildren().get(1);
		DDNameNode dd = (DDNameNode) out.getProperty("Node_Mainframe");
		// Override id 7 makes the DD overridden and DDIsDummy 0 makes it not dummy; NEW and CATLG
		// come from the row, and 5 is its DDStartRow.
		assertEquals("OUT1 NEW CATLG false true 5", dd.getName() + " " + dd.getStatus() + " " + dd.getDisposition() + " "
				+ dd.isDummy() + " " + dd.isOverridden() + " " + out.getFileAttribute().getStartRow());
		// The OUT1 line has empty dataset columns because its dataset id is NULL and its name is
		// empty.
		assertEquals("ProjectName,ProgramName,AncestorName,JobName,StepName,DDName,DatasetId,DatasetName,"
				+ "DatasetMemberName,DatasetGenerationNumber\nP1,PAY1,,JOBA,S1,IN1,100,PAY.IN,,3\nP1,PAY1,,JOBA,S1,OUT1,,,,\n"
				+ "P1,PAYENT,PAY1,JOBB,S2,LIB,101,PAY.LIB,MEM1,\n", csv(root));
		// a dataset name also matches the member name
		assertEquals(payent, tree(run(new PgmInJobUsageAnalysis(), new DSInJobAnalysisFilter(), new PgmInJobDescriptorFactory(),
				new EZSourceDataset("mem1", id()))));
	}

	@Test
	public void datasetsInJobAcceptDatasetsJobsStepsDdNamesAndProgramsRunInSteps() {
		UsageAnalysisFilter filter = new DSInJobAnalysisFilter();
		EZSourceProgram stepProgram = new EZSourceProgram("PAY1", id());
		// This property ties the program to step S1, which is why it is accepted here while the
		// plain PAY2 program in the loop below is refused.
		stepProgram.setProperty("stepInJCL executing pgm or proc", "S1");
		assertTrue(filter.checkAnalysisAvailability(Arrays.asList(new EZSourceDataset("PAY.IN", id()),
				new EZJobInputType("JOBA", id()), new EZSourceJclStep("S1", id()), new EZSourceDDName("IN1", id()),
				stepProgram)));
		EZObjectType cics = new EZSourceDataset("CICS.FILE", id());
		cics.setProperty(UsageAnalysisFilter.CICS_DATASET_PROPERTY, Boolean.TRUE);
		EZObjectType missingJob = new EZJobInputType("JOBX", id());
		missingJob.setProperty(UsageAnalysisFilter.MISSING_JOB_PROPERTY, Boolean.TRUE);
		// Each refused input is tested alone: a dataset marked as a CICS file, a job marked as
		// missing, and a program without the step property.
		for (EZObjectType refused : Arrays.asList(cics, missingJob, new EZSourceProgram("PAY2", id()))) {
			assertFalse(filter.checkAnalysisAvailability(Collections.singletonList(refused)));
		}
	}
}
