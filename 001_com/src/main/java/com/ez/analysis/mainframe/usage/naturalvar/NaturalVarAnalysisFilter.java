/*
 * Accepts a source variable only when the program segment that owns it carries Natural's program
 * type id.
 */
package com.ez.analysis.mainframe.usage.naturalvar;

import com.ez.analysis.mainframe.usage.programs.ProgramVarAnalysisFilter;
import com.ez.internal.analysis.config.inputs.EZSourceVariable;
import com.ez.workspace.model.segments.EZSourceProgramIDSg;

public class NaturalVarAnalysisFilter extends ProgramVarAnalysisFilter {
	
	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	protected boolean checkVarType(EZSourceVariable inpObj) {

		boolean result = false;

		// The type id is read from the program segment of the variable's entity ID.
		EZSourceProgramIDSg programSegment = inpObj.getEntID().getSegment(EZSourceProgramIDSg.class);

		Integer programType = programSegment.getTypeId();

		// 3 is the type id of Natural programs
		if (programType != null && programType.equals(3)) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
}
