/*
 * Supplies the DDCL inventory's data source, which adds nothing to the project inventory data
 * source and passes the summary flag and CSV writer straight to it.
 */
package com.ez.report.application.ezreport.reports.summary.ddclProjectInventory;

import com.ez.internal.utils.CSVWriter;

public class DataSource extends com.ez.report.application.ezreport.reports.summary.projectInventory.DataSource
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$

    public DataSource(boolean showOnlySummary, CSVWriter csvWriter)
    {
        super(showOnlySummary, csvWriter);
    }

}
