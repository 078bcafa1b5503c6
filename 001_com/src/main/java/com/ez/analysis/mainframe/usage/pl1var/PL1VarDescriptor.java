package com.ez.analysis.mainframe.usage.pl1var;

import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.programs.ProgramVarDescriptor;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.AbstractAnalysis;

import java.util.List;
import java.util.Map;

/**
 * The descriptor for variable usage in PL1 programs.
 */
public class PL1VarDescriptor extends ProgramVarDescriptor {
	public static final String COPYRIGHT =
			"\n\n" +
			"Licensed Materials - Property of IBM\n" + "5737-B16\n" +
			"Â© Copyright IBM Corp. 2003, 2018.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	
	/** the name of the variable usage analysis in PL1 programs */
	public static final String MAINFRAME_PL1_VAR_USAGE = "com.ez.analysis.mainframe.usage.pl1var";
	
  /** the name of the properties file with filters used for input plan PL1 variable usage */
	private static final String PL1_VAR_USAGE_FILTERS_FILE_NAME = "PL1VariableUsageFilters.properties";

	/**
	 * Creates the descriptor for the given analysis.
	 * @param analysis the analysis
	 */
	public PL1VarDescriptor(AbstractAnalysis analysis) {
		super(analysis);
	}
	
	@Override
	public String getId() {
		return MAINFRAME_PL1_VAR_USAGE;
	}

	@Override
	protected UsageStateAdapter createNewState() {
		return new State();
	}
	
	@Override
	protected FilterData getFilter(List<EZObjectType> objTypes) {
		Map<ResultElementType, StringBuilder> defaultPatterns = Utils.processInputs(objTypes);
		// An empty pattern map is passed on as null rather than as an empty map.
		return new PL1VarFilter(defaultPatterns.isEmpty() ? null : defaultPatterns, getProgramTypeId());
	}
	
	@Override
	protected int getProgramTypeId() {
		// Same program type id as PL1VarFilter and PL1VarAnalysisFilter. Keep the three in step.
		return 2;
	}
	
	@Override
	public String getFileName() {
		return PL1_VAR_USAGE_FILTERS_FILE_NAME;
	}
	
	@Override
	public String getProcedurePrefix() {
		
		// The result is the parent prefix followed by "PL1Var".
		return super.getProcedurePrefix() + "PL1Var";
	}
	
	@Override
	public Map<String, String> getStoredProcedureDetailsSelect() {
		// The parent call fills spDetails once. The clause is appended only on that first call, so
		// later calls never add it twice.
		if (spDetails == null) { //first time
			super.getStoredProcedureDetailsSelect();
			//exclude non-local variables from program
			String query = spDetails.get(ResultElementType.PROGRAM.name());
			// Keeps rows whose isGlobal is not 1 or is null, and keeps global rows only when they
			// have a statement type other than 398. The parent PROGRAM query must be able to take
			// a trailing WHERE clause.
			query = query + "\n WHERE (isGlobal <> 1 OR isGlobal IS NULL) OR (isGlobal = 1 AND StatementTypeId IS NOT NULL AND StatementTypeId <> 398)";
			spDetails.replace(ResultElementType.PROGRAM.name(), query);
		}
		return spDetails;
	}
	
}
