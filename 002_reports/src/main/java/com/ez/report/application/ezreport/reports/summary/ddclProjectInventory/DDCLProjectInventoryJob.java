/*
 * Defines the background job that renders the DDCL project inventory report and the tab that shows
 * it. The constructor installs an inner ReportInfoAdapter as the job's graph info and registers
 * the job as its close hook. It then initializes the job and sets a label as the initial
 * component. getBuilder supplies the ReportBuilder that produces the report data for the inherited
 * project. The inner class reads the outer job's viewTabLabel for its tab title and caches its
 * icon.
 */
package com.ez.report.application.ezreport.reports.summary.ddclProjectInventory;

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

public class DDCLProjectInventoryJob extends EZReportJob
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$

    public DDCLProjectInventoryJob(String name, EZEntityID entityId)
    {
        super(name, entityId);
        // graphInfo is created and given this job as close hook before initialize(id) runs, using
        // the id set by the superclass constructor.
        graphInfo = new EZReportDDCLProjectInventoryGI(id);
        graphInfo.setCloseHook(this);
        initialize(id);
        // The view starts with a localized Swing text label as its component.
        initialComponent = new JLabel(Messages.getString(DDCLProjectInventoryJob.class, "report.label")); //$NON-NLS-1$
    }

    public DDCLProjectInventoryJob(EZEntityID entityId)
    {
        // Takes the job name from the localized messages and delegates to the main constructor.
        this(Messages.getString(DDCLProjectInventoryJob.class, "jobName"), entityId); //$NON-NLS-1$
    }

    /**
     * Builds a fresh DDCL ReportBuilder on each call, with null settings and bound to the
     * inherited project name.
     */
    @Override
    protected AbstractBuilder getBuilder()
    {
        // reportName is an inherited member variable
        AbstractBuilder builder = new ReportBuilder(reportName, null);

        // projectName is an inherited member variable
        builder.setProject(projectName);
        return builder;
    }

    class EZReportDDCLProjectInventoryGI extends ReportInfoAdapter
    {
        public EZReportDDCLProjectInventoryGI(EZEntityID id)
        {
            super(id);
        }

        public Image getImage()
        {
            // The icon Image is created once and kept in the inherited image field, so later calls
            // return the same instance.
            if (image == null) {
                image = Activator.getImageDescriptor("icons/DDCLProjectInventory.png").createImage(); //$NON-NLS-1$
            }
            return image;
        }

        public String getText()
        {
            // The tab title message gets the outer job's viewTabLabel as its only argument.
            return Messages.getString(DDCLProjectInventoryJob.class, "report.tab.title", //$NON-NLS-1$
                new String[] { DDCLProjectInventoryJob.this.viewTabLabel });
        }

        protected AbstractExportCSVAction instantiateCSVExportAction(ReportViewer reportViewer)
        {
            // CSV export uses the pre-generated export action on the viewer passed in.
            return new PreGeneratedCSVExportAction(reportViewer);
        }
    }
}
