/*
 * Builds the filter definition for the DDCL usage analysis as two filter entries, one for DDCL
 * element file names and one for DDCL element names, added to the inherited entries list in that
 * order. Each entry starts from makeFilterEntry with the pattern map passed in and a limit of 50.
 * Each then gets a dynamic procedure parameter name, its own integer range validator tied to a
 * separate preference key, and a set of database metadata column names. The constructor does all
 * the work, so the entries exist as soon as the filter is created.
 */
package com.ez.analysis.mainframe.usage.filesInDdcl;

import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.validation.IntRangePreferenceValidator;
import com.ez.analysis.mainframe.usage.model.validation.Validator;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.Map;

public class FilesInDDCLFilter extends FilterData
{
   public static final String COPYRIGHT = 
      "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n" + 
      "Â© Copyright Example Vendor Ltd. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n\n";

   /**
    * Serves both as the starting limit for each entry and as the first argument of each limit
    * validator, so changing it moves both together.
    */
   private static final int DEFAULT_LIMIT_VALUE = 50;

   public FilesInDDCLFilter(Map<ResultElementType,StringBuilder> defaultPatterns)
   {
      // Set before any entries are built; this filter's entries are not marked as skippable.
      canSkipFilterEntry = false;
      // One shared starting limit for both entries; the entries differ only in the preference key
      // their validators use.
      int limit = DEFAULT_LIMIT_VALUE;
		 
      // begin filter for DDCL element files
      
      Validator<Integer> limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null,
              0, "DDCLElemFileLimit", 0);

      // A new list replaces whatever the superclass held, so the entries come only from this
      // constructor. It must exist before the first add below.
      entries = new ArrayList<FilterEntry>();
      
      // The result element type chooses which entry of defaultPatterns this entry is built from,
      // so a map without this key still reaches makeFilterEntry.
      FilterEntry e = makeFilterEntry(ResultElementType.DDCL_ELEMENT_FILE_NAME, defaultPatterns, limit);
      // The parameter name is stored as an ordinary key and value on the entry, alongside the
      // metadata columns put below.
      e.put("DynamicProcParamName", "@ddclElemFileName");  
      // Slot 3 takes the validator built just above with the "DDCLElemFileLimit" key, so this
      // entry's limit is checked on its own.
      e.setValidator(3, limitValidator);
		
      // Each metadata name is put as both key and value, so the column identifier is its own
      // mapping. The element file entry gets seven such columns.
      e.put(DatabaseMetadata.DDCL_ELEM_FILE_NAME.getName(), DatabaseMetadata.DDCL_ELEM_FILE_NAME.getName());
      e.put(DatabaseMetadata.DDCL_ELEM_FILE_ID.getName(), DatabaseMetadata.DDCL_ELEM_FILE_ID.getName());
      e.put(DatabaseMetadata.DDCL_ELEMENT_FILE_START_ROW.getName(), DatabaseMetadata.DDCL_ELEMENT_FILE_START_ROW.getName());
      e.put(DatabaseMetadata.DDCL_ELEMENT_FILE_END_ROW.getName(), DatabaseMetadata.DDCL_ELEMENT_FILE_END_ROW.getName());
      e.put(DatabaseMetadata.DDCL_ELEMENT_FILE_START_COL.getName(), DatabaseMetadata.DDCL_ELEMENT_FILE_START_COL.getName());
      e.put(DatabaseMetadata.DDCL_ELEMENT_FILE_END_COL.getName(), DatabaseMetadata.DDCL_ELEMENT_FILE_END_COL.getName());
      e.put(DatabaseMetadata.DDCL_FILE_PATH.getName(), DatabaseMetadata.DDCL_FILE_PATH.getName());
      
      // Added first, so the element file entry is at index 0 of entries.
      entries.add(e);		
		
   // begin filter for DDCL elements

      limitValidator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE, null,
              0, "DDCLElemLimit", 0);
		
      // Reusing e is fine because the file entry is already in the list. From here e refers only
      // to the new element entry.
      e = makeFilterEntry(ResultElementType.DDCL_ELEMENT_NAME, defaultPatterns, limit);
      e.put("DynamicProcParamName", "@ddclElemName");  
      // limitValidator was reassigned with the "DDCLElemLimit" key just before this, so this entry
      // does not share the file entry's validator.
      e.setValidator(3, limitValidator);
		
      // Element identity, type, position and path columns come first, then the property columns,
      // all self-mapped.
      e.put(DatabaseMetadata.DDCL_ELEM_NAME.getName(), DatabaseMetadata.DDCL_ELEM_NAME.getName());
      e.put(DatabaseMetadata.DDCL_ELEM_ID.getName(), DatabaseMetadata.DDCL_ELEM_ID.getName());
      e.put(DatabaseMetadata.DDCL_ELEM_TYPE_DESCRIPTION.getName(), DatabaseMetadata.DDCL_ELEM_TYPE_DESCRIPTION.getName());
      e.put(DatabaseMetadata.DDCL_ELEM_TYPE_ID.getName(), DatabaseMetadata.DDCL_ELEM_TYPE_ID.getName());
      e.put(DatabaseMetadata.DDCL_START_ROW.getName(), DatabaseMetadata.DDCL_START_ROW.getName());
      e.put(DatabaseMetadata.DDCL_END_ROW.getName(), DatabaseMetadata.DDCL_END_ROW.getName());
      e.put(DatabaseMetadata.DDCL_START_COL.getName(), DatabaseMetadata.DDCL_START_COL.getName());
      e.put(DatabaseMetadata.DDCL_END_COL.getName(), DatabaseMetadata.DDCL_END_COL.getName());
      e.put(DatabaseMetadata.DDCL_PATH.getName(), DatabaseMetadata.DDCL_PATH.getName());	
      // Property name, id, path and position columns go on the same element entry; no third entry
      // is made for properties.
      e.put(DatabaseMetadata.DDCL_PROPERTY_NAME.getName(), DatabaseMetadata.DDCL_PROPERTY_NAME.getName());
      e.put(DatabaseMetadata.DDCL_PROPERTY_ID.getName(), DatabaseMetadata.DDCL_PROPERTY_ID.getName());
      e.put(DatabaseMetadata.DDCL_PROPERTY_PATH.getName(), DatabaseMetadata.DDCL_PROPERTY_PATH.getName());
      e.put(DatabaseMetadata.DDCL_PROPERTY_START_ROW.getName(), DatabaseMetadata.DDCL_PROPERTY_START_ROW.getName());
      e.put(DatabaseMetadata.DDCL_PROPERTY_END_ROW.getName(), DatabaseMetadata.DDCL_PROPERTY_END_ROW.getName());
      e.put(DatabaseMetadata.DDCL_PROPERTY_START_COL.getName(), DatabaseMetadata.DDCL_PROPERTY_START_COL.getName());
      e.put(DatabaseMetadata.DDCL_PROPERTY_END_COL.getName(), DatabaseMetadata.DDCL_PROPERTY_END_COL.getName());
		 
      // Added second, so the element entry is at index 1.
      entries.add(e);		
		
   }
	
}
