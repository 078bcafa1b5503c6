/*
 * Sets up the backward DDCL call-chain analysis on top of DDCLCalltreeAnalysis. The constructors
 * set the wizard title, getAnalysisType reports the backward chains type, and getJob hands out a
 * workspace job loaded with the current parameters.
 */
package com.ez.report.application.ezreport.reports.calltree.ddcl.backward;

import com.ez.internal.analysis.AnalysisType;
import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.ezreport.reports.calltree.ddcl.DDCLCalltreeAnalysis;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.viewer.execution.EZReportJob;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.EZWorkspace;

public class DDCLBackwardChainsAnalysis extends DDCLCalltreeAnalysis {
	/**
	 * COPYRIGHT.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n";

	/**
	 * Constructor.
	 */
	public DDCLBackwardChainsAnalysis() {
		// A null report model goes to the model constructor, so the wizard title is set on this
		// path too.
		this(null);
	}

	/**
	 * Constructor.
	 * 
	 * @param model
	 *            The report model.
	 */
	public DDCLBackwardChainsAnalysis(AbstractReport model) {
		super(model);
		wizardName = Messages.getString(DDCLBackwardChainsAnalysis.class, "wizard.title");
	}

	/**
	 * {@inheritDoc}
	 */
	protected AbstractAnalysisJob getJob(EZEntityID id) {
		// The workspace is asked for the job only once and the result is cached in job; later
		// calls reuse it whatever id they pass, but params and the analysis link are pushed on
		// every call.
		if (job == null) {
			final EZWorkspace wk = EZWorkspace.getInstance();
			job = wk.getJob(id, DDCLBackwardChainsJob.class);
		}
		((EZReportJob) job).setParameters(params);
		job.setAnalysis(this);
		return job;
	}

	protected AnalysisType getAnalysisType() {
		return AnalysisType.EZSOURCE_DDCLBackwardChainsReport_ANALYSIS;
	}

}
