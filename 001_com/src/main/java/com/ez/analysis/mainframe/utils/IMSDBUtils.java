/*
 * Maps a stored IMS database access-type code to the result element category shown for it, and
 * keeps the query parameter names and a logical-context key as shared constants. The code is
 * one-based: a value of 1 selects the first IMSDBAccessType constant, 2 the second, and so on.
 * Codes that are null or out of range become the not-available category.
 */
package com.ez.analysis.mainframe.utils;

import com.ez.mainframe.data.results.ResultElementType;
import com.ez.mainframe.data.utils.IMSDBAccessType;

/**
 * The Class IMSDBUtils.
 * 
 */
public class IMSDBUtils {

	public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar\n5737-B16\n" + //$NON-NLS-1$
			"\u00c2\u00a9 Copyright Exemplar Ltd. 2003, 2019.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Exemplar Ltd.\n\n"; //$NON-NLS-1$
	
	public final static String IMSDB_DATABASE_PARAM = "@Imsdb";
	
	public final static String IMSDB_DATABASE_PARAM_LIMIT = "@ImsdbLimit";
	
	public final static String IMSDB_SEGMENT_NAME_PARAM = "@ImsdbSegment";
	
	public final static String IMSDB_FIELD_NAME_PARAM = "@ImsdbField";
	
	public final static String IS_LOGICAL_CONTEXT = "IS_LOGICAL_CONTEXT";
	
	/**
	 * Gets the ims db type.
	 *
	 * @param accessType the access type (ordinal of IMSDBAccessType plus one)
	 * @return the ims db type
	 */
	public static ResultElementType getIMSDBType(Integer accessType) {
		IMSDBAccessType type = null;
		if (accessType != null) {
			for (IMSDBAccessType val : IMSDBAccessType.values()) {
				// Because codes are one-based, code 3 matches the constant with ordinal 2, while
				// zero, negatives or values past the last constant match nothing.
				if (val.ordinal() == accessType.intValue() - 1) {
					type = val;
					break;
				}
			}	
		}
		// A null code, or one with no matching constant, returns here and never reaches the
		// switch.
		if (type == null) {
			return ResultElementType.IMSDB_NOT_AVAILABLE;
		}
		
		switch (type) {
		case GSAM:
		case HSAM:
		case SHSAM:
			return ResultElementType.IMSDB_FILE_ACCESS;
		case LOGICAL:
			return ResultElementType.IMSDB_LOGICAL;
		case DEDB:
		case MSDB:
			return ResultElementType.IMSDB_FAST_PATH;
		case HIDAM:
		case HDAM:
		case HISAM:
		case SHISAM:
		// Any other access type that no earlier case names also lands in the full-function
		// category.
		default:
			return ResultElementType.IMSDB_FULL_FUNCTION;
		}
		
		
	}
}
