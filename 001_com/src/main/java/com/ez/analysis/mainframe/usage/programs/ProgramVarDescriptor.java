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
 * Base of the variable usage descriptors: the variables of the programs of one type, each with the
 * statements that use it (view EZViewer_Usage_Variables joined with EZViewer_Usage_VarStatements).
 */
public abstract class ProgramVarDescriptor extends UsageDescriptorAdapter {

	/** The statements that use the variables, joined as "src2". */
	private static final String STATEMENTS_VIEW_NAME = "EZViewer_Usage_VarStatements"; //$NON-NLS-1$

	public ProgramVarDescriptor(AbstractAnalysis analysis) {
		super(analysis.getType());
		id = getId();
		action = new UsageAction(this);
		state = createNewState();
	}

	/**
	 * @return the type id of the programs, handed to the filter
	 */
	protected abstract int getProgramTypeId();

	@Override
	public String getDatabaseViewName() {
		return "EZViewer_Usage_Variables"; //$NON-NLS-1$
	}

	@Override
	protected String getDetailsFrom() {
		return getDatabaseViewName() + " Variables LEFT JOIN " + STATEMENTS_VIEW_NAME //$NON-NLS-1$
				+ " src2 ON src2.VariableId = Variables.VariableId"; //$NON-NLS-1$
	}

	@Override
	protected void initElemTypeToElemNameColumnsMap() {
		elemTypeToElemNameColumns.put(ResultElementType.PROGRAM, DatabaseMetadata.PRG_NAME.getName());
		elemTypeToElemNameColumns.put(ResultElementType.VARIABLE, DatabaseMetadata.VAR_NAME.getName());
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
		columns.put(ResultElementType.VARIABLE.name(),
				Arrays.asList(DatabaseMetadata.VAR_NAME, DatabaseMetadata.STMT_TYPE_NAME, DatabaseMetadata.STMT_START_ROW));
		return columns;
	}
}
