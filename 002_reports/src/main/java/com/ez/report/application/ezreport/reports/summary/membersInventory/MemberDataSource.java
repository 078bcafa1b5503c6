/*
 * Feeds a Jasper report one library entry at a time from a list of Obj4MemberReport items.
 * nextItem removes the head of the list into currentValue, so the list given to the constructor is
 * emptied as the report advances and can be walked only once. getFieldValue maps field names
 * either to the current item's values or to the shared summary element.
 */
package com.ez.report.application.ezreport.reports.summary.membersInventory;

import com.ez.report.generation.common.datasource.AbstractReportDataSource;
import com.ez.report.generation.common.datasource.ElementGroupInfo;

import java.util.List;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberDataSource extends AbstractReportDataSource
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Vendorco\n5737-B16\n\u00c2\u00a9 Copyright Vendorco 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Vendorco.\n\n"; //$NON-NLS-1$

    private static final Logger L = LoggerFactory.getLogger(MemberDataSource.class);
    private Obj4MemberReport currentValue; //current item
    private List<Obj4MemberReport> list; //items to run through
    private ElementGroupInfo summaryElem;

    public MemberDataSource(List<Obj4MemberReport> list, ElementGroupInfo summaryElem)
    {
        this.list = list;
        this.summaryElem = summaryElem;
    }

    public boolean nextItem() throws JRException
    {
        // Returns false once the list is empty, leaving currentValue null.
        currentValue = (list.size() > 0) ? list.remove(0) : null;

        if (currentValue != null) {
            return true;
        }
        return false;
    }

    @Override
    public Object getFieldValue(JRField field) throws JRException
    {
        Object value = null;

        // The summary field does not depend on the current item. The other fields read
        // currentValue, so they need a preceding nextItem that returned true. Unknown field names
        // yield null.
        if (field.getName().equals("summaryDataSource")) { //$NON-NLS-1$
            value = summaryElem;
            L.trace("summaryDataSource={}", summaryElem.getDataSource());
        }
        else
            if (field.getName().equals("libName")) { //$NON-NLS-1$
                value = currentValue.getLibName();
            }
            else
                if (field.getName().equals("detailsDataSource")) { //$NON-NLS-1$
                    value = currentValue.getElemDetails();
                    L.trace("detailsDataSource={}", value);
                }
                else
                    if (field.getName().equals("libTitle")) { //$NON-NLS-1$
                        value = currentValue.getLibTitle();
                    }

        return value;
    }
}
