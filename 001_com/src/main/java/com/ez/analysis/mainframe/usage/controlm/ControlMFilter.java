/*
 * Builds the filter rows of the Control-M structure view, in this order: application, folder, job.
 * Each row gets the default patterns for its element type, a limit of 50, and its stored-procedure
 * parameter name. Each row also gets a limit validator with its own preference key and the same
 * set of Control-M and JCL column names.
 */
package com.ez.analysis.mainframe.usage.controlm;

import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.internal.Messages;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.validation.IntRangePreferenceValidator;
import com.ez.analysis.mainframe.usage.model.validation.Validator;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.Map;

/**
 * Filter class for CtrlM structure.
 */
public class ControlMFilter extends FilterData {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2022.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	/** the default limit value passed to the filter entry */
	private static final int DEFAULT_LIMIT_VALUE = 50;

	/** the "matching all filters" label */
	private static final String MATCHING_ALL_FILTERS_BELOW = Messages.getString(ControlMFilter.class,
			"matchingAllFilters.label"); //$NON-NLS-1$

	/**
	 * defaultPatterns may be null, because ControlMDescriptor passes null when the selected inputs
	 * produced no patterns.
	 */
	public ControlMFilter(Map<ResultElementType, StringBuilder> defaultPatterns) {
		super();
		addFilterEntries(defaultPatterns);
	}

	private void addFilterEntries(Map<ResultElementType, StringBuilder> defaultPatterns) {
		int limit = DEFAULT_LIMIT_VALUE;
        
		// entries is replaced by a new list, so the constructor defines the complete entry set and
		// its order.
		entries = new ArrayList<FilterEntry>();
		FilterEntry e;
		Validator<Integer> limitValidator;

		// validator index 3 is the limit column
		e = makeFilterEntry(ResultElementType.CTRLM_APPLICATION, defaultPatterns, limit);
		// DynamicProcParamName ties this row to the matching parameter in ControlMDescriptor's
		// stored-procedure declarations and WHERE fragments.
		e.put("DynamicProcParamName", ControlMDescriptor.APPLICATION_PARAMETER_NAME);
		// Each row has its own validator and a distinct preference key:
		// ControlmUsageApplicationLimit, ControlmUsageFolderLimit and ControlmUsageJobLimit. That
		// way each of the three limits is stored on its own.
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "ControlmUsageApplicationLimit", 0);
		e.setValidator(3, limitValidator);
		addColumnsForControlM(e);
		entries.add(e);
		
		e = makeFilterEntry(ResultElementType.CTRLM_FOLDER, defaultPatterns, limit);
		e.put("DynamicProcParamName", ControlMDescriptor.FOLDER_PARAMETER_NAME);
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "ControlmUsageFolderLimit", 0);
		e.setValidator(3, limitValidator);
		addColumnsForControlM(e);
		entries.add(e);

		e = makeFilterEntry(ResultElementType.CTRLM_JOB, defaultPatterns, limit);
		e.put("DynamicProcParamName", ControlMDescriptor.JOB_PARAMETER_NAME);
		limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null, 0, "ControlmUsageJobLimit", 0);
		e.setValidator(3, limitValidator);
		addColumnsForControlM(e);
		entries.add(e);

	}

	/**
	 * Adds seven keys to the entry, each mapping a DatabaseMetadata column name to itself. The
	 * same Control-M and JCL job columns are added to all three rows.
	 */
	private void addColumnsForControlM(FilterEntry e) {
		e.put(DatabaseMetadata.CTRLM_APPLICATION.getName(), DatabaseMetadata.CTRLM_APPLICATION.getName());
		e.put(DatabaseMetadata.CTRLM_FOLDER.getName(), DatabaseMetadata.CTRLM_FOLDER.getName());
		e.put(DatabaseMetadata.CTRLM_JOB.getName(), DatabaseMetadata.CTRLM_JOB.getName());
		e.put(DatabaseMetadata.CTRLM_JOB_ID.getName(), DatabaseMetadata.CTRLM_JOB_ID.getName());
		e.put(DatabaseMetadata.JCL_JOB_ID.getName(), DatabaseMetadata.JCL_JOB_ID.getName());
		e.put(DatabaseMetadata.JCL_JOB_NAME.getName(), DatabaseMetadata.JCL_JOB_NAME.getName());
		e.put(DatabaseMetadata.CTRLM_JOB_MEMBER_NAME.getName(), DatabaseMetadata.CTRLM_JOB_MEMBER_NAME.getName());
	}

}
