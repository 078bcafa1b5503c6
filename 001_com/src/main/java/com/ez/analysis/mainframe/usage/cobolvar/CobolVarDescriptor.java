/*
 * Specialises the program-variable usage descriptor for COBOL. It fixes the action id, the filters
 * properties file, the stored-procedure prefix and program type id 1. It also supplies a fresh
 * State and a CobolVarFilter built from the selected inputs. The factory, the analysis class and
 * State all share the id constant declared here.
 */
package com.ez.analysis.mainframe.usage.cobolvar;

import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.programs.ProgramVarDescriptor;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.AbstractAnalysis;

import java.util.List;
import java.util.Map;

public class CobolVarDescriptor extends ProgramVarDescriptor {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	/**
	 * This one id is returned by getId here, by State.getId and by
	 * CobolVarUsageAnalysis.getUsageAnalysisId, so all three must stay equal.
	 */
	public static final String MAINFRAME_COBOL_VAR_USAGE = "com.ez.analysis.mainframe.usage.cobolvar"; //$NON-NLS-1$

	/** the properties file name */
	private static final String COBOL_VAR_USAGE_FILTERS_FILE_NAME = "CobolVarsUsageFilters.properties"; //$NON-NLS-1$

	public CobolVarDescriptor(AbstractAnalysis analysis) {
		super(analysis);
	}

	@Override
	public String getId() {
		return MAINFRAME_COBOL_VAR_USAGE;
	}

	@Override
	protected UsageStateAdapter createNewState() {
		return new State();
	}

	@Override
	protected FilterData getFilter(List<EZObjectType> objTypes) {
		// The second argument true is passed through to Utils.processInputs. That produces one
		// pattern builder per result element type found among the selected inputs.
		Map<ResultElementType, StringBuilder> defaultPatterns = Utils.processInputs(objTypes, true);
		// An empty pattern map is turned into null, so the filter receives either real patterns or
		// nothing. The program type id comes from getProgramTypeId, so the filter and
		// CobolVarAnalysisFilter both use 1.
		return new CobolVarFilter(defaultPatterns.isEmpty() ? null : defaultPatterns, getProgramTypeId());
	}

	@Override
	protected int getProgramTypeId() {
		// COBOL program type id
		return 1;
	}

	@Override
	public String getFileName() {
		return COBOL_VAR_USAGE_FILTERS_FILE_NAME;
	}

	@Override
	public int getDefaultExpandLevel() {
		// The result tree expands three levels by default, or four when hasManyProjects is true,
		// which gives room for an extra grouping level.
		int level = 3;
		if (hasManyProjects()) {
			level = 4;
		}
		return level;
	}

	@Override
	public String getProcedurePrefix() {
		// The base prefix gets "CobolVar" appended. For example, a base prefix "P_" yields
		// "P_CobolVar".
		return new StringBuilder(String.valueOf(super.getProcedurePrefix())).append("CobolVar").toString();
	}

}
