/*
 * Describes the Control-M structure usage view, whose results are application, folder and job. It
 * gives the view name, per-element stored-procedure parameter declarations, WHERE fragments and
 * dense-rank limits, all keyed by ResultElementType name. It also gives the CSV columns and the
 * element-name columns. The parameter name constants are shared with ControlMFilter, which records
 * them on each filter entry as DynamicProcParamName.
 */
package com.ez.analysis.mainframe.usage.controlm;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.db.RowHeaderInfo;
import com.ez.analysis.mainframe.usage.UsageAction;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.queries.AbstractQueryBuilder;
import com.ez.analysis.mainframe.usage.rank.DenseRankDescriptorAdapter;
import com.ez.analysis.mainframe.usage.rank.DenseRankQueryBuilder;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Descriptor for CTRL M structure. 
 * CTRL M objects: JOB (control_M job ), APPLICATION (control_M application ), FOLDER (control_M folder)  
 */
public class ControlMDescriptor extends DenseRankDescriptorAdapter {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2022.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	/** Logger */
	private static final Logger L = LoggerFactory.getLogger(ControlMDescriptor.class);

	/** JOB_NAME */
	private static final String JOB_NAME = DatabaseMetadata.CTRLM_JOB.getName();
	
	/** APPLICATION_NAME */
	private static final String APPLICATION_NAME = DatabaseMetadata.CTRLM_APPLICATION.getName();

	/** FOLDER_NAME */
	private static final String FOLDER_NAME = DatabaseMetadata.CTRLM_FOLDER.getName();
	
	/** CTRLM_PARAMETER_NAME */
	protected static final String CTRLM_PARAMETER_NAME = "@Ctrlm";

	
	/** JOB_PARAMETER_NAME */
	protected static final String JOB_PARAMETER_NAME = "@CtrlmJob";
	
	/** APPLICATION_PARAMETER_NAME */
	protected static final String APPLICATION_PARAMETER_NAME = "@CtrlmApplication";
	
	/** FOLDER_PARAMETER_NAME */
	protected static final String FOLDER_PARAMETER_NAME = "@CtrlmFolder";
	
	
	/** the ID of the ControlM usage action */
	public static final String MAINFRAME_CTRLM_STRUCTURE = "com.ez.analysis.mainframe.usage.controlm"; //$NON-NLS-1$
	
	/** the properties file name */
	private static final String CTRLM_USAGE_FILTERS_FILE_NAME = "CtrlMStructureFilters.properties"; //$NON-NLS-1$

	
    /**
     * The CSV export map has two keys: PROJECT_INFO maps to the project name column, and
     * CTRLM_APPLICATION maps to the application, folder and job columns in that order. It is built
     * in a double-brace initializer, which is an anonymous HashMap subclass, and shared
     * statically.
     */
    public static final Map<String, List<ColumnInfo>> CTRLM_STRUCTURE_CSV_HEADER = new HashMap<String, List<ColumnInfo>>() {
        {
        	List<ColumnInfo> list;
            list = new ArrayList<ColumnInfo>();
            put(ResultElementType.PROJECT_INFO.name(), list);
            list.add(DatabaseMetadata.PROJECT_NAME);

            list = new ArrayList<ColumnInfo>();
            put(ResultElementType.CTRLM_APPLICATION.name(), list);
            list.add(DatabaseMetadata.CTRLM_APPLICATION);
            list.add(DatabaseMetadata.CTRLM_FOLDER);
            list.add(DatabaseMetadata.CTRLM_JOB);
            
        }

    };	
    
	/** the program parameters */
	private static Map<String, String> spParam;

	/** the program where clause */
	private static Map<String, String> spWhereClause;

	/**
	 * Creates a new descriptor for CTRL M
	 * @param analysis the analysis
	 */
	public ControlMDescriptor(ControlMAnalysis analysis) {
		// The constructor sets the inherited id, action and state fields directly. The action is a
		// UsageAction bound to this descriptor.
		super(analysis.getType());
		id = MAINFRAME_CTRLM_STRUCTURE;
		action = new UsageAction(this);
		state = new State();
	}

	@Override
	protected void initTreeProvider() {
		resultsTreeProvider = new ControlMTreeProvider(this);
	}

	
	@Override
	protected UsageStateAdapter createNewState() {
		return new State();
	}

	
	@Override
	protected FilterData getFilter(List<EZObjectType> objTypes) {
		Map<ResultElementType, StringBuilder> defaultPatterns = Utils.processInputs(objTypes);
		// As in the COBOL descriptor, an empty pattern map is passed to ControlMFilter as null.
		return new ControlMFilter(defaultPatterns.isEmpty() ? null : defaultPatterns);
	}



	@Override
	public RowHeaderInfo getRowHeaderInfo() {
		return DatabaseMetadata.CTRLM_HEADER_INFO;
	}

	@Override
	public String getDatabaseViewName() {
		// Name of the database view the usage queries read from.
		return "EZViewer_Usage_CTM";
	}
	
