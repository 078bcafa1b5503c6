package com.ez.analysis.mainframe.usage.programs;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;
import com.ez.internal.analysis.config.inputs.EZSourceVariable;

import java.util.Collection;

/**
 * Input filter of the variable usage analyses: accepts the variables that the subclass's check
 * accepts.
 */
public abstract class ProgramVarAnalysisFilter extends UsageAnalysisFilter {

	@Override
	protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs) {
		return inpObj instanceof EZSourceVariable && checkVarType((EZSourceVariable) inpObj);
	}

	/**
	 * @return whether the variable belongs to a program of the analysis's type
	 */
	protected abstract boolean checkVarType(EZSourceVariable inpObj);
}
