package com.ez.report.application.ezreport.reports.calltree.ddcl;

import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.ezsource.connection.EZSourceConnectionException;
import com.ez.mainframe.model.ProgramInputNoGUI;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.mainframe.reports.gui.wizard.GenericSelectInputPage4Report;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.ui.collectors.BridgeResourcesCollectorAdapter;
import com.ez.report.application.ui.wizard.PrepareReportWizard;
import com.ez.report.application.viewer.execution.EZReportAnalysis;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the DDCL call chains analyses. Its wizard offers the DDCL elements of the repository; the
 * selected ones become the inputs of the chains report, forward (what each element uses) or backward
 * (what uses it).
 */
public abstract class DDCLCalltreeAnalysis extends EZReportAnalysis {

	private static final Logger L = LoggerFactory.getLogger(DDCLCalltreeAnalysis.class);

	/**
	 * Non-local DDCL elements as id, name and type id, in name order.
	 */
	private static final String ELEMENTS_QUERY = "select id, Name, DdsTypeId from DDCLElement where isLocal='false' order by Name"; //$NON-NLS-1$

	/**
	 * True for the forward chains, false (the default) for the backward ones.
	 */
	protected boolean isForward;

	/**
	 * The title of the wizard.
	 */
	protected String wizardName;

	/**
	 * Constructor.
	 * 
	 * @param model
	 *            The report model.
	 */
	public DDCLCalltreeAnalysis(AbstractReport model) {
		super(model);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected PrepareReportWizard getWizard() {
		PrepareReportWizard wizard = new PrepareReportWizard();
		wizard.setWindowTitle(wizardName);

		// The elements come in the query's name order, so the page does not sort them.
		GenericSelectInputPage4Report<ProgramInputNoGUI> page = new GenericSelectInputPage4Report<ProgramInputNoGUI>(
				"ddcl elements page", true, false); //$NON-NLS-1$
		page.setDescription(Messages.getString(DDCLCalltreeAnalysis.class, isForward ? "page.forward" : "page.backward")); //$NON-NLS-1$ //$NON-NLS-2$
		page.setLeftGroupLabel(Messages.getString(DDCLCalltreeAnalysis.class, "av.ddclElements")); //$NON-NLS-1$
		page.setRightGroupLabel(Messages.getString(DDCLCalltreeAnalysis.class, "sel.ddclElements")); //$NON-NLS-1$
		page.setResourcesCollector(new BridgeResourcesCollectorAdapter<ProgramInputNoGUI>() {
			public List<ProgramInputNoGUI> collect(boolean useFilters, Set<String> apps, EZSourceConnection bridge) {
				List<ProgramInputNoGUI> elements = new ArrayList<ProgramInputNoGUI>();
				try {
					String[][] rows = bridge.executeSQL(ELEMENTS_QUERY);
					for (String[] row : rows) {
						elements.add(new ProgramInputNoGUI(row[1], Integer.valueOf(row[2]), Integer.valueOf(row[0])));
					}
				} catch (EZSourceConnectionException e) {
					L.error("cannot read the DDCL elements", e); //$NON-NLS-1$
				}
				return elements;
			}
		});
		wizard.addPage(page);
		return wizard;
	}
}
