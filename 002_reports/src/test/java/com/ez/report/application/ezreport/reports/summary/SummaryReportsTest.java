/*
 * Tests the DDCL project inventory and the members inventory from start to finish. They follow the
 * same pattern as the chain tests: rows inserted into an emptied repository, the analysis run with
 * wizard choices, then the exact CSV and the flattened report text compared. The last test calls
 * MFLibraryCollector directly and sorts its result to pin down the order of libraries.
 */
package com.ez.report.application.ezreport.reports.summary;

import static com.ez.report.application.ezreport.reports.ReportTestSupport.emptyRepository;
import static com.ez.report.application.ezreport.reports.ReportTestSupport.run;
import static com.ez.report.application.ezreport.reports.ReportTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.report.application.ezreport.reports.summary.ddclProjectInventory.DDCLProjectInventoryAnalysis;
import com.ez.report.application.ezreport.reports.summary.ddclProjectInventory.DDCLProjectInventoryJob;
import com.ez.report.application.ezreport.reports.summary.membersInventory.MFLibraryCollector;
import com.ez.report.application.ezreport.reports.summary.membersInventory.MFLibraryInput;
import com.ez.report.application.ezreport.reports.summary.membersInventory.MembersInventoryAnalysis;
import com.ez.report.application.ezreport.reports.summary.membersInventory.MembersInventoryJob;
import com.ez.report.application.viewer.execution.EZReportJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The DDCL project inventory and the members inventory, from the analysis the host starts
 * to the filled report and its CSV.
 */
public class SummaryReportsTest {

	private static void ddclRows(EZSourceConnection conn) throws Exception {
		// Type 0 is 'NONE'. The element given that type is left out of the inventory, as the first
		// test asserts.
		conn.executeUpdate("insert into DDCLDdsType values (0, 'NONE'), (1, 'CLUSTER'), (2, 'DATASET')");
		// Of the five elements, LOCAL.WORK is local and NO.TYPE has type 0, so three are reported:
		// one CLUSTER and two DATASET.
		conn.executeUpdate("insert into DDCLElement values (1, 'PAY.DATA', 2, 'false'), (2, 'ACCT.KSDS', 1, 'false'),"
				+ " (3, 'LOCAL.WORK', 2, 'true'), (4, 'NO.TYPE', 0, 'false'), (5, 'ACCT.HIST', 2, 'false')");
	}

	private static void libraryRows(EZSourceConnection conn) throws Exception {
		conn.executeUpdate("insert into MFLibTypes values (1, 'PDS'), (2, 'UNDEF')");
		// The fourth column is 0 only for NOT.SCANNED, and NO.LIB has id -1. The library sort test
		// shows that a library with a 0 there does not come back from the collector.
		conn.executeUpdate("insert into MFLibraries values (10, 'PROD.COBOL', 1, 1), (11, 'PROD.JCL', 2, 1),"
				+ " (12, 'NOT.SCANNED', 1, 0), (-1, 'NO.LIB', 1, 1)");
		// Library id 10 also has a Natural library named NATLIB, so PROD.COBOL and NATLIB share
		// one id.
		conn.executeUpdate("insert into MFNaturalLibraries values (10, 'NATLIB'), (-1, 'NONE')");
		// The second column decides the list: the row with 1 (NATPGM) is listed under NATLIB, and
		// the rows with 0 are listed under PROD.COBOL or PROD.JCL.
		conn.executeUpdate("insert into MFMembers values (10, 0, 'PAYROLL', 'COBOL'), (10, 0, 'BILLING', 'COBOL'),"
				+ " (11, 0, 'NIGHTLY', 'JCL'), (10, 1, 'NATPGM', 'NATURAL')");
	}

	@Test
	public void ddclProjectInventoryGroupsTheProjectsElementsByType() throws Exception {
		ddclRows(emptyRepository());
		// With no choice the summary option is never set, and the report lists every element.
		EZReportJob job = run(new DDCLProjectInventoryAnalysis());

		assertTrue(job instanceof DDCLProjectInventoryJob);
		// DataSource sorts the types, putting CLUSTER before DATASET. The elements of a type keep
		// the order of the list it receives, and here ACCT.HIST comes before PAY.DATA even though
		// PAY.DATA has the lower id.
		assertEquals("DDCL Project Inventory\nP\nType,Element\nCLUSTER,ACCT.KSDS\n"
				+ "DATASET,ACCT.HIST\nDATASET,PAY.DATA\n", job.getCSV());
		String report = text(job.getReport());
		assertTrue(report, report.contains("CLUSTER\nElements: 1\nACCT.KSDS\nDATASET\nElements: 2\nACCT.HIST\nPAY.DATA\n"));
		// The total is 1 + 2 = 3.
		assertTrue(report, report.contains("Total elements: 3"));
		assertFalse(report, report.contains("LOCAL.WORK") || report.contains("NO.TYPE"));
	}

