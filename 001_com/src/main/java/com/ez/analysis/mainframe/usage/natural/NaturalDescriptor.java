/*
 * Sets up the generic program usage descriptor for Natural. The constructor hands the analysis to
 * ProgramDescriptor, and the overrides supply the analysis ID, a new natural State, the name of
 * the filters properties file, the SUBROUTINE result element type and a procedure prefix.
 * getFilter builds a NaturalFilter from the input object types and passes it the value of
 * getSpecificElementType. Because of this, the filter and the descriptor always use the same
 * element type.
 */
package com.ez.analysis.mainframe.usage.natural;

import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.programs.ProgramDescriptor;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.AbstractAnalysis;

import java.util.List;
import java.util.Map;

public class NaturalDescriptor extends ProgramDescriptor {

	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/** the analysis ID */
	public static final String MAINFRAME_NATURAL_USAGE = "com.ez.analysis.mainframe.usage.natural";

	/** the natural usage filters file name */
	private static final String NATURAL_USAGE_FILTERS_FILE_NAME = "NaturalUsageFilters.properties";

	/**
	 * @param analysis
	 */
	public NaturalDescriptor(AbstractAnalysis analysis) {
		super(analysis);
	}
		
	@Override
	public String getId() {
		return MAINFRAME_NATURAL_USAGE;
	}
	
	protected UsageStateAdapter createNewState() {
		// Unqualified State here resolves to this package's class, whose getId returns
		// MAINFRAME_NATURAL_USAGE, the same value as getId above.
		return new State();
	}	

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramDescriptor#getFilter(java.util.List)
	 */
	@Override
	protected FilterData getFilter(List<EZObjectType> objTypes) {
		Map<ResultElementType, StringBuilder> defaultPatterns = 
				Utils.processInputs(objTypes);
		// An empty map from Utils.processInputs becomes null, so the filter receives either null
		// or a map with at least one entry.
		return new NaturalFilter(defaultPatterns.isEmpty() ? null : defaultPatterns,
				getSpecificElementType());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramDescriptor#getFileName()
	 */
	@Override
	public String getFileName() {
		return NATURAL_USAGE_FILTERS_FILE_NAME;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramDescriptor#getSpecificElementType()
	 */
	@Override
	public ResultElementType getSpecificElementType() {
		return ResultElementType.SUBROUTINE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramDescriptor#getProcedurePrefix()
	 */
	@Override
	public String getProcedurePrefix() {
		// Appends to whatever the base descriptor returns; for a base prefix P the result is
		// "PNaturalProgram".
		return super.getProcedurePrefix() + "NaturalProgram";
	}
}
