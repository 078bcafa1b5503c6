package com.ez.analysis.mainframe.db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ordered columns of a row. Names are matched without regard to case, since the repository
 * gives its column names upper-cased.
 */
public class RowHeaderInfo {

	private final List<ColumnInfo> columns;

	public RowHeaderInfo(ColumnInfo... columns) {
		this(Arrays.asList(columns));
	}

	public RowHeaderInfo(List<ColumnInfo> columns) {
		this.columns = Collections.unmodifiableList(new ArrayList<ColumnInfo>(columns));
	}

	public List<ColumnInfo> getColumns() {
		return columns;
	}

	/**
	 * @return the position of the named column, or -1 when the row has no such column
	 */
	public int indexOf(String name) {
		for (int i = 0; i < columns.size(); i++) {
			if (columns.get(i).getName().equalsIgnoreCase(name)) {
				return i;
			}
		}
		return -1;
	}
}
