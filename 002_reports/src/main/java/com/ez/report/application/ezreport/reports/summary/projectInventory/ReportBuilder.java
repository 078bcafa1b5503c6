package com.ez.report.application.ezreport.reports.summary.projectInventory;

import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.model.ProgramInputNoGUI;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.reports.AbstractBuilder;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Builder of a project inventory report: subclasses read the elements of the project grouped by type
 * name ({@link #getData}) and give the data source that shows them ({@link #buildDSObject}). The
 * wizard's {@link ProjectInventoryAnalysis#SHOW_ONLY_SUMMARY} goes to the data source.
 */
public abstract class ReportBuilder extends AbstractBuilder
{
    public ReportBuilder(String reportName, String settings)
    {
        super(reportName, settings);
    }

    /**
     * @param showOnlySummary the wizard's choice, null when it was not made
     * @param csvWriter the CSV the data source writes its rows to
     * @return the data source of the report
     */
    protected abstract DataSource buildDSObject(Boolean showOnlySummary, CSVWriter csvWriter);

    /**
     * @return the elements of the project, by type name
     */
    protected abstract Map<String, List<ProgramInputNoGUI>> getData(IProgressMonitor pmonitor);

    /**
     * {@inheritDoc}
     */
    @Override
    protected JRDataSource buildDataSource(IProgressMonitor monitor, CSVWriter csv)
    {
        DataSource ds = buildDSObject((Boolean) parameters.get(ProjectInventoryAnalysis.SHOW_ONLY_SUMMARY), csv);
        ds.setElements(getData(monitor));
        return ds;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    protected void putExternalizedParameters(Map params)
    {
        super.putExternalizedParameters(params);
        params.put("report.count", Messages.getString(ReportBuilder.class, "inventory.count")); //$NON-NLS-1$ //$NON-NLS-2$
        params.put("report.total", Messages.getString(ReportBuilder.class, "inventory.total")); //$NON-NLS-1$ //$NON-NLS-2$
        params.put("report.noData", Messages.getString(ReportBuilder.class, "inventory.noData")); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
