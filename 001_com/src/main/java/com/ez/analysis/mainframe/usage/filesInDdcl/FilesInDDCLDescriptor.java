/*
 * Describes the files-in-DDCL usage analysis to the usage code in UsageDescriptorAdapter. The
 * constructor builds the state, takes its id and makes the action. The overrides supply the
 * filter, the column that names each level's elements, the database view, the saved-filter file,
 * the CSV columns and the procedure prefix. Results have two levels, DDCL element files above the
 * DDCL elements.
 */
package com.ez.analysis.mainframe.usage.filesInDdcl;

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
 * Descriptor of the files-in-DDCL usage analysis: the DDCL element files, then the DDCL elements
 * that refer to them, read from the view EZViewer_Usage_FilesInDDCL.
 */
public class FilesInDDCLDescriptor extends UsageDescriptorAdapter
{

   private static final String FILES_IN_DDCL_USAGE_FILTERS_FILE_NAME = "FilesInDDCLUsageFilters.properties"; //$NON-NLS-1$

   /**
    * @param analysis the analysis to which this descriptor links
    */
   public FilesInDDCLDescriptor(FilesInDDCLUsageAnalysis analysis)
   {
      super(analysis.getType());
      // The state must exist before its id is read, and the action, built from this descriptor,
      // comes last.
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
      // An empty map of input patterns is passed as null, the case that FilterData.makeFilterEntry
      // turns into ANY_PATTERN.
      return new FilesInDDCLFilter(defaultPatterns.isEmpty() ? null : defaultPatterns);
   }

   @Override
   protected void initElemTypeToElemNameColumnsMap()
   {
      elemTypeToElemNameColumns.put(ResultElementType.DDCL_ELEMENT_FILE_NAME, DatabaseMetadata.DDCL_ELEM_FILE_NAME.getName());
      elemTypeToElemNameColumns.put(ResultElementType.DDCL_ELEMENT_NAME, DatabaseMetadata.DDCL_ELEM_NAME.getName());
   }

   @Override
   public String getDatabaseViewName()
   {
      return "EZViewer_Usage_FilesInDDCL"; //$NON-NLS-1$
   }

   @Override
   public String getFileName()
   {
      return FILES_IN_DDCL_USAGE_FILTERS_FILE_NAME;
   }

   @Override
   public Map<String, List<ColumnInfo>> getCSVColumnInfo()
   {
      Map<String, List<ColumnInfo>> columns = new HashMap<String, List<ColumnInfo>>();
      columns.put(ResultElementType.PROJECT_INFO.name(), Arrays.asList(DatabaseMetadata.PROJECT_NAME));
      columns.put(ResultElementType.DDCL_ELEMENT_FILE_NAME.name(),
            Arrays.asList(DatabaseMetadata.DDCL_ELEM_FILE_NAME, DatabaseMetadata.DDCL_FILE_PATH));
      // Element rows export the name, type description and property name; the project level
      // exports only its name.
      columns.put(ResultElementType.DDCL_ELEMENT_NAME.name(), Arrays.asList(DatabaseMetadata.DDCL_ELEM_NAME,
            DatabaseMetadata.DDCL_ELEM_TYPE_DESCRIPTION, DatabaseMetadata.DDCL_PROPERTY_NAME));
      return columns;
   }

   @Override
   public String getProcedurePrefix()
   {
      // The inherited prefix extended with this analysis's name, so a prefix P gives PFilesInDDCL.
      return super.getProcedurePrefix() + "FilesInDDCL"; //$NON-NLS-1$
   }
}
