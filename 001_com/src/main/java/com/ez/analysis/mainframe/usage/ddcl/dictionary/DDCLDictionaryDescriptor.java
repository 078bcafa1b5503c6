package com.ez.analysis.mainframe.usage.ddcl.dictionary;

import com.ez.analysis.mainframe.db.ColumnInfo;
import com.ez.analysis.mainframe.usage.UsageAction;
import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptor of the DDCL dictionary usage analysis: the used DDCL elements, then the DDCL elements
 * or the programs that use them, read from the view EZViewer_Usage_DDCLDictionary. A row is the use
 * of an element by a DDCL element or by a program.
 */
public class DDCLDictionaryDescriptor extends UsageDescriptorAdapter
{

  private static final String DDCL_DICTIONARY_USAGE_FILTERS_FILE_NAME = "DDCLDictionaryUsageFilters.properties"; //$NON-NLS-1$

  /**
   * @param analysis the analysis to which this descriptor links
   */
  public DDCLDictionaryDescriptor(DDCLDictionaryUsageAnalysis analysis)
  {
    super(analysis.getType());
    state = createNewState();
    id = state.getId();
    action = new UsageAction(this);
  }

  @Override
  protected UsageStateAdapter createNewState()
  {
    return new State();
  }

  @Override
  protected FilterData getFilter(List<EZObjectType> objTypes)
  {
    Map<ResultElementType, StringBuilder> defaultPatterns = Utils.processInputs(objTypes);
    return new DDCLDictionaryFilter(defaultPatterns.isEmpty() ? null : defaultPatterns);
  }

  @Override
  protected void initElemTypeToElemNameColumnsMap()
  {
    elemTypeToElemNameColumns.put(ResultElementType.DDCL_ELEMENT_NAME, DatabaseMetadata.DDCL_ELEMENT_NAME_USED.getName());
    elemTypeToElemNameColumns.put(ResultElementType.DDCL_ELEMENT, DatabaseMetadata.USED_IN_ELEMENT_NAME.getName());
    elemTypeToElemNameColumns.put(ResultElementType.PROGRAM, DatabaseMetadata.PRG_NAME.getName());
  }

  /**
   * The DDCL element and program entries are alternatives: each clause also keeps only the uses by
   * its own kind of user.
   */
  @Override
  public Map<String, String> getStoredProcedureWhereClause()
  {
    Map<String, String> clauses = super.getStoredProcedureWhereClause();
    String ddclElement = ResultElementType.DDCL_ELEMENT.name();
    clauses.put(ddclElement, clauses.get(ddclElement) + " and " + DatabaseMetadata.USED_IN_DDCL_ELEMENT_ID.getName() //$NON-NLS-1$
        + " IS NOT NULL"); //$NON-NLS-1$
    String program = ResultElementType.PROGRAM.name();
    clauses.put(program, clauses.get(program) + " and " + DatabaseMetadata.PRG_ID.getName() + " IS NOT NULL"); //$NON-NLS-1$ //$NON-NLS-2$
    return clauses;
  }

  @Override
  public String getDatabaseViewName()
  {
    return "EZViewer_Usage_DDCLDictionary"; //$NON-NLS-1$
  }

  @Override
  public String getFileName()
  {
    return DDCL_DICTIONARY_USAGE_FILTERS_FILE_NAME;
  }

  @Override
  public Map<String, List<ColumnInfo>> getCSVColumnInfo()
  {
    Map<String, List<ColumnInfo>> columns = new HashMap<String, List<ColumnInfo>>();
    columns.put(ResultElementType.PROJECT_INFO.name(), Arrays.asList(DatabaseMetadata.PROJECT_NAME));
    columns.put(ResultElementType.DDCL_ELEMENT_NAME.name(),
        Arrays.asList(DatabaseMetadata.DDCL_ELEMENT_NAME_USED, DatabaseMetadata.DDCL_ELEMENT_TYPE_USED));
    columns.put(ResultElementType.DDCL_ELEMENT.name(),
        Arrays.asList(DatabaseMetadata.USED_IN_ELEMENT_NAME, DatabaseMetadata.USED_IN_DDCL_ELEMENT_TYPE));
    columns.put(ResultElementType.PROGRAM.name(), Arrays.asList(DatabaseMetadata.PRG_NAME, DatabaseMetadata.PRG_PATH));
    return columns;
  }

  @Override
  public String getProcedurePrefix()
  {
    return super.getProcedurePrefix() + "DDCLDictionary"; //$NON-NLS-1$
  }
}
