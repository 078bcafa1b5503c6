/*
 * Runs the forward DDCL call-chain report for one entity. The constructor builds the report info
 * object that supplies the tab icon, tab text and CSV export action, and registers the job as its
 * close hook. Then it calls initialize(id). On each call, getBuilder creates a
 * DDCLForwardReportBuilder carrying the report name, the project name and the PROJECT_INFO value
 * read from the analysis context.
 */
package com.ez.report.application.ezreport.reports.calltree.ddcl.forward;

import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.model.ProjectInfo;
import com.ez.mainframe.reports.gui.internal.Activator;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.reports.AbstractBuilder;
import com.ez.report.application.viewer.execution.EZReportJob;
import com.ez.report.generation.common.ui.AbstractExportCSVAction;
import com.ez.report.generation.common.ui.PreGeneratedCSVExportAction;
import com.ez.report.generation.common.ui.ReportInfoAdapter;
import com.jasperassistant.designer.viewer.ReportViewer;

import javax.swing.JLabel;

import org.eclipse.swt.graphics.Image;

public class DDCLForwardChainsJob extends EZReportJob {
	/**
	 * COPYRIGHT.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n";

	/**
	 * Constructor.
	 * 
	 * @param jobName
	 *            The name of the job.
	 * @param entityId
	 *            The entity id.
	 */
	public DDCLForwardChainsJob(String jobName, EZEntityID entityId) {
		super(jobName, entityId);
		graphInfo = new DDCLForwardChainsGI(id);
		graphInfo.setCloseHook(this);
		initialize(id);
		// The initial component is a plain label whose text comes from the report.label message
		// key.
		initialComponent = new JLabel(Messages.getString(DDCLForwardChainsJob.class, "report.label"));
	}

	/**
	 * Constructor.
	 * 
	 * @param entityId
	 *            The entity id.
	 */
	public DDCLForwardChainsJob(EZEntityID entityId) {
		// The job name defaults to the jobname message of this class.
		this(Messages.getString(DDCLForwardChainsJob.class, "jobname"), entityId);
	}

	class DDCLForwardChainsGI extends ReportInfoAdapter {

		public DDCLForwardChainsGI(EZEntityID id) {
			super(id);
		}

		/**
		 * {@inheritDoc}
		 */
		public Image getImage() {
			if (image == null) {
				// The forward arrow icon is created on first use and cached in image, so every
				// later call returns that instance.
				image = Activator.getImageDescriptor("icons/chain_arrow.png").createImage(); //$NON-NLS-1$
			}
			return image;
		}

		/**
		 * Gets the text.
		 * 
		 * @return The String representing the text.
		 */
		public String getText() {
			// The tab title is the report.tab.title message, with the enclosing job's viewTabLabel
			// as its only argument.
			return Messages.getString(DDCLForwardChainsJob.class, "report.tab.title", new String[] { DDCLForwardChainsJob.this.viewTabLabel }); //$NON-NLS-1$
		}

		protected AbstractExportCSVAction instantiateCSVExportAction(ReportViewer reportViewer) {
			// CSV export goes through a PreGeneratedCSVExportAction bound to the given viewer.
			return new PreGeneratedCSVExportAction(reportViewer);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected AbstractBuilder getBuilder() {
		DDCLForwardReportBuilder builder = new DDCLForwardReportBuilder(reportName);
		builder.setProject(projectName);
		// PROJECT_INFO is read from the analysis context on every call. A null value passes
		// through the cast as null, while a value of any other type throws ClassCastException.
		final ProjectInfo ezsourcePrj = (ProjectInfo) analysis.getContextValue("PROJECT_INFO");
		builder.setEzProjectInfo(ezsourcePrj);
		return builder;
	}

}
