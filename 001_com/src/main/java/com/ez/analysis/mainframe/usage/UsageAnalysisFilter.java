package com.ez.analysis.mainframe.usage;

import com.ez.internal.analysis.config.inputs.EZJobInputType;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.analysis.config.inputs.EZSourceDataset;
import com.ez.internal.analysis.config.inputs.EZSourceProgram;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;
import com.ez.workspace.analysis.filters.EZInputParamFilter;

import java.util.Collection;
import java.util.Properties;

/**
 * Tells whether a usage analysis can run on the selected inputs: it can when there is at least one
 * input and the analysis accepts every one of them.
 */
public abstract class UsageAnalysisFilter implements EZInputParamFilter {

	/** Property of a dataset input that is true for a CICS dataset. */
	public static final String CICS_DATASET_PROPERTY = "CICS dataset"; //$NON-NLS-1$

	/** Property of a JCL job input that is true when the job is only referred to, its JCL missing. */
	public static final String MISSING_JOB_PROPERTY = "missing job"; //$NON-NLS-1$

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public boolean checkAnalysisAvailability(Collection inputs) {
		if (inputs == null || inputs.isEmpty()) {
			return false;
		}
		for (Object input : inputs) {
			if (!isAcceptedInput(input, inputs)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void setParameters(Properties parameters) {
	}

	/**
	 * @param inpObj one of the inputs
	 * @param inputs all the inputs
	 * @return whether the analysis accepts the input
	 */
	protected abstract boolean isAcceptedInput(Object inpObj, Collection<Object> inputs);

	/**
	 * @param inpObj one of the inputs
	 * @param inputs all the inputs
	 * @return true when the input is a program or a whole project
	 */
	protected boolean isPrgInProject(Object inpObj, Collection<Object> inputs) {
		return inpObj instanceof EZSourceProgram || inpObj instanceof EZSourceProjectInputType;
	}

	/**
	 * @return true for a dataset input marked as a CICS dataset
	 */
	protected boolean isCICSds(EZObjectType inpObj) {
		return inpObj instanceof EZSourceDataset
				&& Boolean.TRUE.equals(inpObj.getProperty(CICS_DATASET_PROPERTY));
	}

	/**
	 * @return true for a JCL job input whose JCL is in the project
	 */
	protected boolean isExistingJob(Object inpObj) {
		return inpObj instanceof EZJobInputType
				&& !Boolean.TRUE.equals(((EZObjectType) inpObj).getProperty(MISSING_JOB_PROPERTY));
	}
}
