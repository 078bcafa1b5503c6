package com.ez.analysis.mainframe.usage.queries;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.db.RowHeaderInfo;
import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.GroupFilterEntry;
import com.ez.analysis.mainframe.usage.preferences.PreferencesUtils;
import com.ez.analysis.mainframe.usage.rank.DenseRankDescriptorAdapter.DenseRankStatement;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.ezsource.connection.EZSourceConnectionException;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Makes and runs the query of a usage descriptor for a filter. The query reads the details select
 * of the filter's first entry (the top level) and keeps the rows of the filter's projects (all when
 * it names none) that pass the where clause of every used entry and, when the general preference
 * "limit query results" is on, whose name at a limited entry's level ranks within its limit among
 * the rows that the limits of the levels above kept.
 * <p>
 * The clauses of the entries of one {@link GroupFilterEntry} are alternatives; when some name
 * patterns, those of any name are left out. The limit of an alternative cuts its own rows only.
 * <p>
 * Each "@Name" of the statement texts becomes a JDBC parameter; doubled quotes in the where clauses
 * become single ones. The parameters take the entry's patterns (under its "DynamicProcParamName";
 * "%" for any name), its limit and the entry values whose keys are parameter names. A type's
 * LIKE_OR_IN marker becomes "IN (?, ...)" for several plain names, else one LIKE per pattern, in
 * which only "*" is a wildcard; the patterns are compared upper-cased.
 */
public abstract class AbstractQueryBuilder {

	private static final Logger L = LoggerFactory.getLogger(AbstractQueryBuilder.class);

	/** The general preference that switches the limits on. */
	public static final String LIMIT_QUERY_RESULTS = "limit query results"; //$NON-NLS-1$

	private static final Pattern PARAMETER = Pattern.compile("@\\w+"); //$NON-NLS-1$

	private static final String LIKE_ESCAPE = " ESCAPE '\\'"; //$NON-NLS-1$

	private static final Pattern INTEGER = Pattern.compile("-?\\d+"); //$NON-NLS-1$

