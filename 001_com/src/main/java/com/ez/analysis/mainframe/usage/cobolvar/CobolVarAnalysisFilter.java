/*
 * Restricts the variables offered to the variable usage analysis to those whose owning program has
 * type id 1. That is the same id CobolVarDescriptor.getProgramTypeId returns. checkVarType
 * overrides the hook of the program-variable filter base class.
 */
package com.ez.analysis.mainframe.usage.cobolvar;

import com.ez.analysis.mainframe.usage.programs.ProgramVarAnalysisFilter;
import com.ez.internal.analysis.config.inputs.EZSourceVariable;
import com.ez.workspace.model.segments.EZSourceProgramIDSg;

/**
 * The Cobol var analysis filter class.
 */
public class CobolVarAnalysisFilter extends ProgramVarAnalysisFilter {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	@Override
	protected boolean checkVarType(EZSourceVariable inpObj) {
		boolean result = false;
		// The program segment is read from the variable's entity id, so the test depends on the
		// program that owns the variable rather than on the variable itself.
		EZSourceProgramIDSg programSegment = inpObj.getEntID().getSegment(EZSourceProgramIDSg.class);
		Integer programType =  programSegment.getTypeId();
		// type id 1 identifies COBOL programs
		if (programType != null && programType.equals(1)) {
			result = true;
		}
		else {
			result = false;
		}
		return result;
	}

}
