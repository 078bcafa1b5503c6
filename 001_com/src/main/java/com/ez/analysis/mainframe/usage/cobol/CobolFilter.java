package com.ez.analysis.mainframe.usage.cobol;

import com.ez.analysis.mainframe.usage.programs.ProgramFilter;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.Map;

public class CobolFilter extends ProgramFilter {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
  
  /**
   * Filter constructor
   * @param defaultPatterns map like: element type -> STRINGBUILDER containing a list of patterns separated by a |
   *                                        (STRINGBUILDER comes from the results of Utils.processInputs method)
   * @param specificElementType specific Element Type
   */
  public CobolFilter(final Map<ResultElementType, StringBuilder> defaultPatterns, 
      final ResultElementType specificElementType) {
    super(defaultPatterns, specificElementType);
  }
  
  /**
   * This fixed program type ID is what ProgramFilter gets from this subclass.
   */
  @Override
  protected int getProgramTypeId() {
    return 1;
  }
  
  /**
   * This is a preference store key. Renaming it leaves any limit already stored under the old key
   * unread.
   */
  @Override
  protected String getProgramLimitPrefStoreKey() {
    return "CobolUsageProgramLimit";
  }


}
