package com.ez.analysis.mainframe.db;

/**
 * A column of the rows an analysis reads from the repository, named as the repository's views
 * name it.
 */
public class ColumnInfo {

	private final String name;

	public ColumnInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
