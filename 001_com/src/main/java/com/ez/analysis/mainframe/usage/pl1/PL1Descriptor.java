/*
 * Describes the PL/I usage action on top of ProgramDescriptor, supplying its id, its filters
 * properties file, a fresh pl1 State and PROCEDURE as the specific element type. getFilter turns
 * the chosen object types into default patterns and builds a PL1Filter from them.
 * getProcedurePrefix extends the inherited prefix rather than replacing it.
 */
package com.ez.analysis.mainframe.usage.pl1;

import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.programs.ProgramDescriptor;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.AbstractAnalysis;

import java.util.List;
import java.util.Map;

public class PL1Descriptor extends ProgramDescriptor {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$

	/**
	 * The same string is returned by PL1UsageAnalysis.getUsageAnalysisId and by the pl1 State's
	 * getId.
	 */
	public final static String MAINFRAME_PL1_USAGE = "com.ez.analysis.mainframe.usage.pl1"; //$NON-NLS-1$

	private static final String PL1_USAGE_FILTERS_FILE_NAME = "PL1UsageFilters.properties"; //$NON-NLS-1$

	public PL1Descriptor(AbstractAnalysis adaptableObject) {
		super(adaptableObject);
	}
	
	public String getId() {
		return MAINFRAME_PL1_USAGE;
	}
	
	@Override
	protected UsageStateAdapter createNewState() {
		return new State();
	}
	
	protected FilterData getFilter(List<EZObjectType> objTypes) {
		Map<ResultElementType, StringBuilder> defaultPatterns = Utils.processInputs(objTypes);
		// An empty pattern map is passed as null rather than as an empty map, so PL1Filter
		// receives null whenever processInputs found no patterns.
		return new PL1Filter(defaultPatterns.isEmpty() ? null : defaultPatterns, getSpecificElementType());
	}

	@Override
	public String getFileName() {
		return PL1_USAGE_FILTERS_FILE_NAME;
	}

	@Override
	public ResultElementType getSpecificElementType() {
		return ResultElementType.PROCEDURE;
	}

	@Override
	public String getProcedurePrefix() {
		// Appends to the inherited prefix: a base prefix P gives "PPL1Program".
		return super.getProcedurePrefix() + "PL1Program"; //$NON-NLS-1$
	}

}
