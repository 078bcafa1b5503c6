package com.ibm.ez.analysis.mainframe.usage.catalogapi;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.RowHeaderInfo;
import com.ez.analysis.mainframe.usage.UsageAction;
import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptor of the catalog API usage analysis: the catalog APIs, then their services, read from
 * the view EZViewer_Usage_CatalogApi; each row is a call of a service by a program on a target. The
 * CSV export also lists the targets.
 */
public class CatalogApiUsageDescriptor extends UsageDescriptorAdapter {

	private static final String CATALOG_API_USAGE_FILTERS_FILE_NAME = "CatalogApiUsageFilters.properties"; //$NON-NLS-1$

	/**
	 * @param analysis the analysis to which this descriptor links
	 */
	public CatalogApiUsageDescriptor(CatalogApiUsageAnalysis analysis) {
		super(analysis.getType());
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
		return new CatalogApiFilter(defaultPatterns.isEmpty() ? null : defaultPatterns);
	}

	@Override
	protected void initElemTypeToElemNameColumnsMap() {
		elemTypeToElemNameColumns.put(ResultElementType.CATALOG_API, DatabaseMetadata.CATALOG_API.getName());
		elemTypeToElemNameColumns.put(ResultElementType.CATALOG_SERVICE, DatabaseMetadata.CATALOG_SERVICE.getName());
	}

	/**
	 * The filter entries bring no columns: the rows have the columns of the view.
	 */
	@Override
	public RowHeaderInfo getRowHeaderInfo() {
		return new RowHeaderInfo(DatabaseMetadata.PROJECT_NAME, DatabaseMetadata.CATALOG_API, DatabaseMetadata.CATALOG_SERVICE,
				DatabaseMetadata.PRG_NAME, DatabaseMetadata.CATALOG_TARGET);
	}

	/**
	 * The CSV columns follow the filter's CSV entries, which end with the targets.
	 */
	@Override
	protected List<FilterEntry> getCSVEntries() {
		return ((CatalogApiFilter) filter).getEntries4CSV();
	}

	@Override
	public Map<String, List<ColumnInfo>> getCSVColumnInfo() {
		Map<String, List<ColumnInfo>> columns = new HashMap<String, List<ColumnInfo>>();
		columns.put(ResultElementType.PROJECT_INFO.name(), Arrays.asList(DatabaseMetadata.PROJECT_NAME));
		columns.put(ResultElementType.CATALOG_API.name(), Arrays.asList(DatabaseMetadata.CATALOG_API));
		columns.put(ResultElementType.CATALOG_SERVICE.name(), Arrays.asList(DatabaseMetadata.CATALOG_SERVICE, DatabaseMetadata.PRG_NAME));
		columns.put(ResultElementType.CATALOG_TARGET.name(), Arrays.asList(DatabaseMetadata.CATALOG_TARGET));
		return columns;
	}

	@Override
	public String getDatabaseViewName() {
		return "EZViewer_Usage_CatalogApi"; //$NON-NLS-1$
	}

	@Override
	public String getFileName() {
		return CATALOG_API_USAGE_FILTERS_FILE_NAME;
	}

	@Override
	public String getProcedurePrefix() {
		return super.getProcedurePrefix() + "CatalogApi"; //$NON-NLS-1$
	}
}
