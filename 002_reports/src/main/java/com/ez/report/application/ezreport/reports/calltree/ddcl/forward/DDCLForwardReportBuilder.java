/*
 * Builds the forward DDCL call-chain report. It passes " -> " to the shared calltree builder and
 * sets the FORWARD direction. It then adds forward titles to the report parameters, creates a
 * DDCLForwardReport model and writes the CSV header.
 */
package com.ez.report.application.ezreport.reports.calltree.ddcl.forward;

import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.model.Direction;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.ezreport.reports.calltree.ddcl.DDCLCalltreeReportBuilder;
import com.ez.report.application.model.AbstractReport;

import java.util.Map;

public class DDCLForwardReportBuilder extends DDCLCalltreeReportBuilder {
	/**
	 * COPYRIGHT.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n";

	/**
	 * Constructor.
	 * 
	 * @param reportName
	 *            The report name.
	 */
	public DDCLForwardReportBuilder(String reportName) {
		super(" -> ");
		direction = Direction.FORWARD;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void putExternalizedParameters(Map params) {
		// The superclass parameters go in first, so the two puts below replace any values it
		// stored under report.title or report.sum1.lbl.
		super.putExternalizedParameters(params);
		String externalized = Messages.getString(DDCLForwardReportBuilder.class, "report.title");
		params.put("report.title", externalized);
		externalized = Messages.getString(DDCLForwardReportBuilder.class, "report.sum1");
		params.put("report.sum1.lbl", externalized);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected AbstractReport instantiateReportModel(final String project, final boolean selectionFlagFromInputs) {
		// The model takes the builder's own project field and getSelectionFlagFromInputs(), not
		// the two arguments.
		return new DDCLForwardReport(this.project, getSelectionFlagFromInputs());
	}

	@Override
	public void writeCSVHeader(CSVWriter csv) {
		// A null writer writes nothing. Otherwise the superclass's titled header is followed by
		// one row of two column labels, input and called. Both are looked up by getClass(), so a
		// subclass reads its own message keys.
		if (csv != null) {
			super.writeCSVHeader(csv, Messages.getString(getClass(), "report.title")); //$NON-NLS-1$
			csv.write(new String[] { Messages.getString(getClass(), "csv.header.input"), //$NON-NLS-1$
					Messages.getString(getClass(), "csv.header.called") //$NON-NLS-1$
			});
		}
	}
}
