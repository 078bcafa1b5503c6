package com.ez.analysis.mainframe.usage.adapters;

import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.mainframe.data.results.ResultElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The filter of a usage analysis: its entries, one per level of the results, in the order of the
 * levels.
 */
public abstract class FilterData implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The pattern of an entry that matches any name. */
	public static final String ANY_PATTERN = "*"; //$NON-NLS-1$

	/** The entries, in the order of the result levels. */
	protected List<FilterEntry> entries = new ArrayList<FilterEntry>();

	/** The projects whose rows the results hold; all projects when empty. */
	protected List<String> projects = new ArrayList<String>();

	/** Whether the user may leave an entry unused. */
	protected boolean canSkipFilterEntry;

	public List<FilterEntry> getEntries() {
		return entries;
	}

	public List<String> getProjects() {
		return projects;
	}

	/**
	 * Makes a used entry for the element type, with the type's default patterns ("|" between them;
	 * {@link #ANY_PATTERN} when there are none) and the given limit.
	 *
	 * @param defaultPatterns patterns per element type, from the inputs; may be null
	 */
	protected FilterEntry makeFilterEntry(ResultElementType elementType,
			Map<ResultElementType, StringBuilder> defaultPatterns, int limit) {
		FilterEntry e = new FilterEntry(elementType);
		StringBuilder patterns = defaultPatterns == null ? null : defaultPatterns.get(elementType);
		e.put(FilterEntry.ENTRY_ATTRIBUTES[2], patterns == null ? ANY_PATTERN : patterns.toString());
		e.put(FilterEntry.ENTRY_ATTRIBUTES[3], String.valueOf(limit));
		return e;
	}
}
