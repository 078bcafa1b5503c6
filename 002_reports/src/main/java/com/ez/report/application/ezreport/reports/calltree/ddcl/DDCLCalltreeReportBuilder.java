package com.ez.report.application.ezreport.reports.calltree.ddcl;

import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.model.Direction;
import com.ez.mainframe.model.ProgramInputNoGUI;
import com.ez.mainframe.model.ProjectInfo;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.reports.AbstractBuilder;
import com.ez.report.application.reports.SingleQueryResult;
import com.ez.report.generation.common.datasource.SubreportDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

import org.eclipse.core.runtime.IProgressMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the call chains of the selected DDCL elements: forward, what each element uses, or backward,
 * what uses it. A chain goes from the element as far as the uses lead and is written with the arrow
 * between its elements; it stops before an element it already holds, so a cycle ends. Each chain is
 * a report row and a CSV row (input element, chain).
 */
public abstract class DDCLCalltreeReportBuilder extends AbstractBuilder {

	private static final Logger L = LoggerFactory.getLogger(DDCLCalltreeReportBuilder.class);

	/**
	 * The elements a DDCL element uses, as id and name, in name order.
	 */
	private static final String USED_QUERY = "select e.id, e.Name from DDCLElementUses u join DDCLElement e on e.id = u.UsedElementId " //$NON-NLS-1$
			+ "where u.ElementId = ? order by e.Name"; //$NON-NLS-1$

	/**
	 * The elements that use a DDCL element, as id and name, in name order.
	 */
	private static final String USING_QUERY = "select e.id, e.Name from DDCLElementUses u join DDCLElement e on e.id = u.ElementId " //$NON-NLS-1$
			+ "where u.UsedElementId = ? order by e.Name"; //$NON-NLS-1$

	/**
	 * The columns of the report's rows.
	 */
	private static final String[] COLUMNS = { "input", "chain" }; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Whether the chains follow what an element uses (forward) or what uses it (backward).
	 */
	protected Direction direction;

	/**
	 * The text put between two elements of a chain.
	 */
	private final String arrow;

	private ProjectInfo ezProjectInfo;

	/**
	 * Neighbours already read, by element id.
	 */
	private final Map<String, String[][]> neighbours = new HashMap<String, String[][]>();

	/**
	 * Constructor.
	 * 
	 * @param arrow
	 *            The text between two elements of a chain.
	 */
	public DDCLCalltreeReportBuilder(String arrow) {
		this.arrow = arrow;
	}

	public void setEzProjectInfo(ProjectInfo ezProjectInfo) {
		this.ezProjectInfo = ezProjectInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected abstract AbstractReport instantiateReportModel(String project, boolean selectionFlagFromInputs);

	/**
	 * Both directions fill the same template; their texts come as parameters.
	 */
	@Override
	protected String getTemplateName() {
		return "DDCLCallChains"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void putExternalizedParameters(Map params) {
		super.putExternalizedParameters(params);
		params.put("report.input.lbl", Messages.getString(DDCLCalltreeReportBuilder.class, "report.input")); //$NON-NLS-1$ //$NON-NLS-2$
		params.put("report.chain.lbl", Messages.getString(DDCLCalltreeReportBuilder.class, "report.chain")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected JRDataSource buildDataSource(IProgressMonitor monitor, CSVWriter csv) {
		List<Object[]> rows = new ArrayList<Object[]>();
		List<ProgramInputNoGUI> inputs = getInputs();
		if (inputs == null || inputs.isEmpty()) {
			L.warn("no DDCL element selected"); //$NON-NLS-1$
		} else {
			L.debug("{} chains of {} elements, project {}", direction, inputs.size(), //$NON-NLS-1$
					ezProjectInfo == null ? project : ezProjectInfo.getName());
			for (ProgramInputNoGUI input : inputs) {
				List<String> ids = new ArrayList<String>();
				List<String> names = new ArrayList<String>();
				ids.add(String.valueOf(input.getId()));
				names.add(input.getName());
				addChains(input.getName(), ids, names, rows, monitor);
			}
		}
		for (Object[] row : rows) {
			csv.write(new String[] { (String) row[0], (String) row[1] });
		}
		return new SubreportDataSource(COLUMNS, rows);
	}

	/**
	 * Follows the chain held in ids and names: when its last element leads to no element outside the
	 * chain, the chain is a row; else each such element extends it in turn.
	 */
	private void addChains(String input, List<String> ids, List<String> names, List<Object[]> rows, IProgressMonitor monitor) {
		boolean extended = false;
		for (String[] next : getNeighbours(ids.get(ids.size() - 1), monitor)) {
			if (!ids.contains(next[0])) {
				extended = true;
				ids.add(next[0]);
				names.add(next[1]);
				addChains(input, ids, names, rows, monitor);
				ids.remove(ids.size() - 1);
				names.remove(names.size() - 1);
			}
		}
		if (!extended) {
			rows.add(new Object[] { input, String.join(arrow, names) });
		}
	}

	/**
	 * @return the elements the element uses (forward) or that use it (backward), as id and name
	 */
	private String[][] getNeighbours(String id, IProgressMonitor monitor) {
		String[][] res = neighbours.get(id);
		if (res == null) {
			SingleQueryResult result = querySQLForData(direction == Direction.FORWARD ? USED_QUERY : USING_QUERY, monitor,
					Integer.valueOf(id));
			res = result.data == null ? new String[0][] : result.data;
			neighbours.put(id, res);
		}
		return res;
	}
}
