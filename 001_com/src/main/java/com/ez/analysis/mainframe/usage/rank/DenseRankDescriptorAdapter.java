package com.ez.analysis.mainframe.usage.rank;

import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.queries.AbstractQueryBuilder;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.EZAnalysisType;

import java.util.Map;

/**
 * Base of the descriptors whose limits are given as dense-rank statements per element type, read by
 * {@link DenseRankQueryBuilder}. Their where clauses compare the name columns through the
 * LIKE_OR_IN markers below.
 */
public abstract class DenseRankDescriptorAdapter extends UsageDescriptorAdapter {

	/** Marker of the comparison of the Control-M job name with the job patterns. */
	protected static final String CTRLM_JOB_LIKE_OR_IN_MARKER = AbstractQueryBuilder.likeOrInMarker(ResultElementType.CTRLM_JOB);

	/** Marker of the comparison of the Control-M application name with the application patterns. */
	protected static final String CTRLM_APPLICATION_LIKE_OR_IN_MARKER = AbstractQueryBuilder.likeOrInMarker(ResultElementType.CTRLM_APPLICATION);

	/** Marker of the comparison of the Control-M folder name with the folder patterns. */
	protected static final String CTRLM_FOLDER_LIKE_OR_IN_MARKER = AbstractQueryBuilder.likeOrInMarker(ResultElementType.CTRLM_FOLDER);

	protected DenseRankDescriptorAdapter(EZAnalysisType analysisType) {
		super(analysisType);
	}

	/**
	 * @return the dense-rank statement of each element type name
	 */
	public abstract Map<String, DenseRankStatement> getStoredProcedureDenseRankStatements();

	/**
	 * Ranks the rows by the names of one column, equal names sharing a rank; the rows whose rank is
	 * above the limit parameter are cut.
	 */
	public static class DenseRankStatement {

		private final String tableColumnName;
		private final String limitParamName;

		private DenseRankStatement(Builder builder) {
			tableColumnName = builder.tableColumnName;
			limitParamName = builder.limitParamName;
		}

		/**
		 * @return the parameter holding the limit, as given (e.g. " @JobLimit ")
		 */
		public String getLimitParamName() {
			return limitParamName;
		}

		/**
		 * @param partition an expression whose values part the rows ranked apart, or null
		 * @return the SQL of the rank; a row with no name ranks 0, so only names count
		 */
		public String getStatement(String partition) {
			return "CASE WHEN " + tableColumnName + " IS NULL THEN 0 ELSE DENSE_RANK() OVER (" //$NON-NLS-1$ //$NON-NLS-2$
					+ (partition == null ? "" : "PARTITION BY " + partition + " ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ "ORDER BY " + tableColumnName + " NULLS LAST) END"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		/**
		 * Builds a {@link DenseRankStatement}.
		 */
		public static class Builder {

			private String tableColumnName;
			private String limitParamName;

			public Builder tableColumnName(String name) {
				tableColumnName = name;
				return this;
			}

			public Builder limitParamName(String name) {
				limitParamName = name;
				return this;
			}

			public DenseRankStatement create() {
				return new DenseRankStatement(this);
			}
		}
	}
}
