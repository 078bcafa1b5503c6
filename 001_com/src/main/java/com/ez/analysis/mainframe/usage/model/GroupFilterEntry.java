package com.ez.analysis.mainframe.usage.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entries of a filter that are alternatives to each other: a row passes the group when it passes
 * the conditions of any one of them.
 */
public class GroupFilterEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<FilterEntry> entries = new ArrayList<FilterEntry>();

	public void addFilterEntry(FilterEntry entry) {
		entries.add(entry);
		entry.setGroup(this);
	}

	public List<FilterEntry> getFilterEntries() {
		return entries;
	}
}
