package com.ez.analysis.mainframe.usage.model;

import java.io.Serializable;

/**
 * Entries of a filter that are alternatives to each other: a row passes the group when it passes
 * the conditions of any one of them.
 */
public class GroupFilterEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	public void addFilterEntry(FilterEntry entry) {
		entry.setGroup(this);
	}
}
