/*
 * Ties the mainframe runtime performance report to its wizard, its analysis type and its job.
 * getWizard builds an MFReportWizard with two pages in order: a resource type selection page, then
 * a resources page. Both pages are named with the wizard's constants so that canFinish can find
 * the first one. getJob gets a MainframePerformanceJob from the workspace once and then refreshes
 * its parameters and its back-reference to this analysis on every call.
 */
package com.ez.report.application.ezreport.reports.mainframeperformance;

import com.ez.internal.analysis.AnalysisType;
import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.ui.wizard.PrepareReportWizard;
import com.ez.report.application.viewer.execution.EZReportAnalysis;
import com.ez.report.application.viewer.execution.EZReportJob;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.EZWorkspace;

/**
 * Analysis for the mainframe runtime performance report.
 */
public class MainframePerformanceAnalysis extends EZReportAnalysis {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
	
	
	public MainframePerformanceAnalysis() {
		this(null);
	}
	
	public MainframePerformanceAnalysis(AbstractReport model) {
		super(model);
	}
	
	@Override
	public PrepareReportWizard getWizard() {
		PrepareReportWizard wizard = new MFReportWizard();
		String wizardName = Messages.getString(MainframePerformanceAnalysis.class, "wizard.title");

		wizard.setWindowTitle (wizardName);
		// The page name must match MFReportWizard.RESOURCE_TYPE_PAGE, because the wizard looks
		// this page up by that name to refuse finishing on it.
		ResourceTypeSelectionPage typePage = new ResourceTypeSelectionPage(MFReportWizard.RESOURCE_TYPE_PAGE);
		wizard.addPage(typePage);
		ResourcesPage resourcesPage = new ResourcesPage(MFReportWizard.RESOURCES_PAGE, true);
		resourcesPage.setLeftGroupLabel(Messages.getString(MainframePerformanceAnalysis.class,
				"av.wizard.resourcesPage.resourceTypeName"));
		resourcesPage.setRightGroupLabel(Messages.getString(MainframePerformanceAnalysis.class,
				"sel.wizard.resourcesPage.resourceTypeName"));
		wizard.addPage(resourcesPage);
		return wizard;
	}
	
	protected AnalysisType getAnalysisType() {
		return AnalysisType.EZSOURCE_EZREPORT_MAINFRAME_RUNTIME_PERFORMANCE_ANALYSIS;
	}
	
	/**
	 * Reuses the existing job or obtains one from the workspace, then hands it the current parameters.
	 */
	protected AbstractAnalysisJob getJob(EZEntityID id) {
		// The job field is reused after the first call, so later calls only push the current
		// params and this analysis into the existing job.
		if (job == null) {
			EZWorkspace wk = EZWorkspace.getInstance();
			job = wk.getJob(id, MainframePerformanceJob.class);
		}
		((EZReportJob)job).setParameters(params);
		job.setAnalysis(this);
		return job;
	}

}
