package com.ibm.ez.analysis.mainframe.usage.catalogapi;

import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.validation.IntRangePreferenceValidator;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class holds the information about which filters to show on the catalog API usage. 
 */
@SuppressWarnings("serial")
public class CatalogApiFilter extends FilterData {
	public final static String COPYRIGHT = "Licensed Materials - Property of Exemplar\n5737-B16\n" + //$NON-NLS-1$
			"\u00c2\u00a9 Copyright Exemplar Ltd. 2003, 2017.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Exemplar Ltd.";

	//this is the default value, we will limit the number of records with this value
	private static final int DEFAULT_LIMIT_VALUE = 50;
	
	/**
	 * Holds the two displayed entries in the same order, plus a target entry that is used only for
	 * CSV export.
	 */
	private ArrayList<FilterEntry> entries4CSV;
	

	public CatalogApiFilter(Map<ResultElementType, StringBuilder> defaultPatterns) {
		this.canSkipFilterEntry = false;
		this.entries = new ArrayList<FilterEntry>();
		this.entries4CSV = new ArrayList<FilterEntry>();
		FilterEntry e = null;
		
		// Every entry, including the CSV-only target entry, starts from the limit of 50; the API and
		// service entries take their stored limits.
		int limit = DEFAULT_LIMIT_VALUE;
		IntRangePreferenceValidator apiLimit =
			new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "CatalogApiUsageApiLimit", 0); 

		e = makeFilterEntry(ResultElementType.CATALOG_API, defaultPatterns, limit);
		e.setValidator(3, apiLimit);
		this.entries.add(e);
		
		IntRangePreferenceValidator serviceLimit =
			new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "CatalogApiUsageServiceLimit", 0);
		
		e = makeFilterEntry(ResultElementType.CATALOG_SERVICE, defaultPatterns, limit);
		e.setValidator(3, serviceLimit);
		this.entries.add(e);
		// order matters while exporting data to CSV files.  This ArrayList is fed with records
		// of the first query and then with the results of the second query
		this.entries4CSV.addAll(this.entries); 
		
		// for CSV export only, add another filter on targets
		e = makeFilterEntry(ResultElementType.CATALOG_TARGET, defaultPatterns, limit);
		// Added last so the target entry comes after the API and service entries in CSV order.
		this.entries4CSV.add(e);
	}
	
	/**
	 * Gets the filter entries used for CSV export
	 * @return the filter entries for CSV export
	 */
	public List<FilterEntry> getEntries4CSV() {
		// Returns the field itself, not a copy, so changes made by callers affect this filter.
		return this.entries4CSV;
	}
}
