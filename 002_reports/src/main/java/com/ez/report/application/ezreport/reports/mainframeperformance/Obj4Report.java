/*
 * Supplies one group element's values to a JasperReports fill. Four field names are answered from
 * the title and summary subreport names and data sources stored by setTitleVals and
 * setSummaryVals. Every other field falls through to ElementGroupInfo. The setters must be called
 * before the report reads those fields, or the fields resolve to null.
 */
package com.ez.report.application.ezreport.reports.mainframeperformance;

import com.ez.report.generation.common.datasource.ElementGroupInfo;
import com.ez.report.generation.common.datasource.SubreportDataSource;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

/**
 * Report element group carrying the title and summary subreports.
 */
public class Obj4Report extends ElementGroupInfo {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n";

	
	private String groupName;
	private String titleSubReportName;
	private String summarySubReportName;
	
	private SubreportDataSource titleDS;
	private SubreportDataSource summaryDS; 

	public Obj4Report(String groupElem, String groupName) {
		super(groupElem);
		// groupName is kept apart from the group element passed to the superclass: getGroup
		// returns groupName and getObjName returns the group element.
		this.groupName=groupName;
	}
	
	
	public String getGroup() {
		return groupName;
	}
	
	
	public String getObjName() {
		return super.getGroupElem();
	}
	

	/**
	 * Resolves the subreport fields; any other field is delegated to the group info.
	 */
	@Override
	public Object getFieldValue(JRField field) throws JRException 
	{
		Object value = null;
		
		// Field names are matched exactly and case-sensitively, so a field spelled differently in
		// the report template falls through to the superclass instead.
		if(field.getName().equals("titleSubReportName")){
			value = titleSubReportName;
		}else if(field.getName().equals("summarySubReportName")){
			value = summarySubReportName;
		}else if(field.getName().equals("summarySubreportDataSource")){
			value = summaryDS;
		}else if(field.getName().equals("titleSubreportDataSource")){
			value = titleDS;
		}else{
			value = super.getFieldValue(field);
		}
		
		return value;
	}

	
	public void setTitleVals(String reportName,SubreportDataSource reportDS)
	{		
		titleSubReportName=reportName;
		titleDS=reportDS;
	}
	

	public void setSummaryVals(String reportName,SubreportDataSource reportDS)
	{		
		summarySubReportName=reportName;
		summaryDS=reportDS;
	}

}
