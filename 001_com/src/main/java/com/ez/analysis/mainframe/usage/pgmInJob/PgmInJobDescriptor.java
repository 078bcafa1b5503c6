/*
 * Describes the programs-in-jobs usage analysis to the usage framework. It maps each tree level
 * (program, job, step, DD name, dataset) to its name column in the view. Its tree provider turns
 * the view's rows into that tree, naming datasets by their full names and giving jobs, steps and
 * DD names their file links and DD data. The CSV columns and the procedure prefix are fixed lists
 * and strings built on the base class's values.
 */
package com.ez.analysis.mainframe.usage.pgmInJob;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.usage.UsageAction;
import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysis.mainframe.usage.model.ResultsTreeProvider;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.analysis.mainframe.utils.DatasetUtils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptor of the programs in JCL jobs usage analysis: the programs, the jobs and steps that run
 * them, the steps' DD names and their datasets, read from the view EZViewer_Usage_PgmInJob.
 * Datasets are shown by their full names, DD names carry their JCL position and DD properties (see
 * {@link DatasetUtils}).
 */
public class PgmInJobDescriptor extends UsageDescriptorAdapter {

	private static final String PGM_IN_JOB_USAGE_FILTERS_FILE_NAME = "PgmInJobUsageFilters.properties"; //$NON-NLS-1$

	/**
	 * @param analysis the analysis to which this descriptor links
	 */
	public PgmInJobDescriptor(PgmInJobUsageAnalysis analysis) {
		super(analysis.getType());
		// The id is read from the state on the next line, so the state has to exist first.
		state = createNewState();
		id = state.getId();
		action = new UsageAction(this);
	}

	@Override
	protected UsageStateAdapter createNewState() {
		return new State();
	}

	@Override
	protected FilterData getFilter(List<EZObjectType> objTypes) {
		Map<ResultElementType, StringBuilder> defaultPatterns = Utils.processInputs(objTypes);
		// An empty map is passed as null, so the filter gets no default patterns instead of an
		// empty set.
		return new PgmInJobFilter(defaultPatterns.isEmpty() ? null : defaultPatterns);
	}

	@Override
	protected void initElemTypeToElemNameColumnsMap() {
		// ResultsTreeProvider.getElementName reads this map. A level whose type has no column here
		// gets a null name, so that level is left out of every row's path.
		elemTypeToElemNameColumns.put(ResultElementType.PROGRAM, DatabaseMetadata.PRG_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.JCL_JOB, DatabaseMetadata.JOB_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.JCL_STEP, DatabaseMetadata.STEP_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.DDNAME, DatabaseMetadata.DD_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.DATASET, DatabaseMetadata.DATASET_NAME.getName());
	}

	/**
	 * A dataset is named by its full name (a spool dataset by its class); jobs and steps open their
	 * JCL, DD names get their JCL position and DD properties.
	 */
	@Override
	protected void initTreeProvider() {
		resultsTreeProvider = new ResultsTreeProvider(this) {
			@Override
			protected String getElementName(FilterEntry e, Row row) {
				// The base lookup gives the raw value of the dataset name column, which may be
				// null or empty.
				String name = super.getElementName(e, row);
				if (e.getElementType() == ResultElementType.DATASET) {
					// computeDatasetName may give a different name, such as the class of a spool
					// dataset. A null result leaves the dataset level out for this row; otherwise
					// getFullDSName gives the name shown.
					name = DatasetUtils.computeDatasetName(row, name);
					return name == null ? null : DatasetUtils.getFullDSName(row, name);
				}
				return name;
			}

			@Override
			protected void initElement(ResultElement element, Row row) {
				// The base call handles program elements. The checks below cover the other types,
				// so each element gets at most one of these setups, taken from the first row that
				// reaches it.
				super.initElement(element, row);
				if (element.getType() == ResultElementType.JCL_JOB) {
					// A job passes no start-row column, so its file attribute gets a null row. A
					// step passes its own start-row column.
					setJclAttribute(element, row, DatabaseMetadata.JOB_PATH, null);
				} else if (element.getType() == ResultElementType.JCL_STEP) {
					setJclAttribute(element, row, DatabaseMetadata.STEP_PATH, DatabaseMetadata.STEP_START_ROW);
				} else if (element.getType() == ResultElementType.DDNAME) {
					// DD names get their JCL position and DD properties from the same first row.
					DatasetUtils.setDDPath(element, row);
					DatasetUtils.setPropertiesInfoForDD(element, row);
				}
			}
		};
	}

	private static void setJclAttribute(ResultElement element, Row row, ColumnInfo path, ColumnInfo startRow) {
		// The attribute is set only when the row has a path. The start-row value is cast to
		// Integer, so that column must hold an Integer or null.
		Object value = row.getColumnValue(path.getName());
		if (value != null) {
			Utils.setFileAttribute(element, DatasetUtils.JCLPROGRAMTYPE, value.toString(),
					startRow == null ? null : (Integer) row.getColumnValue(startRow.getName()));
		}
	}

	@Override
	public String getDatabaseViewName() {
		return "EZViewer_Usage_PgmInJob"; //$NON-NLS-1$
	}

	@Override
	public String getFileName() {
		return PGM_IN_JOB_USAGE_FILTERS_FILE_NAME;
	}

	@Override
	public Map<String, List<ColumnInfo>> getCSVColumnInfo() {
		// The map is keyed by element type name. The dataset level takes its columns from
		// DatasetUtils, and the program level adds its ancestor column.
		Map<String, List<ColumnInfo>> columns = new HashMap<String, List<ColumnInfo>>();
		columns.put(ResultElementType.PROJECT_INFO.name(), Arrays.asList(DatabaseMetadata.PROJECT_NAME));
		columns.put(ResultElementType.PROGRAM.name(), Arrays.asList(DatabaseMetadata.PRG_NAME, DatabaseMetadata.PRG_ANCESTOR));
		columns.put(ResultElementType.JCL_JOB.name(), Arrays.asList(DatabaseMetadata.JOB_NAME));
		columns.put(ResultElementType.JCL_STEP.name(), Arrays.asList(DatabaseMetadata.STEP_NAME));
		columns.put(ResultElementType.DDNAME.name(), Arrays.asList(DatabaseMetadata.DD_NAME));
		columns.put(ResultElementType.DATASET.name(), DatasetUtils.getCsvColumns());
		return columns;
	}

	@Override
	public String getProcedurePrefix() {
		// AbstractQueryBuilder logs this prefix with each query it runs.
		return super.getProcedurePrefix() + "PgmInJob"; //$NON-NLS-1$
	}
}
