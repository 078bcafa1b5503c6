package com.ez.report.application.ezreport.reports.calltree.ddcl.forward;

import com.ez.report.application.model.AbstractReport;

import java.io.File;

/**
 * Report model for forward DDCL call chains.
 */
public class DDCLForwardReport extends AbstractReport {
	/**
	 * COPYRIGHT.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n";
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a DDCL Forward call chain model object.
	 * 
	 * @param prjName
	 *            The project name.
	 * @param selectionFlag
	 *            The selection flag.
	 */
	public DDCLForwardReport(final String prjName, final boolean selectionFlag) {
		// Fixed identifier 23. The backward report sets 24.
		identifier = 23;
		projectName = prjName;
		// The selection flag is stored unchanged in allResources.
		allResources = selectionFlag;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getTitle() {
		// Fixed title string, marked as not to be translated.
		return "DDCLForwardCallChains"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public void loadPropertiesFromFile(File file) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void loadPropertiesFromFile(String settingsFile) {
	}
}