	@Override
	public Map<String, String> getStoredProcedureParam() {
		if (spParam == null) {
			L.debug("adding filter parameters");
			spParam = new HashMap<String, String>();
			// the program parameters
			spParam.put(ResultElementType.CTRLM_JOB.name(), " @JobLimit INT, "  + JOB_PARAMETER_NAME + " VARCHAR(64)");
			spParam.put(ResultElementType.CTRLM_APPLICATION.name(), " @ApplicationLimit INT, "  +  APPLICATION_PARAMETER_NAME  + " VARCHAR(64)");
			spParam.put(ResultElementType.CTRLM_FOLDER.name(), " @FolderLimit INT, "  + FOLDER_PARAMETER_NAME  + " VARCHAR(64) ");
		}
		return spParam;
	}

	
	/**
	 * The {@link ResultElementType}s and their column names from view  
	 * are stored in a map.
	 * If the view columns are not the same with the counted columns
	 * then they must be used instead in the query
	 */
	@Override
	public Map<String, String> getStoredProcedureWhereClause() {
		if (spWhereClause == null) {
			spWhereClause = new HashMap<String, String>();

			// the program where clauses
			spWhereClause.put(ResultElementType.CTRLM_JOB.name(), " (" + JOB_PARAMETER_NAME + " = ''%'' or UPPER("
					+ JOB_NAME + ") " + CTRLM_JOB_LIKE_OR_IN_MARKER + ")");
			
			spWhereClause.put(ResultElementType.CTRLM_APPLICATION.name(), " (" + APPLICATION_PARAMETER_NAME + " = ''%'' or UPPER("
			+ APPLICATION_NAME + ") " + CTRLM_APPLICATION_LIKE_OR_IN_MARKER + ")");
		
		spWhereClause.put(ResultElementType.CTRLM_FOLDER.name(), " (" + FOLDER_PARAMETER_NAME + " = ''%'' or UPPER("
			+ FOLDER_NAME + ") " + CTRLM_FOLDER_LIKE_OR_IN_MARKER + ")");

		}
		return spWhereClause;
	}
	
	
	
	@Override
	public Map<String, DenseRankStatement> getStoredProcedureDenseRankStatements() {
		// A new map is built on every call rather than cached. Each entry pairs a name column with
		// the limit parameter declared in spParam, so @JobLimit ranks job names, and so on for
		// application and folder.
		return new HashMap<String, DenseRankStatement>() {

			// The anonymous HashMap subclass is serializable through HashMap, hence the
			// serialVersionUID.
			private static final long serialVersionUID = 1L;

			{
				put(ResultElementType.CTRLM_JOB.name(), new DenseRankStatement.Builder().tableColumnName(JOB_NAME)
						.limitParamName(" @JobLimit ").create());
				put(ResultElementType.CTRLM_APPLICATION.name(), new DenseRankStatement.Builder().tableColumnName(APPLICATION_NAME)
						.limitParamName(" @ApplicationLimit ").create());
				put(ResultElementType.CTRLM_FOLDER.name(), new DenseRankStatement.Builder().tableColumnName(FOLDER_NAME)
						.limitParamName(" @FolderLimit ").create());

			}
		};
	}
	@Override
	public String getFileName() {
		return CTRLM_USAGE_FILTERS_FILE_NAME;
	}


	@Override
	protected void initElemTypeToElemNameColumnsMap() {
		// used at elements selection
		elemTypeToElemNameColumns.put(ResultElementType.CTRLM_JOB, JOB_NAME);
		elemTypeToElemNameColumns.put(ResultElementType.CTRLM_APPLICATION, APPLICATION_NAME);
		elemTypeToElemNameColumns.put(ResultElementType.CTRLM_FOLDER, FOLDER_NAME);
		elemTypeToElemNameColumns.put(ResultElementType.PROJECT_INFO, ResultElementType.PROJECT_INFO.name());
	}
	
	
	@Override
	protected AbstractQueryBuilder getQueryBuilder() {
		// Dense-rank queries are built with DenseRankQueryBuilder, which matches the
		// DenseRankStatement map this descriptor supplies.
		return new DenseRankQueryBuilder();
	}
	
	@Override
	public Map<String, List<ColumnInfo>> getCSVColumnInfo() {
		// Returns the shared static map itself, so any caller change would affect every later
		// export.
		return CTRLM_STRUCTURE_CSV_HEADER;
	}	

	@Override
	public String getProcedurePrefix() {
		// The base prefix gets "ControlM_Structure" appended, for example "P_" becomes
		// "P_ControlM_Structure".
		return new StringBuilder(String.valueOf(super.getProcedurePrefix())).append("ControlM_Structure").toString();
	}

	@Override
	public boolean hasReorderResultsAction() {
		return false;
	} 
	
	@Override
	public boolean hasAnnotationsFilterAction() {
		return false;
	}
	
}
