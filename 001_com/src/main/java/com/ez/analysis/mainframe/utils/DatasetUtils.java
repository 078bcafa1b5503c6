package com.ez.analysis.mainframe.utils;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.usage.adapters.CsvExportDescriptor;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.cobol.callgraph.nodes.DDNameNode;

import java.util.Arrays;
import java.util.List;

/**
 * The Class DatasetUtils.
 * Utility class for displaying Dataset name and DD information in Result view
 */
public class DatasetUtils {

	public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar\n5737-B16\n" + //$NON-NLS-1$
			"\u00c2\u00a9 Copyright Exemplar Ltd. 2003, 2016.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Exemplar Ltd.\n\n"; //$NON-NLS-1$
	
	/** Static value indicating the Sysout name for JCL program type. */
	private final static String SYSOUT_DATASET = "SYSOUT";

	/**
	 * Program type value used to mark a JCL (22).
	 */
	public final static String JCLPROGRAMTYPE = "22";
	
	/**
	 * Reads the generation number and member name columns from the row; either may be null and is
	 * passed on unchanged.
	 */
	public static String getFullDSName(Row row, String name) {
		Integer currentDSGenerationNo = (Integer) row.getColumnValue(DatabaseMetadata.DATASET_GENERATION_NUMBER.getName());
		String datasetMemberName = (String) row.getColumnValue(DatabaseMetadata.DATASET_MEMBER_NAME.getName());

		return getFullDSName(name, currentDSGenerationNo, datasetMemberName);
	}
	
	/**
	 * Generation is appended with no space, member after a space, e.g. "A.B", 3, "MEM" gives
	 * "A.B(3) (MEM)". Null generation or empty member adds nothing.
	 */
	public static String getFullDSName(String name, Integer currentDSGenerationNo, String  datasetMemberName) {
		String retVal = name;
		if(currentDSGenerationNo!=null){
			retVal += "(" + currentDSGenerationNo + ")";
		}
		if(datasetMemberName!=null && !datasetMemberName.isEmpty()) {
			retVal += " ("+datasetMemberName +")";
		}
		return retVal;
	}
	
	/**
	 * Same member suffix as getFullDSName but with no generation number, e.g. "A.B" and "MEM" give
	 * "A.B (MEM)".
	 */
	public static String getFilterDSName(String datasetName, String datasetMemberName) {
		return (datasetName + (datasetMemberName != null && !datasetMemberName.isEmpty() ? (" (" + datasetMemberName + ")") : ""));
	}

	/**
	 * Compute dataset name
	 *
	 * @param row the row
	 * @param name the name
	 * @return the string
	 */
	public static String computeDatasetName(Row row, String name) {
		// The name must not be null. A non-empty name is returned as is; an empty one is built
		// from the spool class, e.g. class "A" gives "SYSOUT(A)".
		String ret = name;
		if (name.isEmpty()){
			String spoolClassName = (String) row.getColumnValue(DatabaseMetadata.SPOOL_DATASET_CLASS.getName());
			if(spoolClassName != null){
				StringBuilder sb = new StringBuilder(SYSOUT_DATASET);
				sb.append("(").append(spoolClassName).append(")");
				ret = sb.toString();
			}
			else {
				// Empty name and no spool class: the caller gets null, not an empty string.
				ret = null;
			}
		}
		return ret;
	}

	public static CsvExportDescriptor.CsvHandler getDatasetNameCsvHandler() {
		return null;
	}

	
	/**
	 * Sets the DD path.
	 *
	 * @param resultElement the result element
	 * @param row the row
	 */
	public static void setDDPath(ResultElement resultElement, Row row) {
		String path = (String) row.getColumnValue(DatabaseMetadata.DD_PATH.getName());
		// Rows without a DD path leave the element untouched; the start row may be null and is
		// passed through.
		if (path != null) {
			Integer startRow = (Integer) row.getColumnValue(DatabaseMetadata.DD_START_ROW.getName());
			// The file attribute is tagged with the JCL program type "22".
			Utils.setFileAttribute(resultElement, JCLPROGRAMTYPE, path, startRow);
		}
	}
	
	/**
	 * Sets the PropertiesInfo information using the {@link com.ez.cobol.callgraph.nodes.DDNameNode}.
	 * This method sets the following {@link com.ez.cobol.callgraph.nodes.DDNameNode} information:
	 * - DD_NAME
	 * - STATUS
	 * - IS_DUMMY
	 * - DISPOSITION
	 * - IS_OVERRIDEN
	 * 
	 * 
	 * @param resultElement the result element
	 * @param row the row
	 */
	public static void setPropertiesInfoForDD(ResultElement resultElement, Row row) {
		// A DD node is only built for rows that carry a DD path.
		String path = (String) row.getColumnValue(DatabaseMetadata.DD_PATH.getName());
		if (path != null) {
			/* Retrieve all required fields from row */
			String name = (String) row.getColumnValue(DatabaseMetadata.DD_NAME.getName());
			Integer dummyFlag = (Integer) row.getColumnValue(DatabaseMetadata.DD_ISDUMMY.getName());
			// Any non-zero flag means dummy; the column must not be null, because it is unboxed
			// here.
			boolean isDummy = dummyFlag == 0 ? false : true;
			String disposition = Utils.null2empty(row.getColumnValue(DatabaseMetadata.DD_NORMAL_DISPOSITION.getName()));
			String status = Utils.null2empty(row.getColumnValue(DatabaseMetadata.DD_STATUS.getName()));
			Integer overrideID = (Integer) row.getColumnValue(DatabaseMetadata.DD_OVERRIDE_DDID.getName());
			// A non-zero override DD id means the DD is overridden; the column must not be null.
			boolean isOverriden = overrideID == 0 ? false : true;
			DDNameNode ddNode = new DDNameNode(name,
											   Boolean.valueOf(isDummy),
											   disposition,
											   status,
											   isOverriden,
											   true);
			// Readers of this property must use the same "Node_Mainframe" key.
			resultElement.addProperty("Node_Mainframe", ddNode);
		}
	}
	
	/**
	 * The list order is the CSV column order.
	 */
	public static List<ColumnInfo> getCsvColumns() {
		return Arrays.asList(
				DatabaseMetadata.DATASET_ID,
				DatabaseMetadata.DATASET_NAME,
				DatabaseMetadata.DATASET_MEMBER_NAME,			
				DatabaseMetadata.DATASET_GENERATION_NUMBER
		);
	}
}
