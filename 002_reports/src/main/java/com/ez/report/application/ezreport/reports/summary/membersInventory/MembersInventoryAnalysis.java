/*
 * Starts the members inventory report with a one-page wizard where the user picks mainframe
 * libraries, then hands over to a MembersInventoryJob. The page gets its library list from an
 * MFLibraryCollector. getJob reuses one job from the workspace and pushes the current parameters
 * and this analysis into it on every call.
 */
package com.ez.report.application.ezreport.reports.summary.membersInventory;

import com.ez.internal.analysis.AnalysisType;
import com.ez.internal.id.EZEntityID;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.mainframe.reports.gui.wizard.GenericSelectInputPage4Report;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.ui.wizard.PrepareReportWizard;
import com.ez.report.application.viewer.execution.EZReportAnalysis;
import com.ez.report.application.viewer.execution.EZReportJob;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.EZWorkspace;

/**
 * Members Inventory report: produces a report with all mainframe members detected under user selected libraries
 */
public class MembersInventoryAnalysis extends EZReportAnalysis
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$

    // --------------------------------------------------------------------------
    // CONSTRUCTOR(S)
    // --------------------------------------------------------------------------
    /**
     * Default constructor
     */
    public MembersInventoryAnalysis()
    {
        // Delegates with a null model, so the analysis starts without a report model.
        this(null);
    }

    /**
     * it creates an object associated to the current model attribute value
     *
     * @param model the entity model obj associated to this analysis obj
     */
    public MembersInventoryAnalysis(AbstractReport model)

    {
        super(model);
    }

    // --------------------------------------------------------------------------
    // Method
    // --------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    protected PrepareReportWizard getWizard()
    {
        // A new wizard is built on every call, with its window title taken from the localized
        // messages.
        PrepareReportWizard wizard = new PrepareReportWizard();

        String wizardName = Messages.getString(MembersInventoryAnalysis.class, "wizzard.title"); //$NON-NLS-1$
        wizard.setWindowTitle(wizardName);

        // The page is typed to MFLibraryInput so the collector's entries can fill it. Both of its
        // group labels come from the localized messages.
        GenericSelectInputPage4Report<MFLibraryInput> page =
                new GenericSelectInputPage4Report<MFLibraryInput>("mfLibraries name page", true, true); //$NON-NLS-1$

        page.setLeftGroupLabel(Messages.getString(MembersInventoryAnalysis.class, "av.objectType.mfLibs")); //$NON-NLS-1$
        page.setRightGroupLabel(Messages.getString(MembersInventoryAnalysis.class, "sel.objectType.mfLibs")); //$NON-NLS-1$

        // A new collector is made per wizard, so no collected libraries or image entries carry
        // over from an earlier wizard.
        MFLibraryCollector mlc = new MFLibraryCollector();
        page.setResourcesCollector(mlc);
        wizard.addPage(page);

        return wizard;
    }

    /**
     * {@inheritDoc}
     */
    protected AbstractAnalysisJob getJob(EZEntityID entityId)
    {
        // The job is fetched from the workspace by the inherited id only on the first call and
        // then cached in the inherited job field. The parameters and the analysis link are set
        // again on every call, so a reused job sees the current parameters.
        if (job == null) {
            EZWorkspace wk = EZWorkspace.getInstance();
            job = wk.getJob(id, MembersInventoryJob.class);
        }

        ((EZReportJob) job).setParameters(params);
        job.setAnalysis(this);
        return job;
    }

    /**
     * {@inheritDoc}
     */
    protected AnalysisType getAnalysisType()
    {
        return AnalysisType.EZSOURCE_EZREPORT_MEMBERSINVENTORY_ANALYSIS;
    }
}
