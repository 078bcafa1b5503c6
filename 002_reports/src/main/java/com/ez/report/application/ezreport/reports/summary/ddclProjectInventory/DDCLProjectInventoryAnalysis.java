/*
 * Ties the DDCL project inventory report into the analysis framework by reusing the project
 * inventory analysis and overriding only two hooks. getJob hands back one DDCLProjectInventoryJob
 * obtained from the workspace on first use and refreshes its parameters and back-reference on
 * every call. getAnalysisType tags the analysis with its DDCL-specific type constant.
 */
package com.ez.report.application.ezreport.reports.summary.ddclProjectInventory;

import com.ez.internal.analysis.AnalysisType;
import com.ez.internal.id.EZEntityID;
import com.ez.report.application.ezreport.reports.summary.projectInventory.ProjectInventoryAnalysis;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.viewer.execution.EZReportJob;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.EZWorkspace;

public class DDCLProjectInventoryAnalysis extends ProjectInventoryAnalysis
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$

    // --------------------------------------------------------------------------
    // CONSTRUCTOR(S)
    // --------------------------------------------------------------------------
    /**
     * Default constructor
     */
    public DDCLProjectInventoryAnalysis()
    {
        // Delegates with a null model, so the analysis starts without a report model attached.
        this(null);
    }

    /**
     * it creates an object associated to the current model attribute value
     * 
     * @param model the entity model obj associated to this analysis obj
     */
    public DDCLProjectInventoryAnalysis(AbstractReport model)

    {
        super(model);
    }

    // --------------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------------
    @Override
    protected AbstractAnalysisJob getJob(EZEntityID entityId)
    {
        // The job is fetched from the workspace by the inherited id only while the inherited job
        // field is null, and is reused after that. The parameters and the analysis link are
        // reapplied on every call, so a reused job sees the current params of this analysis.
        if (job == null) {
            EZWorkspace wk = EZWorkspace.getInstance();
            job = wk.getJob(id, DDCLProjectInventoryJob.class);
        }

        ((EZReportJob) job).setParameters(params);
        job.setAnalysis(this);
        return job;
    }

    @Override
    protected AnalysisType getAnalysisType()
    {
        return AnalysisType.EZSOURCE_EZREPORT_DDCL_PROJECT_INVENTORY_ANALYSIS;
    }
}
