/*
 * Decides which selected inputs the Control-M analysis accepts. Control-M jobs and applications
 * are always accepted. A JCL job is accepted only when its entity carries a Control-M job segment
 * with a general id, meaning it is linked to a Control-M job.
 */
package com.ez.analysis.mainframe.usage.controlm;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;
import com.ez.internal.analysis.config.inputs.ControlmApplication;
import com.ez.internal.analysis.config.inputs.ControlmJobObjectType;
import com.ez.internal.analysis.config.inputs.EZJobInputType;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.id.EZEntityID;
import com.ez.workspace.model.segments.ControlmJobSg;

import java.util.Collection;

/**
 * The analysis filter used for Control-M analysis; accepts Control-M jobs and applications
 * and JCL jobs that are linked to a Control-M job.
 */
public class ControlMAnalysisFilter extends UsageAnalysisFilter {


	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2022.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	@Override
	protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs) {
		boolean isJCLJob;
		ControlmJobSg controlmJobSg = null;

		// The segment is looked up only for JCL job inputs. For every other input, controlmJobSg
		// stays null and only the type checks below can succeed.
		isJCLJob = inpObj instanceof EZJobInputType;
		if (isJCLJob) {
			EZEntityID entityId = ((EZObjectType) inpObj).getEntID();
			controlmJobSg = entityId.getSegment(ControlmJobSg.class);
		}
		// The JCL job case needs all three conditions. A JCL job without a ControlmJobSg, or whose
		// segment has a null job general id, is rejected, while a ControlmApplication passes
		// regardless of segments.
		if (inpObj instanceof ControlmJobObjectType || inpObj instanceof ControlmApplication
				|| (isJCLJob && controlmJobSg != null && controlmJobSg.getJobGeneralId() != null)) {
			return true;
		}
		return false;
	}


}
