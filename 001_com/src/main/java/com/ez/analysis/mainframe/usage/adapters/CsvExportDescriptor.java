package com.ez.analysis.mainframe.usage.adapters;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.internal.utils.CSVWriter;

import java.util.List;
import java.util.Map;

/**
 * A descriptor whose results can be exported as CSV.
 */
public interface CsvExportDescriptor {

	/**
	 * @return the CSV columns per result element type name: a row's CSV line holds the columns of
	 *         the project level, then those of each filter level, in the order of the levels
	 */
	Map<String, List<ColumnInfo>> getCSVColumnInfo();

	/**
	 * Writes the header and one line per row of the results tree.
	 */
	void exportCSV(ResultElement results, CSVWriter writer);

	/**
	 * Gives the CSV text of a column whose value is not written as the row holds it.
	 */
	interface CsvHandler {
		String getValue(Row row, ColumnInfo column);
	}
}
