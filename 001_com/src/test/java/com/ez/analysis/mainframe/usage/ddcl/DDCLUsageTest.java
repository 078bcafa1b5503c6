package com.ez.analysis.mainframe.usage.ddcl;

import static org.junit.Assert.assertEquals;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;
import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.UsageTestSupport;
import com.ez.analysis.mainframe.usage.ddcl.dictionary.DDCLDictionaryDescriptorFactory;
import com.ez.analysis.mainframe.usage.ddcl.dictionary.DDCLDictionaryUsageAnalysis;
import com.ez.analysis.mainframe.usage.filesInDdcl.FilesInDDCLDescriptorFactory;
import com.ez.analysis.mainframe.usage.filesInDdcl.FilesInDDCLUsageAnalysis;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysis.mainframe.usage.queries.AbstractQueryBuilder;
import com.ez.internal.analysis.config.inputs.EZSourceProgram;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;

import java.util.Collection;

import org.junit.Test;

/**
 * DDCL dictionary usage (used element, then the DDCL elements or programs using it) and
 * files in DDCL (element file, then the DDCL elements referring to it).
 */
public class DDCLUsageTest extends UsageTestSupport {

	/** The repository holds no input filter of these analyses: the usage rule for programs and projects. */
	public static final UsageAnalysisFilter PROGRAM_OR_PROJECT = new UsageAnalysisFilter() {
		@Override
		protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs) {
			return isPrgInProject(inpObj, inputs);
		}
	};

	/** Runs the descriptor's query again, on its filter as the user edited it. */
	private String rerun() throws Exception {
		UsageDescriptorAdapter d = (UsageDescriptorAdapter) descriptor;
		return tree(d.getResultsTreeProvider().buildTree(new AbstractQueryBuilder() {
		}.run(d, d.getFilterData())));
	}

	@Test
	public void dictionaryUsageByDdclElementsOrTheSelectedProgram() throws Exception {
		String insert = "INSERT INTO EZViewer_Usage_DDCLDictionary (ProjectName, UsedDDCLElemName, UsedDDCLElemType, "
				+ "UsedInElemName, UsedInDDCLElemId, ProgramName, ProgramId) VALUES ";
		sql(insert + "('P1', 'EMP-NAME', 'ELEMENT', 'EMP-REC', 10, NULL, NULL)",
				insert + "('P1', 'EMP-NAME', 'ELEMENT', NULL, NULL, 'PAY1', 1)",
				insert + "('P1', 'EMP-NAME', 'ELEMENT', NULL, NULL, 'PAY2', 2)",
				insert + "('P1', 'DEPT-NO', 'ELEMENT', NULL, NULL, 'PAY2', 2)");
		ResultElement root = run(new DDCLDictionaryUsageAnalysis(), PROGRAM_OR_PROJECT, new DDCLDictionaryDescriptorFactory(),
				new EZSourceProgram("PAY1", id()));
		// DDCL element users or programs are alternatives of one group: the selected program leaves
		// the DDCL element users out
		assertEquals("DDCL_ELEMENT_NAME EMP-NAME\n  PROGRAM PAY1\n", tree(root));
		assertEquals("ProjectName,UsedDDCLElemName,UsedDDCLElemType,UsedInElemName,UsedInDDCLElemType,ProgramName,"
				+ "ProgramPath\nP1,EMP-NAME,ELEMENT,,,PAY1,\n", csv(root));
		// the program entry may be skipped: the DDCL element users stay
		((UsageDescriptorAdapter) descriptor).getFilterData().getEntries().get(2).put(FilterEntry.ATTR_USE, "false");
		assertEquals("DDCL_ELEMENT_NAME EMP-NAME\n  DDCL_ELEMENT EMP-REC\n", rerun());
	}

	@Test
	public void filesInDdclByPattern() throws Exception {
		String insert = "INSERT INTO EZViewer_Usage_FilesInDDCL (ProjectName, DDCLElemFileName, DDCLFilePath, DDCLElemName, "
				+ "DDCLElemTypeDescription, DDCLPropertyName) VALUES ";
		sql(insert + "('P1', 'EMPFILE', '/ddcl/EMP.ddl', 'EMP-REC', 'RECORD', 'FILE')",
				insert + "('P1', 'EMPFILE', '/ddcl/EMP.ddl', 'EMP-IDX', 'INDEX', 'FILE')",
				insert + "('P1', 'DEPTFILE', '/ddcl/DEPT.ddl', 'DEPT-REC', 'RECORD', 'FILE')");
		ResultElement root = run(new FilesInDDCLUsageAnalysis(), PROGRAM_OR_PROJECT, new FilesInDDCLDescriptorFactory(),
				new EZSourceProjectInputType("P1", id()));
		assertEquals("DDCL_ELEMENT_FILE_NAME DEPTFILE\n  DDCL_ELEMENT_NAME DEPT-REC\nDDCL_ELEMENT_FILE_NAME EMPFILE\n"
				+ "  DDCL_ELEMENT_NAME EMP-IDX\n  DDCL_ELEMENT_NAME EMP-REC\n", tree(root));
		assertEquals("ProjectName,DDCLElemFileName,DDCLFilePath,DDCLElemName,DDCLElemTypeDescription,DDCLPropertyName\n"
				+ "P1,DEPTFILE,/ddcl/DEPT.ddl,DEPT-REC,RECORD,FILE\nP1,EMPFILE,/ddcl/EMP.ddl,EMP-IDX,INDEX,FILE\n"
				+ "P1,EMPFILE,/ddcl/EMP.ddl,EMP-REC,RECORD,FILE\n", csv(root));
		((UsageDescriptorAdapter) descriptor).getFilterData().getEntries().get(0).put(FilterEntry.ENTRY_ATTRIBUTES[2], "emp*");
		assertEquals("DDCL_ELEMENT_FILE_NAME EMPFILE\n  DDCL_ELEMENT_NAME EMP-IDX\n  DDCL_ELEMENT_NAME EMP-REC\n", rerun());
	}
}
