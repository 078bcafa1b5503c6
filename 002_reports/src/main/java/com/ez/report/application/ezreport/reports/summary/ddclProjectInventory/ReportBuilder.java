/*
 * Gathers the rows for the DDCL project inventory report by running one SQL query and grouping the
 * returned elements by their DDCL type name. It reuses the project inventory builder and swaps in
 * the DDCL report model and data source. The inherited generation flow calls buildModel,
 * buildDSObject and getData in the order it defines.
 */
package com.ez.report.application.ezreport.reports.summary.ddclProjectInventory;

import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.model.ProgramInputNoGUI;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.reports.SingleQueryResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportBuilder extends com.ez.report.application.ezreport.reports.summary.projectInventory.ReportBuilder
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$

    private static final Logger L = LoggerFactory.getLogger(ReportBuilder.class);
    /**
     * Returns the columns id, name, type id and type name, in that order, and getData reads them
     * by position. Only non-local elements whose type id is above zero are kept, sorted by type
     * name and then element name.
     */
    String query = "select DDCLElement.id, DDCLElement.Name, DDCLElement.DdsTypeId, DDCLDdsType.name from DDCLElement " //$NON-NLS-1$
            + "join DDCLDdsType on DDCLElement.DdsTypeId=DDCLDdsType.id " //$NON-NLS-1$
            + "where DDCLElement.isLocal='false' and DDCLDdsType.id > 0 order by DDCLDdsType.name, DDCLElement.Name"; //$NON-NLS-1$

    public ReportBuilder(String reportName, String settings)
    {
        super(reportName, settings);
    }

    @Override
    protected AbstractReport buildModel()
    {
        // Passes true as the selection flag, so every model built here has allResources set.
        return new ReportModel(project, true);
    }

    @Override
    protected DataSource buildDSObject(Boolean showOnlySummary, CSVWriter csvWriter)
    {
        // A null showOnlySummary is read as false, so summary-only mode is off unless it is asked
        // for explicitly.
        return new DataSource(showOnlySummary != null ? showOnlySummary.booleanValue() : false, csvWriter);
    }

    /**
     * Retrieves data to be displayed on report
     *
     * @return a map from DDCL type name to the elements of that type
     */
    @Override
    protected Map<String, List<ProgramInputNoGUI>> getData(IProgressMonitor pmonitor)
    {
        clearForJasperReport();

        Map<String, List<ProgramInputNoGUI>> results = new HashMap<String, List<ProgramInputNoGUI>>();

        // The query gets a sub-monitor of 100 work units carved from the caller's monitor.
        SingleQueryResult queryResult = querySQLForData(query, SubMonitor.convert(pmonitor, 100));
        String[][] res = queryResult.data;

        // A null or empty result gives an empty map after a warning instead of failing.
        if (res == null || res.length == 0) {
            L.warn("project has no DDCL elements!");
            return results;
        }

        for (int i = 0; i < res.length; i++) {
            // The id columns must hold numeric text, or Integer.valueOf throws
            // NumberFormatException.
            Integer idElem = Integer.valueOf(res[i][0]);
            String elemName = res[i][1];
            Integer idElemType = Integer.valueOf(res[i][2]);
            String elemTypeName = res[i][3];

            // The first row of a type creates its list and later rows append to it. For rows (5,
            // A, 3, PS) and (6, B, 3, PS) the map holds PS -> [A, B]. Each list keeps the query's
            // name order, but the HashMap does not keep the order of the types.
            List<ProgramInputNoGUI> prgs = results.get(elemTypeName);
            if (prgs == null) {
                prgs = new ArrayList<ProgramInputNoGUI>();
                results.put(elemTypeName, prgs);
            }
            prgs.add(new ProgramInputNoGUI(elemName, idElemType, idElem));
        }
        return results;
    }
}
