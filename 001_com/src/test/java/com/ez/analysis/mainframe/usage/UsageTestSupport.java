package com.ez.analysis.mainframe.usage;

import static org.junit.Assert.assertTrue;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysis.mainframe.usage.preferences.PreferencesUtils;
import com.ez.analysis.mainframe.usage.queries.AbstractQueryBuilder;
import com.ez.analysisbrowser.actions.IAction;
import com.ez.analysisbrowser.actions.IActionDescriptor;
import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.internal.id.EZEntityID;
import com.ez.internal.utils.CSVWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.Before;

/**
 * Runs usage analyses as the host joins them, on an H2 repository and a preference file made for
 * the test run: analysis filter, adapter factory, descriptor, action, results tree, CSV.
 */
public abstract class UsageTestSupport {

	/** The descriptor of the last run. */
	protected IActionDescriptor descriptor;

	static {
		try {
			if (System.getProperty(PreferencesUtils.PREFERENCES_FILE_PROPERTY) == null) {
				File f = File.createTempFile("usage", ".prefs");
				f.delete();
				System.setProperty(PreferencesUtils.PREFERENCES_FILE_PROPERTY, f.getPath());
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static final List<String> LIMIT_KEYS = new ArrayList<String>();

	@Before
	public void emptyRepository() throws Exception {
		EZSourceConnection.getInstance().clear();
		prefs().setValue(AbstractQueryBuilder.LIMIT_QUERY_RESULTS, false);
		for (String key : LIMIT_KEYS) {
			prefs().setToDefault(key);
		}
	}

	protected static IPreferenceStore prefs() {
		return PreferencesUtils.getPreferenceStore();
	}

	/** Sets an int preference for this test; the next test starts without it. */
	protected static void limit(String key, int value) {
		prefs().setValue(AbstractQueryBuilder.LIMIT_QUERY_RESULTS, true);
		prefs().setValue(key, value);
		LIMIT_KEYS.add(key);
	}

	protected static void sql(String... statements) throws Exception {
		for (String s : statements) {
			EZSourceConnection.getInstance().executeUpdate(s);
		}
	}

	protected static EZEntityID id(Object... segments) {
		EZEntityID id = new EZEntityID();
		for (Object s : segments) {
			id.addSegment(s);
		}
		return id;
	}

	/**
	 * Checks the inputs with the analysis filter, then runs the analysis's descriptor action on them.
	 *
	 * @return the results tree
	 */
	protected ResultElement run(AbstractUsageAnalysis analysis, UsageAnalysisFilter filter, IAdapterFactory factory,
			Object... inputs) {
		List<Object> list = Arrays.asList(inputs);
		assertTrue("inputs refused", filter.checkAnalysisAvailability(list));
		AdapterManager.getDefault().registerAdapters(factory, analysis.getClass());
		analysis.setContextValue(AbstractUsageAnalysis.INPUT_LIST, list);
		descriptor = Adapters.adapt(analysis, IActionDescriptor.class);
		IAction action = descriptor.getAction();
		assertTrue(action.canHandle(analysis.getInputContext()));
		action.setInputContext(analysis.getInputContext());
		action.execute(null);
		return ((UsageStateAdapter) action.getOutputContext()).getResults();
	}

	/** @return the tree below the root, one "TYPE name" line per element, indented by depth */
	protected static String tree(ResultElement root) {
		StringBuilder sb = new StringBuilder();
		appendTree(root, "", sb);
		return sb.toString();
	}

	private static void appendTree(ResultElement e, String indent, StringBuilder sb) {
		for (ResultElement c : e.getChildren()) {
			sb.append(indent).append(c.getType()).append(' ').append(c.getName()).append('\n');
			appendTree(c, indent + "  ", sb);
		}
	}

	protected String csv(ResultElement root) {
		CSVWriter writer = new CSVWriter();
		((UsageDescriptorAdapter) descriptor).exportCSV(root, writer);
		return writer.toString();
	}
}
