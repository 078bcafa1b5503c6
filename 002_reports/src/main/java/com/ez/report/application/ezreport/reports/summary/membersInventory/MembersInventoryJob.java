/*
 * Defines the job that renders the members inventory report and the tab that shows it. Its
 * constructor installs the inner ReportInfoAdapter as graph info with the job as close hook,
 * initializes the job and shows a localized label as the first component. getBuilder supplies a
 * report builder bound to the inherited project. The inner class provides the tab's cached icon,
 * its title and its CSV export action.
 */
package com.ez.report.application.ezreport.reports.summary.membersInventory;

import com.ez.internal.id.EZEntityID;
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

/**
 * Members Inventory report: produces a report with all mainframe members detected under user selected libraries
 */
public class MembersInventoryJob extends EZReportJob
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$

    public MembersInventoryJob(String name, EZEntityID entityId)
    {
        super(name, entityId);
        // Graph info and its close hook are in place before initialize(id) runs.
        graphInfo = new EZReportMembersInventoryGI(id);
        graphInfo.setCloseHook(this);
        initialize(id);
        initialComponent = new JLabel(Messages.getString(MembersInventoryJob.class, "report.label")); //$NON-NLS-1$
    }

    public MembersInventoryJob(EZEntityID entityId)
    {
        // Takes the job name from the localized messages and delegates to the main constructor.
        this(Messages.getString(MembersInventoryJob.class, "jobName"), entityId); //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected AbstractBuilder getBuilder()
    {
        // reportName is an inherited member variable
        AbstractBuilder builder = new ReportBuilder(reportName, null);

        // projectName is an inherited member variable
        builder.setProject(projectName);

        // The builder is the ReportBuilder of this package, not the DDCL one, and a new one is
        // created with null settings on each call.
        return builder;
    }

    class EZReportMembersInventoryGI extends ReportInfoAdapter
    {
        public EZReportMembersInventoryGI(EZEntityID id)
        {
            super(id);
        }

        public Image getImage()
        {
            if (image == null) {
                // Creates the icon Image once and keeps it in the inherited image field for later
                // calls.
                image = Activator.getImageDescriptor("icons/membersInventory.png").createImage(); //$NON-NLS-1$
            }
            return image;
        }

        public String getText()
        {
            // Fills the tab title message with the outer job's viewTabLabel.
            return Messages.getString(MembersInventoryJob.class, "report.tab.title", //$NON-NLS-1$
                new String[] { MembersInventoryJob.this.viewTabLabel });
        }

        // uses the inherited reportViewer field rather than the parameter
        protected AbstractExportCSVAction instantiateCSVExportAction(ReportViewer viewer)
        {
            return new PreGeneratedCSVExportAction(reportViewer);
        }
    }
}
