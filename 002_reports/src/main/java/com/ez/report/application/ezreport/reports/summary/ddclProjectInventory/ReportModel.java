/*
 * Describes the DDCL inventory report to the framework: a fixed identifier and title, the project
 * it covers and a flag stored as allResources. Both settings-file loaders ignore their input, so
 * the model depends only on its constructor arguments.
 */
package com.ez.report.application.ezreport.reports.summary.ddclProjectInventory;

import com.ez.report.application.model.AbstractReport;

import java.io.File;

public class ReportModel extends AbstractReport
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$
    private static final long serialVersionUID = 1L;

    public ReportModel(String projectName, boolean selectionFlag)
    {
        identifier = 207;
        this.projectName = projectName;
        // The selection flag is stored as allResources.
        allResources = selectionFlag;
    }

    @Override
    public String getTitle()
    {
        return "DDCLInventoryReport"; //$NON-NLS-1$
    }

    @SuppressWarnings("unused")
    public void loadPropertiesFromFile(File f)
    {
        // intentionally empty
    }

    @SuppressWarnings("unused")
    public void loadPropertiesFromFile(String settingsFile)
    {
        // intentionally empty
    }

}