	/**
	 * @return the marker that stands for the comparison of a type's name column with the patterns
	 */
	public static String likeOrInMarker(ResultElementType type) {
		return "#" + type.name() + "_LIKE_OR_IN#"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the parameter that takes the entry's pattern: its "DynamicProcParamName", else "@" and
	 *         the type's name
	 */
	public static String getPatternParamName(FilterEntry e) {
		String name = e.get(UsageDescriptorAdapter.DYNAMIC_PROC_PARAM_NAME);
		return name != null ? name.trim() : "@" + e.getElementType().name(); //$NON-NLS-1$
	}

	/**
	 * Runs the descriptor's query for the filter.
	 *
	 * @return the rows, with the columns the query gives
	 */
	public List<Row> run(UsageDescriptorAdapter d, FilterData filter) throws EZSourceConnectionException {
		List<Object> params = new ArrayList<Object>();
		String sql = buildQuery(d, filter, params);
		L.debug("{}: {} {}", d.getProcedurePrefix(), sql, params); //$NON-NLS-1$
		RowHeaderInfo header = d.getRowHeaderInfo();
		List<Row> rows = new ArrayList<Row>();
		for (Object[] values : EZSourceConnection.getInstance().executeQuery(sql, params.toArray())) {
			rows.add(new Row(header, values));
		}
		return rows;
	}

	/**
	 * @param params receives the values of the query's parameters, in order
	 * @return the JDBC text of the query, which gives the columns of the descriptor's row header
	 */
	public String buildQuery(UsageDescriptorAdapter d, FilterData filter, List<Object> params) {
		boolean limited = PreferencesUtils.getPreferenceStore().getBoolean(LIMIT_QUERY_RESULTS);
		Map<String, String> clauses = d.getStoredProcedureWhereClause();
		Map<String, Object> values = new HashMap<String, Object>();
		Map<Object, StringBuilder> conditions = new LinkedHashMap<Object, StringBuilder>();
		List<String> projects = new ArrayList<String>();
		for (String project : filter.getProjects()) {
			String name = "@Project" + projects.size(); //$NON-NLS-1$
			values.put(name, project);
			projects.add(name);
		}
		if (!projects.isEmpty()) {
			conditions.put(filter.getProjects(), new StringBuilder(DatabaseMetadata.PROJECT_NAME.getName() + " IN (" //$NON-NLS-1$
					+ String.join(", ", projects) + ")")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Set<GroupFilterEntry> named = new HashSet<GroupFilterEntry>();
		for (FilterEntry e : filter.getEntries()) {
			if (e.isUsed() && e.getGroup() != null && !isAnyName(getPatterns(e))) {
				named.add(e.getGroup());
			}
		}
		StringBuilder ranks = new StringBuilder();
		StringBuilder rankConditions = new StringBuilder();
		int rankCount = 0;
		StringBuilder order = new StringBuilder(DatabaseMetadata.PROJECT_NAME.getName());
		for (FilterEntry e : filter.getEntries()) {
			ResultElementType type = e.getElementType();
			String nameColumn = d.getElemTypeToElemNameColumns().get(type);
			if (nameColumn != null) {
				order.append(", ").append(nameColumn); //$NON-NLS-1$
			}
			List<String> patterns = getPatterns(e);
			if (!e.isUsed() || named.contains(e.getGroup()) && isAnyName(patterns)) {
				continue;
			}
			for (Map.Entry<String, String> v : e.entrySet()) {
				if (v.getKey().startsWith("@")) { //$NON-NLS-1$
					values.put(v.getKey(), INTEGER.matcher(v.getValue()).matches() ? (Object) Integer.valueOf(v.getValue()) : v.getValue());
				}
			}
			String clause = clauses.get(type.name());
			if (clause != null) {
				values.put(getPatternParamName(e), toLike(String.join(Utils.PATTERN_SEPARATOR, patterns)));
				clause = replaceMarker(clause.replace("''", "'"), type, patterns, values); //$NON-NLS-1$ //$NON-NLS-2$
				Object key = e.getGroup() != null ? e.getGroup() : e;
				StringBuilder sb = conditions.get(key);
				if (sb == null) {
					conditions.put(key, new StringBuilder(clause));
				} else {
					sb.append(" OR ").append(clause); //$NON-NLS-1$
				}
			}
			Integer limit = limited ? e.getLimit() : null;
			DenseRankStatement rank = limit == null ? null : getDenseRankStatement(d, e);
			if (rank != null) {
				String rankColumn = "Rank" + rankCount++; //$NON-NLS-1$
				String limitParam = rank.getLimitParamName().trim();
				values.put(limitParam, limit);
				// an alternative's limit ranks and cuts its own rows
				String member = e.getGroup() == null || clause == null ? null : "CASE WHEN " + clause + " THEN 1 ELSE 0 END"; //$NON-NLS-1$ //$NON-NLS-2$
				// each limit ranks the rows that the limits of the levels above it kept
				ranks.insert(0, "SELECT u.* FROM (SELECT u.*, " + rank.getStatement(member) + " AS " + rankColumn + " FROM ("); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				rankConditions.append(") u) u\n WHERE (") //$NON-NLS-1$
						.append(rankColumn).append(" <= ").append(limitParam) //$NON-NLS-1$
						.append(member == null ? ")" : " OR " + member + " = 0)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		StringBuilder where = new StringBuilder();
		for (StringBuilder c : conditions.values()) {
			where.append(where.length() == 0 ? "\n WHERE (" : " AND (").append(c).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		String details = d.getStoredProcedureDetailsSelect().get(filter.getEntries().get(0).getElementType().name());
		List<String> columns = new ArrayList<String>();
		for (ColumnInfo c : d.getRowHeaderInfo().getColumns()) {
			columns.add(c.getName());
		}
		String sql = "SELECT " + String.join(", ", columns) + " FROM (" + ranks + "SELECT u.* FROM (" + details + ") u" + where //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				+ rankConditions + ") r\n ORDER BY " + order; //$NON-NLS-1$
		return bindParameters(sql, values, params);
	}

	/**
	 * @return the statement that ranks the names of the entry's level, or null when the level is not
	 *         ranked; by default the dense rank over the type's name column
	 */
	protected DenseRankStatement getDenseRankStatement(UsageDescriptorAdapter d, FilterEntry e) {
		String column = d.getElemTypeToElemNameColumns().get(e.getElementType());
		if (column == null) {
			return null;
		}
		return new DenseRankStatement.Builder().tableColumnName(column)
				.limitParamName("@" + e.getElementType().name() + "_Limit").create(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the entry's patterns; "*" when it has none
	 */
	private static List<String> getPatterns(FilterEntry e) {
		List<String> patterns = new ArrayList<String>();
		String text = e.getPattern() == null ? "" : e.getPattern(); //$NON-NLS-1$
		for (String p : text.split(Pattern.quote(Utils.PATTERN_SEPARATOR))) {
			if (!p.trim().isEmpty()) {
				patterns.add(p.trim());
			}
		}
		if (patterns.isEmpty()) {
			patterns.add(FilterData.ANY_PATTERN);
		}
		return patterns;
	}

	/**
	 * @return the LIKE pattern: "*" matches any text, "%", "_" and "\" themselves
	 */
	private static String toLike(String pattern) {
		return pattern.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_").replace('*', '%'); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}

	private static boolean isAnyName(List<String> patterns) {
		return patterns.equals(Collections.singletonList(FilterData.ANY_PATTERN));
	}

	private static String replaceMarker(String clause, ResultElementType type, List<String> patterns,
			Map<String, Object> values) {
		String marker = likeOrInMarker(type);
		if (!clause.contains(marker)) {
			return clause;
		}
		boolean like = patterns.size() == 1;
		for (String p : patterns) {
			like |= p.contains(FilterData.ANY_PATTERN);
		}
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < patterns.size(); i++) {
			String name = "@" + type.name() + "_Pattern" + i; //$NON-NLS-1$ //$NON-NLS-2$
			values.put(name, (like ? toLike(patterns.get(i)) : patterns.get(i)).toUpperCase());
			names.add("UPPER(" + name + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (!like) {
			return clause.replace(marker, "IN (" + String.join(", ", names) + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// one LIKE per pattern: the operand before the marker is compared with each
		Matcher m = Pattern.compile("(\\S+)\\s*" + Pattern.quote(marker)).matcher(clause); //$NON-NLS-1$
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			List<String> likes = new ArrayList<String>();
			for (String name : names) {
				likes.add(m.group(1) + " LIKE " + name + LIKE_ESCAPE); //$NON-NLS-1$
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(String.join(" OR ", likes))); //$NON-NLS-1$
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * Replaces each "@Name" of the text by a JDBC parameter and adds its value to the parameters.
	 */
	private static String bindParameters(String sql, Map<String, Object> values, List<Object> params) {
		Matcher m = PARAMETER.matcher(sql);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			if (!values.containsKey(m.group())) {
				throw new IllegalStateException("no value for the parameter " + m.group()); //$NON-NLS-1$
			}
			params.add(values.get(m.group()));
			m.appendReplacement(sb, "?"); //$NON-NLS-1$
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
