/*
 * Builds the filter for the DDCL dictionary usage analysis out of three filter entries: used DDCL
 * element names, DDCL elements and programs. Each entry is created by makeFilterEntry from the
 * default patterns for its result element type. Each then gets a limit validator, the name of its
 * dynamic procedure parameter, a set of column names and context display values. The entries are
 * appended to the inherited entries list in that order. The DDCL element and program entries are
 * also collected in a GroupFilterEntry.
 */
package com.ez.analysis.mainframe.usage.ddcl.dictionary;

import static com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata.*;

import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.internal.Messages;
import com.ez.analysis.mainframe.usage.model.FilterEntry;
import com.ez.analysis.mainframe.usage.model.GroupFilterEntry;
import com.ez.analysis.mainframe.usage.model.validation.IntRangePreferenceValidator;
import com.ez.analysis.mainframe.usage.model.validation.Validator;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.Map;

/**
 * Filter for DDCL Dictionary Usage Analysis 
 */
public class DDCLDictionaryFilter extends FilterData
{  
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00c2\u00a9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  /**
   * Context label for the used-element entry; the DDCL element and program entries use USING
   * instead.
   */
  private static final String USED_BY = Messages.getString(DDCLDictionaryFilter.class, "context.usageType.used");
  private static final String USING = Messages.getString(DDCLDictionaryFilter.class, "context.usageType.using");
  /**
   * Shared result limit of 50, used both as the validator default and as the limit handed to
   * makeFilterEntry.
   */
  private static final int DEFAULT_LIMIT_VALUE = 50;

  /**
   * Constructor 
   * @param defaultPatterns  - default patterns map per result element type
   */
  public DDCLDictionaryFilter(Map<ResultElementType, StringBuilder> defaultPatterns)
  {
    // Inherited flag from FilterData, set before any entry is built.
    canSkipFilterEntry = true;
    
    // Every limit validator below starts from DEFAULT_LIMIT_VALUE and accepts 0 or more, and the
    // same value is passed to makeFilterEntry for each entry.
    int intRangeMin = 0;
    Validator<Integer> validator;
    FilterEntry ddclElemUsedEntry;
    FilterEntry ddclDictFilterEntry;
    FilterEntry dictionaryPrgFilterEntry;
    
    // Each validator gets its own name ("ElemUsedLimit", "DictionaryDDCLElemLimit",
    // "DictionaryPrgLimit"), so the three limits are kept apart even though they share one
    // default.
    validator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE,
                                                null,
                                                intRangeMin,
                                                "ElemUsedLimit",
                                                0);
    // A fresh list replaces any inherited entries, so the order of the add calls below sets the
    // entry order: used element, DDCL element, program.
    entries = new ArrayList<FilterEntry>();
    ddclElemUsedEntry = makeFilterEntry(ResultElementType.DDCL_ELEMENT_NAME,
                                        defaultPatterns,
                                        DEFAULT_LIMIT_VALUE);
    // position 3 holds the result limit
    ddclElemUsedEntry.setValidator(3, validator);
    // Each entry names a different dynamic procedure parameter: @usedDdclElemName here,
    // @ddclElemName and @Program in the other two.
    ddclElemUsedEntry.put("DynamicProcParamName", "@usedDdclElemName");
    // Each column is put with its metadata name as both key and value, so the entry reads the
    // column under the same name the metadata defines.
    ddclElemUsedEntry.put(DDCL_ELEMENT_ID_USED.getName(), DDCL_ELEMENT_ID_USED.getName());
    ddclElemUsedEntry.put(DDCL_ELEMENT_TYPE_USED.getName(), DDCL_ELEMENT_TYPE_USED.getName());
    ddclElemUsedEntry.put(DDCL_ELEMENT_DESCR_USED.getName(), DDCL_ELEMENT_DESCR_USED.getName());
    ddclElemUsedEntry.put(DDCL_ELEMENT_NAME_USED.getName(), DDCL_ELEMENT_NAME_USED.getName());
    ddclElemUsedEntry.put(DDCL_ELEMENT_USED_SI_START_ROW.getName(), DDCL_ELEMENT_USED_SI_START_ROW.getName());
    ddclElemUsedEntry.put(DDCL_ELEMENT_USED_SI_END_ROW.getName(), DDCL_ELEMENT_USED_SI_END_ROW.getName());
    ddclElemUsedEntry.put(DDCL_ELEMENT_USED_SI_START_COL.getName(), DDCL_ELEMENT_USED_SI_START_COL.getName());
    ddclElemUsedEntry.put(DDCL_ELEMENT_USED_SI_END_COL.getName(), DDCL_ELEMENT_USED_SI_END_COL.getName());
    ddclElemUsedEntry.put(DDCL_ELEMENT_USED_SI_FILE.getName(), DDCL_ELEMENT_USED_SI_FILE.getName());
    ddclElemUsedEntry.put(USED_DDCL_ELEM_IS_IDMSX.getName(), USED_DDCL_ELEM_IS_IDMSX.getName());
    // Filter entries info for Context 
    ddclElemUsedEntry.put("incontext_prefix", USED_BY);
    // A single space, not an empty string, is the value for the first used entry; the other two
    // entries set the same.
    ddclElemUsedEntry.put("in context value when is first used entry", " ");
    // Only this entry stores canModify plus FilterEntry.ATTR_USE as "false"; the other two entries
    // leave that key unset.
    ddclElemUsedEntry.put("canModify"+FilterEntry.ATTR_USE, Boolean.toString(false));
    entries.add(ddclElemUsedEntry);
    
