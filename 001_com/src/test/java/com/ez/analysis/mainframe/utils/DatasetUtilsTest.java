/*
 * Checks DatasetUtils on rows built over one fixed ten-column header: how a dataset display name
 * combines the name, generation number, member and spool class, and how a DD's path and properties
 * are put on a result element. Rows left all null must yield a null name and leave the element
 * unchanged.
 */
package com.ez.analysis.mainframe.utils;

import static com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.db.RowHeaderInfo;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.cobol.callgraph.nodes.DDNameNode;
import com.ez.mainframe.data.results.ResultElementType;

import org.junit.Test;

/**
 * L1: dataset display names, DD path and DD properties on a result element, CSV columns.
 */
public class DatasetUtilsTest {

	/**
	 * The column order here is the order of the values in every row array below.
	 */
	private static final RowHeaderInfo HEADER = new RowHeaderInfo(DATASET_GENERATION_NUMBER, DATASET_MEMBER_NAME,
			SPOOL_DATASET_CLASS, DD_PATH, DD_START_ROW, DD_NAME, DD_ISDUMMY, DD_NORMAL_DISPOSITION, DD_STATUS,
			DD_OVERRIDE_DDID);

	@Test
	public void datasetNames() {
		Row row = new Row(HEADER, new Object[] { 3, "MEM", "A", null, null, null, null, null, null, null });
		// Generation 3 follows the name in parentheses with no space, and the member follows after
		// a space, giving PAY.DATA(3) (MEM).
		assertEquals("PAY.DATA(3) (MEM)", DatasetUtils.getFullDSName(row, "PAY.DATA"));
		assertEquals("PAY.DATA", DatasetUtils.getFullDSName("PAY.DATA", null, ""));
		assertEquals("PAY.DATA (MEM)", DatasetUtils.getFilterDSName("PAY.DATA", "MEM"));
		// An empty dataset name with spool class A becomes SYSOUT(A); a non-empty name is kept as
		// it is, and a row with neither gives null.
		assertEquals("SYSOUT(A)", DatasetUtils.computeDatasetName(row, ""));
		assertEquals("PAY.DATA", DatasetUtils.computeDatasetName(row, "PAY.DATA"));
		assertNull(DatasetUtils.computeDatasetName(new Row(HEADER, new Object[10]), ""));
	}

	@Test
	public void ddPathAndPropertiesGoOnTheResult() {
		ResultElement dd = new ResultElement(ResultElementType.DDNAME, "INFILE");
		Row row = new Row(HEADER, new Object[] { null, null, null, "/jcl/PAYJOB.jcl", 12, "INFILE", 1, "KEEP", null, 0 });
		DatasetUtils.setDDPath(dd, row);
		DatasetUtils.setPropertiesInfoForDD(dd, row);
		// Setting the DD path also sets the program type to 22, along with the path and the start
		// row 12 from the row.
		assertEquals("22", dd.getFileAttribute().getProgramType());
		assertEquals("/jcl/PAYJOB.jcl", dd.getFileAttribute().getPath());
		assertEquals(Integer.valueOf(12), dd.getFileAttribute().getStartRow());
		DDNameNode node = (DDNameNode) dd.getProperty("Node_Mainframe");
		assertEquals("INFILE", node.getName());
		// A DD_ISDUMMY of 1 makes the node dummy, a null status becomes an empty string, and an
		// override id of 0 means not overridden.
		assertTrue(node.isDummy());
		assertEquals("KEEP", node.getDisposition());
		assertEquals("", node.getStatus());
		assertFalse(node.isOverridden());

		// a row without DD path leaves the element as it is
		ResultElement other = new ResultElement(ResultElementType.DDNAME, "OUTFILE");
		// Rows with every column null, DD path included, must leave both the file attribute and
		// the mainframe node unset.
		DatasetUtils.setDDPath(other, new Row(HEADER, new Object[10]));
		DatasetUtils.setPropertiesInfoForDD(other, new Row(HEADER, new Object[10]));
		assertNull(other.getFileAttribute());
		assertNull(other.getProperty("Node_Mainframe"));
	}
}
