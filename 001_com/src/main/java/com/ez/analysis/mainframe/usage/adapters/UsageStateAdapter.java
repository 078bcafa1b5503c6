package com.ez.analysis.mainframe.usage.adapters;

import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysisbrowser.actions.AbstractActionContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The output context of a usage action: the filter it ran with and the tree of its results. Each
 * analysis has its own subclass, whose id is the id of the analysis's descriptor.
 */
public abstract class UsageStateAdapter extends AbstractActionContext {

	/** Key of the filter in {@link #getData()}. */
	public static final String FILTER = "filter"; //$NON-NLS-1$

	/** Key of the results tree in {@link #getData()}. */
	public static final String RESULTS = "results"; //$NON-NLS-1$

	private FilterData filter;
	private ResultElement results;

	public void setFilter(FilterData filter) {
		this.filter = filter;
	}

	/**
	 * @return the root of the results tree; its children are the top-level results
	 */
	public ResultElement getResults() {
		return results;
	}

	public void setResults(ResultElement results) {
		this.results = results;
	}

	@Override
	public Map<String, Object> getData() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(FILTER, filter);
		data.put(RESULTS, results);
		return data;
	}
}
