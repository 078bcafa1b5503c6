package com.ez.report.application.ezreport.reports.summary.membersInventory;

import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.reports.AbstractBuilder;
import com.ez.report.application.reports.SingleQueryResult;
import com.ez.report.generation.common.datasource.ElementGroupInfo;
import com.ez.report.generation.common.datasource.SubreportDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Builder of the members inventory: the members of each library selected in the wizard, in the order
 * of the selection, and a summary with the member count of each library. The CSV has one row per
 * member: library, member, member type.
 */
public class ReportBuilder extends AbstractBuilder
{
    /**
     * The columns are member name and member type. A Natural library's id is looked up among the
     * members of Natural libraries only.
     */
    private String membersQuery = "select MemberName, MemberType from MFMembers where LibID = ? and NaturalLib = ? order by MemberName"; //$NON-NLS-1$

    public ReportBuilder(String reportName, String settings)
    {
        super(reportName, settings);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTemplateName()
    {
        return "MembersInventoryReport"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JRDataSource buildDataSource(IProgressMonitor monitor, CSVWriter csv)
    {
        List<MFLibraryInput> libs = getInputs();
        SubMonitor sub = SubMonitor.convert(monitor, libs.size());
        csv.write(new String[] { Messages.getString(ReportBuilder.class, "members.library"), //$NON-NLS-1$
                Messages.getString(ReportBuilder.class, "members.member"), //$NON-NLS-1$
                Messages.getString(ReportBuilder.class, "members.type") }); //$NON-NLS-1$

        List<Obj4MemberReport> items = new ArrayList<Obj4MemberReport>();
        List<Object[]> counts = new ArrayList<Object[]>();
        for (MFLibraryInput lib : libs) {
            SingleQueryResult res = querySQLForData(membersQuery, sub.split(1), lib.getMFLibID(),
                Integer.valueOf(lib.isNaturalLibrary() ? 1 : 0));
            List<Object[]> members = new ArrayList<Object[]>();
            if (res.data != null) {
                for (String[] member : res.data) {
                    members.add(new Object[] { member[0], member[1] });
                    csv.write(new String[] { lib.getListableName(), member[0], member[1] });
                }
            }
            String title = Messages.getString(ReportBuilder.class, "members.libTitle", //$NON-NLS-1$
                new Object[] { lib.getListableName(), lib.getTypeText() });
            items.add(new Obj4MemberReport(lib.getListableName(), title,
                new SubreportDataSource(new String[] { "memberName", "memberType" }, members))); //$NON-NLS-1$ //$NON-NLS-2$
            counts.add(new Object[] { title, Integer.valueOf(members.size()) });
        }

        ElementGroupInfo summary = new ElementGroupInfo(Messages.getString(ReportBuilder.class, "members.summary")); //$NON-NLS-1$
        summary.setDataSource(new SubreportDataSource(new String[] { "libTitle", "memberCount" }, counts)); //$NON-NLS-1$ //$NON-NLS-2$
        return new MemberDataSource(items, summary);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    protected void putExternalizedParameters(Map params)
    {
        super.putExternalizedParameters(params);
        params.put("report.member", Messages.getString(ReportBuilder.class, "members.member")); //$NON-NLS-1$ //$NON-NLS-2$
        params.put("report.type", Messages.getString(ReportBuilder.class, "members.type")); //$NON-NLS-1$ //$NON-NLS-2$
        params.put("report.count", Messages.getString(ReportBuilder.class, "members.count")); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
