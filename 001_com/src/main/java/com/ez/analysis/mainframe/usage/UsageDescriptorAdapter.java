package com.ez.analysis.mainframe.usage;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.db.RowHeaderInfo;
import com.ez.analysis.mainframe.usage.adapters.CsvExportDescriptor;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysis.mainframe.usage.model.ResultsTreeProvider;
import com.ez.analysis.mainframe.usage.queries.AbstractQueryBuilder;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.analysisbrowser.actions.IAction;
import com.ez.analysisbrowser.actions.IActionDescriptor;
import com.ez.analysisbrowser.actions.IResultViewer;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.EZAnalysisType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the usage descriptors. A descriptor names the repository view its rows come from
 * ({@link #getDatabaseViewName()}), the name column of each element type
 * ({@link #initElemTypeToElemNameColumnsMap()}), its filter ({@link #getFilter(List)}), the query
 * builder and the tree provider, and its CSV columns. Its {@link UsageAction} runs them.
 * <p>
 * The statement texts it gives per element type name (where clauses, details selects, parameters)
 * are written as for a dynamic statement of the repository server: parameters as "@Name", quotes
 * doubled. The query builder turns them into one JDBC query.
 */
public abstract class UsageDescriptorAdapter implements IActionDescriptor, CsvExportDescriptor {

	/** Entry value naming the parameter that takes the entry's pattern. */
	public static final String DYNAMIC_PROC_PARAM_NAME = "DynamicProcParamName"; //$NON-NLS-1$

	/** Entry value naming a second parameter: the entry's patterns also match its column. */
	public static final String DYNAMIC_PROC_PARAM_NAME_SECOND = "DynamicProcParamNameSecond"; //$NON-NLS-1$

	/** The column each second parameter stands for. */
	private static final Map<String, String> SECOND_PARAM_COLUMNS = new HashMap<String, String>();

	static {
		SECOND_PARAM_COLUMNS.put("@Ancestor", DatabaseMetadata.PRG_ANCESTOR.getName()); //$NON-NLS-1$
		SECOND_PARAM_COLUMNS.put("@DSMemberName", DatabaseMetadata.DATASET_MEMBER_NAME.getName()); //$NON-NLS-1$
	}

	/** The descriptor's id; also the id of its states. */
	protected String id;

	protected UsageAction action;

	/** A new state of the descriptor's analysis. */
	protected UsageStateAdapter state;

	protected ResultsTreeProvider resultsTreeProvider;

	/** The column that names the elements of each type. */
	protected final Map<ResultElementType, String> elemTypeToElemNameColumns = new HashMap<ResultElementType, String>();

	/** The details selects per element type name, made on the first request. */
	protected Map<String, String> spDetails;

	/** The filter of the last run. */
	protected FilterData filter;

	/**
	 * Fills the name columns and makes the tree provider.
	 */
	protected UsageDescriptorAdapter(EZAnalysisType analysisType) {
		initElemTypeToElemNameColumnsMap();
		initTreeProvider();
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public IAction getAction() {
		return action;
	}

	/**
	 * @return a new state of this descriptor's analysis
	 */
	protected abstract UsageStateAdapter createNewState();

	/**
	 * @return the filter for the selected inputs
	 */
	protected abstract FilterData getFilter(List<EZObjectType> objTypes);

	/**
	 * Fills {@link #elemTypeToElemNameColumns}.
	 */
	protected abstract void initElemTypeToElemNameColumnsMap();

	/**
	 * @return the repository view (or table expression) the rows come from
	 */
	public abstract String getDatabaseViewName();

	/**
	 * @return the name of the file the host keeps the descriptor's saved filters in
	 */
	public abstract String getFileName();

	protected void initTreeProvider() {
		resultsTreeProvider = new ResultsTreeProvider(this);
	}

	public ResultsTreeProvider getResultsTreeProvider() {
		return resultsTreeProvider;
	}

	/**
	 * @return the plain query builder: name patterns and limits from the filter entries
	 */
	protected AbstractQueryBuilder getQueryBuilder() {
		return new AbstractQueryBuilder() {
		};
	}

	public Map<ResultElementType, String> getElemTypeToElemNameColumns() {
		return elemTypeToElemNameColumns;
	}

	/**
	 * @return the filter of the last run, or null before the first
	 */
	public FilterData getFilterData() {
		return filter;
	}

	/**
	 * @return the prefix of the names of the descriptor's statements on the repository server
	 */
	public String getProcedurePrefix() {
		return "EZViewer_Usage_"; //$NON-NLS-1$
	}

	/**
	 * @return the columns of the descriptor's rows: the project name, then the columns of the filter
	 *         entries in their order
	 */
	public RowHeaderInfo getRowHeaderInfo() {
		List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
		columns.add(DatabaseMetadata.PROJECT_NAME);
		for (FilterEntry e : filter.getEntries()) {
			for (String name : e.getColumns().keySet()) {
				ColumnInfo c = DatabaseMetadata.getColumn(name);
				if (!columns.contains(c)) {
					columns.add(c);
				}
			}
		}
		return new RowHeaderInfo(columns);
	}

	/**
	 * @return the declarations of the parameters of each element type's statement; none by default
	 */
	public Map<String, String> getStoredProcedureParam() {
		return Collections.emptyMap();
	}

	/**
	 * @return per element type name, the condition on the type's name column: the entry's pattern
	 *         parameter, "%" for any name, else the name column (or the column of the entry's second
	 *         parameter) matched by the type's LIKE_OR_IN marker
	 *         ({@link AbstractQueryBuilder#likeOrInMarker(ResultElementType)})
	 */
	public Map<String, String> getStoredProcedureWhereClause() {
		Map<String, String> clauses = new HashMap<String, String>();
		for (FilterEntry e : filter.getEntries()) {
			ResultElementType type = e.getElementType();
			String column = elemTypeToElemNameColumns.get(type);
			if (column != null) {
				String clause = " (" + AbstractQueryBuilder.getPatternParamName(e) + " = ''%'' or UPPER(" + column //$NON-NLS-1$ //$NON-NLS-2$
						+ ") " + AbstractQueryBuilder.likeOrInMarker(type); //$NON-NLS-1$
				String second = e.get(DYNAMIC_PROC_PARAM_NAME_SECOND);
				if (second != null) {
					clause += " or UPPER(" + SECOND_PARAM_COLUMNS.get(second.trim()) + ") " //$NON-NLS-1$ //$NON-NLS-2$
							+ AbstractQueryBuilder.likeOrInMarker(type);
				}
				clauses.put(type.name(), clause + ")"); //$NON-NLS-1$
			}
		}
		return clauses;
	}

	/**
	 * @return per element type name, the select of the rows of the type and of the levels below it:
	 *         the columns of {@link #getRowHeaderInfo()} (each given by the filter entry expression
	 *         mapped to it, else by the column of that name) from {@link #getDetailsFrom()}. A
	 *         trailing WHERE clause may be appended to it.
	 */
	public Map<String, String> getStoredProcedureDetailsSelect() {
		if (spDetails == null) {
			Map<String, String> expressions = new LinkedHashMap<String, String>();
			for (FilterEntry e : filter.getEntries()) {
				expressions.putAll(e.getColumns());
			}
			StringBuilder sb = new StringBuilder("SELECT * FROM (SELECT "); //$NON-NLS-1$
			String sep = ""; //$NON-NLS-1$
			for (ColumnInfo c : getRowHeaderInfo().getColumns()) {
				String expression = expressions.get(c.getName());
				sb.append(sep).append(expression == null ? c.getName() : expression).append(" AS ").append(c.getName()); //$NON-NLS-1$
				sep = ", "; //$NON-NLS-1$
			}
			sb.append("\n FROM ").append(getDetailsFrom()).append(") details"); //$NON-NLS-1$ //$NON-NLS-2$
			spDetails = new HashMap<String, String>();
			for (FilterEntry e : filter.getEntries()) {
				spDetails.put(e.getElementType().name(), sb.toString());
			}
		}
		return spDetails;
	}

	/**
	 * @return the FROM part of the details selects; the view by default
	 */
	protected String getDetailsFrom() {
		return getDatabaseViewName();
	}

	/**
	 * @return whether the last results hold more than one project
	 */
	protected boolean hasManyProjects() {
		return resultsTreeProvider.hasManyProjects();
	}

	@Override
	public void exportCSV(ResultElement results, CSVWriter writer) {
		Map<String, List<ColumnInfo>> info = getCSVColumnInfo();
		List<String> types = new ArrayList<String>();
		types.add(ResultElementType.PROJECT_INFO.name());
		for (FilterEntry e : getCSVEntries()) {
			types.add(e.getElementType().name());
		}
		List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
		for (String type : types) {
			if (info.containsKey(type) && !columns.containsAll(info.get(type))) {
				columns.addAll(info.get(type));
			}
		}
		String[] header = new String[columns.size()];
		for (int i = 0; i < header.length; i++) {
			header[i] = columns.get(i).getName();
		}
		writer.write(header);
		writeRows(results, columns, writer);
	}

	/**
	 * @return the filter entries whose types give the CSV columns; those of the last run's filter
	 */
	protected List<FilterEntry> getCSVEntries() {
		return filter.getEntries();
	}

	private void writeRows(ResultElement element, List<ColumnInfo> columns, CSVWriter writer) {
		for (Row row : element.getRows()) {
			String[] line = new String[columns.size()];
			for (int i = 0; i < line.length; i++) {
				line[i] = Utils.null2empty(row.getColumnValue(columns.get(i).getName()));
			}
			writer.write(line);
		}
		for (ResultElement child : element.getChildren()) {
			writeRows(child, columns, writer);
		}
	}

	/* Values only the host's analysis browser reads. */

	@Override
	public boolean isEmbedded() {
		return false;
	}

	@Override
	public IResultViewer getResultViewer() {
		return null;
	}

	public boolean hasReorderResultsAction() {
		return true;
	}

	public boolean hasAnnotationsFilterAction() {
		return true;
	}

	public int getDefaultExpandLevel() {
		return 2;
	}
}
