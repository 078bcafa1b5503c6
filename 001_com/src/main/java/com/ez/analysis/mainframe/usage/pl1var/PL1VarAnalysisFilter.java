package com.ez.analysis.mainframe.usage.pl1var;

import com.ez.analysis.mainframe.usage.programs.ProgramVarAnalysisFilter;
import com.ez.internal.analysis.config.inputs.EZSourceVariable;
import com.ez.workspace.model.segments.EZSourceProgramIDSg;

/**
 * Implements the checker for PL1 programs.
 */
public class PL1VarAnalysisFilter extends ProgramVarAnalysisFilter {
	
	public static final String COPYRIGHT =
			"\n\n" +
			"Licensed Materials - Property of IBM\n" + "5737-B16\n" +
			"Â© Copyright IBM Corp. 2003, 2016.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	
	/**
	 * Called by the framework to check if an input represents the variable we are looking for.
	 * @param inpObj	the input object
	 * @return true if the variable in the object is of the searched type
	 */
	@Override
	protected boolean checkVarType(EZSourceVariable inpObj) {
		boolean result = false;
		
		EZSourceProgramIDSg programSegment = inpObj.getEntID().getSegment(EZSourceProgramIDSg.class);
		Integer programType = programSegment.getTypeId();
		// A null type id never matches. The value 2 must stay equal to the program type id in
		// PL1VarDescriptor and PL1VarFilter, so the checker and the filters select the same
		// programs.
		if(programType != null && programType.equals(2)){
			result = true;
		} else {
			result = false;
		}
		return result;
	}

}
