/*
 * Builds the mainframe runtime performance report job. The constructor sets up the tab info
 * adapter, registers the job as that adapter's close hook and initializes for the entity id.
 * getBuilder supplies the ReportBuilder that produces the report for the current report and
 * project names.
 */
package com.ez.report.application.ezreport.reports.mainframeperformance;

import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.reports.gui.internal.Activator;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.reports.AbstractBuilder;
import com.ez.report.application.viewer.execution.EZReportJob;
import com.ez.report.generation.common.ui.ReportInfoAdapter;

import javax.swing.JLabel;

import org.eclipse.swt.graphics.Image;

/**
 * Job that builds the mainframe runtime performance report.
 */
public class MainframePerformanceJob extends EZReportJob {
	
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
	

	
	public MainframePerformanceJob(String name, EZEntityID entityId) {
		super(name, entityId);
		// The tab info adapter is built from the inherited id field rather than the entityId
		// argument, so it relies on the superclass constructor having set that field.
		graphInfo = new EZReportMainframePerformanceGI(id);
		graphInfo.setCloseHook(this);
		initialize(id);
		initialComponent = new JLabel(Messages.getString(MainframePerformanceJob.class, 
		"report.label"));
	}
	
	public MainframePerformanceJob(EZEntityID entityId) {
		// The job name comes from the localized jobName message.
		this(Messages.getString(MainframePerformanceJob.class, "jobName"), entityId);
	}
	
	class EZReportMainframePerformanceGI extends ReportInfoAdapter {

		public EZReportMainframePerformanceGI(EZEntityID id) {
			super(id);
		}

		public Image getImage() {
			// The image is created once and cached in the inherited field, so later calls return
			// the same instance.
			if (image == null)
				image = Activator
						.getImageDescriptor("icons/deadcode.gif").createImage(); //$NON-NLS-1$
			return image;
		}
		
		public String getText() {
			// The tab title is the localized report.tab.title message filled in with the outer
			// job's viewTabLabel.
			return Messages.getString(MainframePerformanceJob.class,
					"report.tab.title", new String[] { MainframePerformanceJob.this.viewTabLabel });
		}		
	}
	
	@Override
	protected AbstractBuilder getBuilder() {
		AbstractBuilder builder = new ReportBuilder(
				reportName, null);
		builder.setProject(projectName);	
		return builder;
	}
}
