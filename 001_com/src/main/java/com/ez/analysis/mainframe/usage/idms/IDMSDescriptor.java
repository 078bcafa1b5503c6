package com.ez.analysis.mainframe.usage.idms;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.usage.UsageAction;
import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.ResultsTreeProvider;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptor of the IDMS usage analysis: schemas, their subschemas, the records and sets these
 * hold, the programs that use them and the types of the using statements, read from the view
 * EZViewer_Usage_IDMS. A row is a record row or a set row, told apart by its resource type.
 */
public class IDMSDescriptor extends UsageDescriptorAdapter {

	/** The resource type of a record row. */
	public static final int RECORD_RESOURCE_TYPE = 1;

	/** The resource type of a set row. */
	public static final int SET_RESOURCE_TYPE = 2;

	private static final String IDMS_USAGE_FILTERS_FILE_NAME = "IDMSUsageFilters.properties"; //$NON-NLS-1$

	/** The resource type of the rows of each of the two alternative levels. */
	private static final Map<ResultElementType, Integer> RESOURCE_TYPES = new HashMap<ResultElementType, Integer>();

	static {
		RESOURCE_TYPES.put(ResultElementType.IDMS_RECORD, RECORD_RESOURCE_TYPE);
		RESOURCE_TYPES.put(ResultElementType.IDMS_SET, SET_RESOURCE_TYPE);
	}

	/**
	 * @param analysis the analysis to which this descriptor links
	 */
	public IDMSDescriptor(IDMSUsageAnalysis analysis) {
		super(analysis.getType());
		state = createNewState();
		id = state.getId();
		action = new UsageAction(this);
	}

	@Override
	protected UsageStateAdapter createNewState() {
		return new State();
	}

	/**
	 * The record and set entries also get the resource type their rows must have, as the value of
	 * the parameter their where clause names.
	 */
	@Override
	protected FilterData getFilter(List<EZObjectType> objTypes) {
		Map<ResultElementType, StringBuilder> defaultPatterns = Utils.processInputs(objTypes);
		IDMSFilter filter = new IDMSFilter(defaultPatterns.isEmpty() ? null : defaultPatterns);
		for (FilterEntry e : filter.getEntries()) {
			Integer resourceType = RESOURCE_TYPES.get(e.getElementType());
			if (resourceType != null) {
				e.put(getResourceTypeParamName(e.getElementType()), String.valueOf(resourceType));
			}
		}
		return filter;
	}

	private static String getResourceTypeParamName(ResultElementType type) {
		return "@" + type.name() + "_ResourceType"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected void initElemTypeToElemNameColumnsMap() {
		elemTypeToElemNameColumns.put(ResultElementType.IDMS_SCHEMA, DatabaseMetadata.IDMS_SCHEMA_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.IDMS_SUBSCHEMA, DatabaseMetadata.IDMS_SUBSCHEMA_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.IDMS_RECORD, DatabaseMetadata.IDMS_SET_OR_RECORD_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.IDMS_SET, DatabaseMetadata.IDMS_SET_OR_RECORD_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.PROGRAM, DatabaseMetadata.PRG_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.STMT_TYPE, DatabaseMetadata.STMT_TYPE_NAME.getName());
	}

	/**
	 * A record row sits at the record level only and a set row at the set level only.
	 */
	@Override
	protected void initTreeProvider() {
		resultsTreeProvider = new ResultsTreeProvider(this) {
			@Override
			protected String getElementName(FilterEntry e, Row row) {
				Integer resourceType = RESOURCE_TYPES.get(e.getElementType());
				if (resourceType != null
						&& !resourceType.equals(row.getColumnValue(DatabaseMetadata.RESOURCE_TYPE.getName()))) {
					return null;
				}
				return super.getElementName(e, row);
			}
		};
	}

	/**
	 * The record and set clauses also keep only the rows of their resource type.
	 */
	@Override
	public Map<String, String> getStoredProcedureWhereClause() {
		Map<String, String> clauses = super.getStoredProcedureWhereClause();
		for (ResultElementType type : RESOURCE_TYPES.keySet()) {
			clauses.put(type.name(), clauses.get(type.name()) + " and " + DatabaseMetadata.RESOURCE_TYPE.getName() //$NON-NLS-1$
					+ " = " + getResourceTypeParamName(type)); //$NON-NLS-1$
		}
		return clauses;
	}

	@Override
	public String getDatabaseViewName() {
		return "EZViewer_Usage_IDMS"; //$NON-NLS-1$
	}

	@Override
	public String getFileName() {
		return IDMS_USAGE_FILTERS_FILE_NAME;
	}

	@Override
	public Map<String, List<ColumnInfo>> getCSVColumnInfo() {
		Map<String, List<ColumnInfo>> columns = new HashMap<String, List<ColumnInfo>>();
		columns.put(ResultElementType.PROJECT_INFO.name(), Arrays.asList(DatabaseMetadata.PROJECT_NAME));
		columns.put(ResultElementType.IDMS_SCHEMA.name(), Arrays.asList(DatabaseMetadata.IDMS_SCHEMA_NAME));
		columns.put(ResultElementType.IDMS_SUBSCHEMA.name(), Arrays.asList(DatabaseMetadata.IDMS_SUBSCHEMA_NAME));
		List<ColumnInfo> setOrRecord = Arrays.asList(DatabaseMetadata.RESOURCE_TYPE_NAME, DatabaseMetadata.IDMS_SET_OR_RECORD_NAME);
		columns.put(ResultElementType.IDMS_RECORD.name(), setOrRecord);
		columns.put(ResultElementType.IDMS_SET.name(), setOrRecord);
		columns.put(ResultElementType.PROGRAM.name(), Arrays.asList(DatabaseMetadata.PRG_NAME, DatabaseMetadata.PRG_PATH));
		columns.put(ResultElementType.STMT_TYPE.name(),
				Arrays.asList(DatabaseMetadata.STMT_TYPE_NAME, DatabaseMetadata.STMT_START_ROW));
		return columns;
	}

	@Override
	public String getProcedurePrefix() {
		return super.getProcedurePrefix() + "IDMS"; //$NON-NLS-1$
	}
}
