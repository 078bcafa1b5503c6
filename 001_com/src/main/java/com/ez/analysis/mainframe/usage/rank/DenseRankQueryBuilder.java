/*
 * Resolves the limit of a filter entry by casting the descriptor to DenseRankDescriptorAdapter and
 * looking up its dense-rank statement under the entry's element type.
 */
package com.ez.analysis.mainframe.usage.rank;

import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.queries.AbstractQueryBuilder;
import com.ez.analysis.mainframe.usage.rank.DenseRankDescriptorAdapter.DenseRankStatement;

/**
 * Query builder of a {@link DenseRankDescriptorAdapter}: the limits are the descriptor's dense-rank
 * statements.
 */
public class DenseRankQueryBuilder extends AbstractQueryBuilder {

	@Override
	protected DenseRankStatement getDenseRankStatement(UsageDescriptorAdapter d, FilterEntry e) {
		// The key is the enum constant's name, e.g. "CTRLM_JOB", so the descriptor's map must be
		// keyed the same way; a descriptor of another class throws ClassCastException.
		return ((DenseRankDescriptorAdapter) d).getStoredProcedureDenseRankStatements().get(e.getElementType().name());
	}
}
