package com.ez.analysis.mainframe.usage.programs;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.usage.UsageAction;
import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.AbstractAnalysis;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the program usage descriptors: the programs of one type and their elements of the
 * descriptor's specific type, read from the view EZViewer_Usage_Programs.
 */
public abstract class ProgramDescriptor extends UsageDescriptorAdapter {

	/**
	 * @param analysis the analysis to which this descriptor links
	 */
	public ProgramDescriptor(AbstractAnalysis analysis) {
		super(analysis.getType());
		id = getId();
		action = new UsageAction(this);
		state = createNewState();
	}

	/**
	 * @return the type of the program elements the analysis lists
	 */
	public abstract ResultElementType getSpecificElementType();

	@Override
	public String getDatabaseViewName() {
		return "EZViewer_Usage_Programs"; //$NON-NLS-1$
	}

	@Override
	protected void initElemTypeToElemNameColumnsMap() {
		elemTypeToElemNameColumns.put(ResultElementType.PROGRAM, DatabaseMetadata.PRG_NAME.getName());
		elemTypeToElemNameColumns.put(getSpecificElementType(), DatabaseMetadata.PRG_ELEMENT_NAME.getName());
	}

	/**
	 * The program clause also keeps only the programs of the filter's program type.
	 */
	@Override
	public Map<String, String> getStoredProcedureWhereClause() {
		Map<String, String> clauses = super.getStoredProcedureWhereClause();
		String program = ResultElementType.PROGRAM.name();
		clauses.put(program, clauses.get(program) + " and " + DatabaseMetadata.PRG_TYPE_ID.getName() + " = " //$NON-NLS-1$ //$NON-NLS-2$
				+ ProgramFilter.PROGRAM_TYPE_PARAM);
		return clauses;
	}

	@Override
	public Map<String, List<ColumnInfo>> getCSVColumnInfo() {
		Map<String, List<ColumnInfo>> columns = new HashMap<String, List<ColumnInfo>>();
		columns.put(ResultElementType.PROJECT_INFO.name(), Arrays.asList(DatabaseMetadata.PROJECT_NAME));
		columns.put(ResultElementType.PROGRAM.name(), Arrays.asList(DatabaseMetadata.PRG_NAME, DatabaseMetadata.PRG_PATH));
		columns.put(getSpecificElementType().name(),
				Arrays.asList(DatabaseMetadata.PRG_ELEMENT_NAME, DatabaseMetadata.PRG_ELEMENT_START_ROW));
		return columns;
	}
}
