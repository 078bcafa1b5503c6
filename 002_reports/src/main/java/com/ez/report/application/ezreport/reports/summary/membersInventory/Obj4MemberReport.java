package com.ez.report.application.ezreport.reports.summary.membersInventory;

import com.ez.report.generation.common.datasource.SubreportDataSource;

/**
 * One library of the members inventory: its name, the title shown above its members and its
 * members (fields "memberName" and "memberType").
 */
public class Obj4MemberReport
{
    private final String libName;
    private final String libTitle;
    private final SubreportDataSource elemDetails;

    public Obj4MemberReport(String libName, String libTitle, SubreportDataSource elemDetails)
    {
        this.libName = libName;
        this.libTitle = libTitle;
        this.elemDetails = elemDetails;
    }

    public String getLibName()
    {
        return libName;
    }

    public String getLibTitle()
    {
        return libTitle;
    }

    public SubreportDataSource getElemDetails()
    {
        return elemDetails;
    }
}