    // Groups filter entry
    GroupFilterEntry programOrDDCLGroupFilterEntry = new GroupFilterEntry();
    validator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE,
                                                null,
                                                intRangeMin,
                                                "DictionaryDDCLElemLimit",
                                                0);
    
    ddclDictFilterEntry = makeFilterEntry(ResultElementType.DDCL_ELEMENT,
                                          defaultPatterns,
                                          DEFAULT_LIMIT_VALUE);
    // Slot 3 again, so this entry's limit is checked by the DictionaryDDCLElemLimit validator.
    ddclDictFilterEntry.setValidator(3, validator);
    ddclDictFilterEntry.put("DynamicProcParamName", "@ddclElemName");
    ddclDictFilterEntry.put(DDCL_ALIAS.getName(), DDCL_ALIAS.getName());
    ddclDictFilterEntry.put(USED_IN_DDCL_ELEMENT_TYPE.getName(), USED_IN_DDCL_ELEMENT_TYPE.getName());
    ddclDictFilterEntry.put(USED_IN_DDCL_ELEMENT_DESCR.getName(), USED_IN_DDCL_ELEMENT_DESCR.getName());
    ddclDictFilterEntry.put(USED_IN_ELEMENT_NAME.getName(), USED_IN_ELEMENT_NAME.getName());
    ddclDictFilterEntry.put(USED_IN_DDCL_ELEMENT_ID.getName(), USED_IN_DDCL_ELEMENT_ID.getName());
    ddclDictFilterEntry.put(USED_ID_DDCL_ELEMENT_ROW.getName(), USED_ID_DDCL_ELEMENT_ROW.getName());
    ddclDictFilterEntry.put(USED_ID_DDCL_ELEMENT_START_COL.getName(), USED_ID_DDCL_ELEMENT_START_COL.getName());
    ddclDictFilterEntry.put(USED_ID_DDCL_ELEMENT_END_ROW.getName(), USED_ID_DDCL_ELEMENT_END_ROW.getName());
    ddclDictFilterEntry.put(USED_ID_DDCL_ELEMENT_END_COL.getName(), USED_ID_DDCL_ELEMENT_END_COL.getName());
    ddclDictFilterEntry.put(DDCL_FILE_PATH.getName(), DDCL_FILE_PATH.getName());
    ddclDictFilterEntry.put(DDCL_ELEM_IS_IDMSX.getName(), DDCL_ELEM_IS_IDMSX.getName());
    ddclDictFilterEntry.put(USED_IN_DDCL_PROPERTY_NAME.getName(), USED_IN_DDCL_PROPERTY_NAME.getName());
    ddclDictFilterEntry.put(DDCL_PROPERTY_START_ROW.getName(), DDCL_PROPERTY_START_ROW.getName());
    ddclDictFilterEntry.put(DDCL_PROPERTY_END_ROW.getName(), DDCL_PROPERTY_END_ROW.getName());
    ddclDictFilterEntry.put(DDCL_PROPERTY_START_COL.getName(), DDCL_PROPERTY_START_COL.getName());
    ddclDictFilterEntry.put(DDCL_PROPERTY_END_COL.getName(), DDCL_PROPERTY_END_COL.getName());


    // Filter entries info for Context
    ddclDictFilterEntry.put("incontext_prefix", USING);
    ddclDictFilterEntry.put("in context value when is first used entry", " ");

    // The entry goes into both the flat entries list and the group, so the same object is
    // reachable from both places.
    entries.add(ddclDictFilterEntry);
    programOrDDCLGroupFilterEntry.addFilterEntry(ddclDictFilterEntry);
    
    // Program filter
    validator = new IntRangePreferenceValidator(DEFAULT_LIMIT_VALUE,
                                                null,
                                                intRangeMin,
                                                "DictionaryPrgLimit",
                                                0);
    
    // The program entry is built from the PROGRAM patterns in defaultPatterns, with the same 50
    // limit.
    dictionaryPrgFilterEntry = makeFilterEntry(ResultElementType.PROGRAM,
                                               defaultPatterns,
                                               DEFAULT_LIMIT_VALUE);
    dictionaryPrgFilterEntry.put("DynamicProcParamName", "@Program");
    dictionaryPrgFilterEntry.setValidator(3, validator);
    dictionaryPrgFilterEntry.put(PRG_TYPE_ID.getName(), PRG_TYPE_ID.getName());
    dictionaryPrgFilterEntry.put(PRG_NAME.getName(), PRG_NAME.getName());
    dictionaryPrgFilterEntry.put(PRG_ID.getName(), PRG_ID.getName());
    dictionaryPrgFilterEntry.put(PRG_START_ROW.getName(), PRG_START_ROW.getName());
    dictionaryPrgFilterEntry.put(PRG_START_COL.getName(), PRG_START_COL.getName());
    dictionaryPrgFilterEntry.put(PRG_END_ROW.getName(), PRG_END_ROW.getName());
    dictionaryPrgFilterEntry.put(PRG_END_COL.getName(), PRG_END_COL.getName());
    // Statement columns sit next to the program columns, so each program row also carries the type
    // and position of its statement.
    dictionaryPrgFilterEntry.put(STMT_TYPE_NAME.getName(), STMT_TYPE_NAME.getName());
    dictionaryPrgFilterEntry.put(PRG_PATH.getName(), PRG_PATH.getName());
    dictionaryPrgFilterEntry.put(STMT_START_ROW.getName(), STMT_START_ROW.getName());
    dictionaryPrgFilterEntry.put(STMT_END_ROW.getName(), STMT_END_ROW.getName());
    dictionaryPrgFilterEntry.put(STMT_START_COL.getName(), STMT_START_COL.getName());
    dictionaryPrgFilterEntry.put(STMT_END_COL.getName(), STMT_END_COL.getName());

    // Filter entries info for Context
    dictionaryPrgFilterEntry.put("incontext_prefix", USING);
    dictionaryPrgFilterEntry.put("in context value when is first used entry", " ");

    // Added last, so it is the third entry in the list and the second member of the group.
    entries.add(dictionaryPrgFilterEntry);
    programOrDDCLGroupFilterEntry.addFilterEntry(dictionaryPrgFilterEntry);
  }
}