	@Test
	public void showOnlySummaryKeepsTheCountsAlone() throws Exception {
		ddclRows(emptyRepository());
		// Choosing the checkbox's text sets SHOW_ONLY_SUMMARY. The CSV then gets a Count column,
		// and the report gets no element subreport.
		EZReportJob job = run(new DDCLProjectInventoryAnalysis(), "Show only the summary");

		assertEquals("DDCL Project Inventory\nP\nType,Count\nCLUSTER,1\nDATASET,2\n", job.getCSV());
		String report = text(job.getReport());
		assertTrue(report, report.contains("CLUSTER\nElements: 1\nDATASET\nElements: 2\nTotal elements: 3"));
		assertFalse(report, report.contains("PAY.DATA"));
	}

	@Test
	public void aProjectWithNoDDCLElementsGivesAnEmptyInventory() throws Exception {
		// A type with no elements gives an empty map. setElements writes only the CSV header, and
		// the first nextItem returns false.
		emptyRepository().executeUpdate("insert into DDCLDdsType values (1, 'CLUSTER')");
		EZReportJob job = run(new DDCLProjectInventoryAnalysis());

		assertEquals("DDCL Project Inventory\nP\nType,Element\n", job.getCSV());
		assertTrue(text(job.getReport()).contains("The project has no elements of this kind."));
	}

	@Test
	public void membersInventoryListsTheMembersOfTheSelectedLibraries() throws Exception {
		libraryRows(emptyRepository());
		// NATLIB and PROD.COBOL share id 10 but are reported as two libraries. Their rows are
		// ordered by library, then member, so BILLING comes before PAYROLL.
		EZReportJob job = run(new MembersInventoryAnalysis(), "PROD.COBOL", "NATLIB");

		assertTrue(job instanceof MembersInventoryJob);
		assertEquals("Members Inventory\nP\nLibrary,Member,Type\nNATLIB,NATPGM,NATURAL\n"
				+ "PROD.COBOL,BILLING,COBOL\nPROD.COBOL,PAYROLL,COBOL\n", job.getCSV());
		String report = text(job.getReport());
		// The Natural library is labelled "(Natural)" rather than with its PDS type text.
		assertTrue(report, report.contains("Library NATLIB (Natural)\nMember\nType\nNATPGM\nNATURAL\n"));
		assertTrue(report, report.contains("Library PROD.COBOL (PDS)\nMember\nType\nBILLING\nCOBOL\nPAYROLL\nCOBOL\n"));
		assertTrue(report, report.contains("Summary\nMembers\nLibrary NATLIB (Natural)\n1\nLibrary PROD.COBOL (PDS)\n2\n"));
	}

	@Test
	public void librariesSortByNameThenIdTextDescendingThenNaturalLast() throws Exception {
		EZSourceConnection conn = emptyRepository();
		conn.executeUpdate("insert into MFLibTypes values (1, 'PDS'), (2, 'UNDEF')");
		// Three libraries are named LIB, with ids 5, 9 and 10. Library A has a 0 in the fourth
		// column and is not returned.
		conn.executeUpdate("insert into MFLibraries values (5, 'LIB', 1, 1), (9, 'LIB', 2, 1), (10, 'LIB', 1, 1), (3, 'A', 1, 0)");
		// Only the Natural library with id 9 comes back; the one with id -1 does not.
		conn.executeUpdate("insert into MFNaturalLibraries values (9, 'LIB'), (-1, 'LIB')");
		MFLibraryCollector collector = new MFLibraryCollector();
		List<MFLibraryInput> libs = new ArrayList<MFLibraryInput>(collector.collect(true, Collections.<String> emptySet(), conn));
		Collections.sort(libs);

		List<String> order = new ArrayList<String>();
		for (MFLibraryInput lib : libs) {
			// Each label is the library's text, then "N" for a Natural library, then its type
			// text.
			order.add(lib + (lib.isNaturalLibrary() ? "N" : "") + ":" + lib.getTypeText());
		}
		// All names are equal, so ids compare as text in descending order: "9" > "5" > "10". Of
		// the two id 9 entries, the Natural one comes last, and UNDEF shows as "Undefined".
		assertEquals("[9:Undefined, 9N:Natural, 5:PDS, 10:PDS]", order.toString());
	}
}
