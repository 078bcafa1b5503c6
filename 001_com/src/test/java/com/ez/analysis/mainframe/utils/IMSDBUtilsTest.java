/*
 * Checks IMSDBUtils.getIMSDBType, which maps an access type code, the enum ordinal plus one, to
 * the result type of the database. A null code, zero, and the first code past the last constant
 * all give IMSDB_NOT_AVAILABLE.
 */
package com.ez.analysis.mainframe.utils;

import static org.junit.Assert.assertEquals;

import com.ez.mainframe.data.results.ResultElementType;
import com.ez.mainframe.data.utils.IMSDBAccessType;

import org.junit.Test;

/**
 * L2: an IMS DB access type (ordinal plus one) gives the result type of the database.
 */
public class IMSDBUtilsTest {

	private static ResultElementType typeOf(IMSDBAccessType t) {
		// Turns the enum into its code, so the first constant becomes 1.
		return IMSDBUtils.getIMSDBType(t.ordinal() + 1);
	}

	@Test
	public void accessTypeToResultType() {
		assertEquals(ResultElementType.IMSDB_FILE_ACCESS, typeOf(IMSDBAccessType.GSAM));
		assertEquals(ResultElementType.IMSDB_FILE_ACCESS, typeOf(IMSDBAccessType.SHSAM));
		assertEquals(ResultElementType.IMSDB_LOGICAL, typeOf(IMSDBAccessType.LOGICAL));
		assertEquals(ResultElementType.IMSDB_FAST_PATH, typeOf(IMSDBAccessType.DEDB));
		assertEquals(ResultElementType.IMSDB_FULL_FUNCTION, typeOf(IMSDBAccessType.HIDAM));
		assertEquals(ResultElementType.IMSDB_NOT_AVAILABLE, IMSDBUtils.getIMSDBType(null));
		assertEquals(ResultElementType.IMSDB_NOT_AVAILABLE, IMSDBUtils.getIMSDBType(0));
		// values().length + 1 is the first code beyond the last constant.
		assertEquals(ResultElementType.IMSDB_NOT_AVAILABLE, IMSDBUtils.getIMSDBType(IMSDBAccessType.values().length + 1));
	}
}
