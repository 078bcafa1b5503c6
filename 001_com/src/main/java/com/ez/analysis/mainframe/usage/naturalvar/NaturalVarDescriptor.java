/*
 * Sets up the program variable usage descriptor for Natural. It supplies the analysis ID, a new
 * naturalvar State, the filters properties file name, a procedure prefix ending in "NaturalVar"
 * and program type id 3. getFilter builds a NaturalVarFilter from the input object types and
 * passes it getProgramTypeId. As a result, the filter uses the same type id that this descriptor
 * reports and that NaturalVarAnalysisFilter checks.
 */
package com.ez.analysis.mainframe.usage.naturalvar;

import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.programs.ProgramVarDescriptor;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.AbstractAnalysis;

import java.util.List;
import java.util.Map;

public class NaturalVarDescriptor extends ProgramVarDescriptor {

	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/** the analysis ID */
	public static final String MAINFRAME_NATURAL_VAR_USAGE = "com.ez.analysis.mainframe.usage.naturalvar";

	/** the natural variable usage filters file name */
	private static final String NATURAL_VAR_USAGE_FILTERS_FILE_NAME = "NaturalVariableUsageFilters.properties";

	/**
	 * @param analysis
	 */
	public NaturalVarDescriptor(AbstractAnalysis analysis) {
		super(analysis);
	}
	
	/**
	 * @return the type id of Natural programs
	 */
	@Override
	protected int getProgramTypeId() {
		return 3;
	}
	
	@Override
	public String getId() {
		return MAINFRAME_NATURAL_VAR_USAGE;
	}
	
	protected UsageStateAdapter createNewState() {
		// Unqualified State resolves to the naturalvar package's class, not the natural one; its
		// getId returns MAINFRAME_NATURAL_VAR_USAGE, the same value as getId above.
		return new State();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramVarDescriptor#getFilter(java.util.List)
	 */
	@Override
	protected FilterData getFilter(List<EZObjectType> objTypes) {
		Map<ResultElementType, StringBuilder> defaultPatterns = Utils.processInputs(objTypes);
		// As in NaturalDescriptor, an empty map becomes null, so the filter gets either null or a
		// map with at least one entry.
		return new NaturalVarFilter(defaultPatterns.isEmpty() ? null : defaultPatterns,
				getProgramTypeId());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramVarDescriptor#getFileName()
	 */
	@Override
	public String getFileName() {
		return NATURAL_VAR_USAGE_FILTERS_FILE_NAME;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ez.analysis.mainframe.usage.programs.ProgramVarDescriptor#getProcedurePrefix()
	 */
	@Override
	public String getProcedurePrefix() {
		// Appends to the base prefix; for a base prefix P the result is "PNaturalVar".
		return super.getProcedurePrefix() + "NaturalVar";
	}
}
