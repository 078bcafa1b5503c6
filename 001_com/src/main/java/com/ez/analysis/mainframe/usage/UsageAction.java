package com.ez.analysis.mainframe.usage;

import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysisbrowser.actions.IAction;
import com.ez.analysisbrowser.actions.IActionContext;
import com.ez.ezsource.connection.EZSourceConnectionException;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The action of a usage descriptor: from the selected inputs of its input context it makes the
 * descriptor's filter (the selected projects restrict it to their rows), runs the descriptor's
 * query on the repository and builds the results tree, which it gives in a new state of the
 * descriptor as its output context.
 */
public class UsageAction implements IAction {

	private static final Logger L = LoggerFactory.getLogger(UsageAction.class);

	private final UsageDescriptorAdapter descriptor;

	private IActionContext input;

	private UsageStateAdapter output;

	public UsageAction(UsageDescriptorAdapter descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * @return true for a context of the descriptor's analysis
	 */
	@Override
	public boolean canHandle(IActionContext context) {
		return context != null && descriptor.getId().equals(context.getId());
	}

	@Override
	public void setInputContext(IActionContext context) {
		input = context;
	}

	/**
	 * @return the state of the last run ({@link UsageStateAdapter}), or null before the first
	 */
	@Override
	public IActionContext getOutputContext() {
		return output;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void execute(IProgressMonitor pmonitor) {
		SubMonitor monitor = SubMonitor.convert(pmonitor, descriptor.getId(), 3);
		List<EZObjectType> inputs = (List<EZObjectType>) input.getData().get(AbstractUsageAnalysis.ANALYSIS_TYPE_INPUTS);
		FilterData filter = descriptor.getFilter(inputs);
		for (EZObjectType o : inputs == null ? Collections.<EZObjectType> emptyList() : inputs) {
			if (o instanceof EZSourceProjectInputType) {
				filter.getProjects().add(o.getName());
			}
		}
		descriptor.filter = filter;
		monitor.worked(1);
		List<Row> rows;
		try {
			rows = descriptor.getQueryBuilder().run(descriptor, filter);
		} catch (EZSourceConnectionException e) {
			L.error("usage query failed: " + descriptor.getId(), e); //$NON-NLS-1$
			throw new IllegalStateException(e);
		}
		monitor.worked(1);
		ResultElement results = descriptor.getResultsTreeProvider().buildTree(rows);
		UsageStateAdapter state = descriptor.createNewState();
		state.setFilter(filter);
		state.setResults(results);
		output = state;
		monitor.done();
	}
}
