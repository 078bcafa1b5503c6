package com.ez.analysis.mainframe.db;

/**
 * One row read from the repository: its values in the order of its header.
 */
public class Row {

	private final RowHeaderInfo header;
	private final Object[] values;

	public Row(RowHeaderInfo header, Object[] values) {
		this.header = header;
		this.values = values;
	}

	/**
	 * @return the value of the named column as the repository gave it (Integer, String...), or null
	 *         when the value is null or the row has no such column
	 */
	public Object getColumnValue(String name) {
		int i = header.indexOf(name);
		return i < 0 ? null : values[i];
	}
}
