package com.ez.report.application.ezreport.reports.mainframeperformance;

import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.ezsource.connection.EZSourceConnectionException;
import com.ez.mainframe.reports.gui.wizard.GenericSelectInputPage4Report;
import com.ez.report.application.ui.collectors.BridgeResourcesCollectorAdapter;
import com.ez.report.application.ui.wizard.PrepareReportWizard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Second page of the runtime performance wizard: the resources of the type chosen on the type page
 * that the repository holds runtime figures for. Each time the page is shown it lists them again and
 * empties the selection.
 */
public class ResourcesPage extends GenericSelectInputPage4Report<String> {

	private static final Logger L = LoggerFactory.getLogger(ResourcesPage.class);

	private static final String JOBS_QUERY = "select distinct JobName from MFJobRuntime"; //$NON-NLS-1$
	private static final String PROGRAMS_QUERY = "select distinct ProgramName from MFProgramRuntime"; //$NON-NLS-1$
	private static final String CICS_QUERY = "select distinct TransactionName from MFCICSRuntime"; //$NON-NLS-1$

	/**
	 * Constructor.
	 * 
	 * @param pageName
	 *            The page name.
	 * @param useFilters
	 *            Whether the client's filters apply.
	 */
	public ResourcesPage(String pageName, boolean useFilters) {
		super(pageName, useFilters, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			String type = (String) ((PrepareReportWizard) getWizard()).getParameters().get(ResourceTypeSelectionPage.RESOURCE_TYPE);
			final String query = MFReportWizard.PRG_RESOURCE_TYPE.equals(type) ? PROGRAMS_QUERY
					: MFReportWizard.CICS_RESOURCE_TYPE.equals(type) ? CICS_QUERY : JOBS_QUERY;
			setResourcesCollector(new BridgeResourcesCollectorAdapter<String>() {
				public List<String> collect(boolean useFilters, Set<String> apps, EZSourceConnection bridge) {
					List<String> names = new ArrayList<String>();
					try {
						for (String[] row : bridge.executeSQL(query)) {
							names.add(row[0]);
						}
					} catch (EZSourceConnectionException e) {
						L.error("cannot read the resources", e); //$NON-NLS-1$
					}
					return names;
				}
			});
			loadResources();
		}
		super.setVisible(visible);
	}
}
