package com.ez.report.application.ezreport.reports.summary.projectInventory;

import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.model.ProgramInputNoGUI;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.generation.common.datasource.AbstractReportDataSource;
import com.ez.report.generation.common.datasource.SubreportDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.sf.jasperreports.engine.JRField;

/**
 * Data source of a project inventory: one record per element type, in type name order, with the
 * fields "typeName", "elementCount" and "elementsDataSource" (the names of the type's elements, field
 * "elementName"). With showOnlySummary the report keeps the summary alone: the elements are left out
 * (null) and the CSV lists the count of each type instead of the elements.
 */
public class DataSource extends AbstractReportDataSource
{
    private final boolean showOnlySummary;
    private final CSVWriter csvWriter;
    private final List<String> types = new ArrayList<String>();
    private Map<String, List<ProgramInputNoGUI>> elements;
    private int current = -1;

    public DataSource(boolean showOnlySummary, CSVWriter csvWriter)
    {
        this.showOnlySummary = showOnlySummary;
        this.csvWriter = csvWriter;
    }

    /**
     * Sets the elements to report and writes them to the CSV, after its column header.
     *
     * @param elementsByType the elements, by type name
     */
    public void setElements(Map<String, List<ProgramInputNoGUI>> elementsByType)
    {
        elements = elementsByType;
        types.addAll(new TreeSet<String>(elementsByType.keySet()));
        String type = Messages.getString(DataSource.class, "csv.type"); //$NON-NLS-1$
        if (showOnlySummary) {
            csvWriter.write(new String[] { type, Messages.getString(DataSource.class, "csv.count") }); //$NON-NLS-1$
            for (String t : types) {
                csvWriter.write(new String[] { t, String.valueOf(elements.get(t).size()) });
            }
        }
        else {
            csvWriter.write(new String[] { type, Messages.getString(DataSource.class, "csv.element") }); //$NON-NLS-1$
            for (String t : types) {
                for (ProgramInputNoGUI elem : elements.get(t)) {
                    csvWriter.write(new String[] { t, elem.getName() });
                }
            }
        }
    }

    public boolean nextItem()
    {
        return ++current < types.size();
    }

    @Override
    public Object getFieldValue(JRField field)
    {
        String type = types.get(current);
        Object value = null;
        if (field.getName().equals("typeName")) { //$NON-NLS-1$
            value = type;
        }
        else if (field.getName().equals("elementCount")) { //$NON-NLS-1$
            value = Integer.valueOf(elements.get(type).size());
        }
        else if (field.getName().equals("elementsDataSource") && !showOnlySummary) { //$NON-NLS-1$
            List<Object[]> rows = new ArrayList<Object[]>();
            for (ProgramInputNoGUI elem : elements.get(type)) {
                rows.add(new Object[] { elem.getName() });
            }
            value = new SubreportDataSource(new String[] { "elementName" }, rows); //$NON-NLS-1$
        }
        return value;
    }
}
