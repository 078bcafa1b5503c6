/*
 * Controls when the mainframe performance report wizard may finish, and holds the page-name and
 * resource-type keys that other classes use. Finishing is blocked while the resource type page is
 * showing.
 */
package com.ez.report.application.ezreport.reports.mainframeperformance;

import com.ez.report.application.ui.wizard.PrepareReportWizard;

/**
 * Wizard for the mainframe runtime performance report.
 */
public class MFReportWizard extends PrepareReportWizard {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
	
	static public final String RESOURCE_TYPE_PAGE = "select resource type";
	static public final String RESOURCES_PAGE = "resources_page";
	static public final String JOB_RESOURCE_TYPE = "job_resource";
	static public final String PRG_RESOURCE_TYPE = "prg_resource";
	static public final String CICS_RESOURCE_TYPE = "cics_resource";	
	
	
	/**
	 * The wizard cannot finish on the resource type page; otherwise the current page decides.
	 */
	@Override
	public boolean canFinish() {
		boolean ret=true;
		// The current page is compared by identity with the page registered under the resource
		// type page name, so the user must move past that page before finishing. On any later
		// page, that page's own completeness decides.
		if (getContainer().getCurrentPage()==getPage(RESOURCE_TYPE_PAGE)) {
			ret=false;
		}
		else
			ret = getContainer().getCurrentPage().isPageComplete();
		return ret;
	}

}
