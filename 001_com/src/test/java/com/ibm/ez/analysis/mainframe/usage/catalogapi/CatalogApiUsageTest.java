/*
 * Checks catalog API usage for project P1 from three inserted rows: the result tree groups
 * services under APIs, and the CSV keeps one row per program and target. It then checks that an
 * API limit of one shortens the tree.
 */
package com.ibm.ez.analysis.mainframe.usage.catalogapi;

import static com.ez.analysis.mainframe.usage.ddcl.DDCLUsageTest.PROGRAM_OR_PROJECT;
import static org.junit.Assert.assertEquals;

import com.ez.analysis.mainframe.usage.UsageTestSupport;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;

import org.junit.Test;

/**
 * Catalog API usage (API, service); the CSV also lists the targets.
 */
public class CatalogApiUsageTest extends UsageTestSupport {

	@Test
	public void catalogApisAndServicesWithTargetsInTheCsv() throws Exception {
		// The two IGGCSI00 rows differ only in program and target, so the tree shows CSIFILTER
		// once while the CSV keeps both rows.
		sql("INSERT INTO EZViewer_Usage_CatalogApi VALUES ('P1', 'IGGCSI00', 'CSIFILTER', 'PAY1', 'PAY.**')",
				"INSERT INTO EZViewer_Usage_CatalogApi VALUES ('P1', 'IGGCSI00', 'CSIFILTER', 'PAY2', 'SYS1.*')",
				"INSERT INTO EZViewer_Usage_CatalogApi VALUES ('P1', 'IDCAMS', 'LISTCAT', 'ORD1', 'ORD.MASTER')");
		ResultElement root = run(new CatalogApiUsageAnalysis(), PROGRAM_OR_PROJECT, new CatalogApiUsageDescriptorFactory(),
				new EZSourceProjectInputType("P1", id()));
		// IDCAMS precedes IGGCSI00 although inserted last, so APIs appear in name order.
		assertEquals("CATALOG_API IDCAMS\n  CATALOG_SERVICE LISTCAT\nCATALOG_API IGGCSI00\n  CATALOG_SERVICE CSIFILTER\n",
				tree(root));
		assertEquals("ProjectName,CatalogApiName,CatalogServiceName,ProgramName,CatalogTargetName\n"
				+ "P1,IDCAMS,LISTCAT,ORD1,ORD.MASTER\nP1,IGGCSI00,CSIFILTER,PAY1,PAY.**\nP1,IGGCSI00,CSIFILTER,PAY2,SYS1.*\n",
				csv(root));
		// With one API allowed, only IDCAMS, first in name order, is left.
		limit("CatalogApiUsageApiLimit", 1);
		assertEquals("CATALOG_API IDCAMS\n  CATALOG_SERVICE LISTCAT\n", tree(run(new CatalogApiUsageAnalysis(),
				PROGRAM_OR_PROJECT, new CatalogApiUsageDescriptorFactory(), new EZSourceProjectInputType("P1", id()))));
	}
}
