/*
 * Action descriptor for the Cobol usage analysis that supplies Cobol values to ProgramDescriptor.
 * These are its id, a new State on each state request, a CobolFilter built from the chosen object
 * types, the filters properties file name, paragraphs as the specific element type, and a
 * procedure prefix extended with CobolProgram.
 */
package com.ez.analysis.mainframe.usage.cobol;

import com.ez.analysis.mainframe.usage.adapters.FilterData;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.programs.ProgramDescriptor;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.mainframe.data.results.ResultElementType;
import com.ez.workspace.analysis.AbstractAnalysis;

import java.util.List;
import java.util.Map;

/**
 *  {@link IActionDescriptor} implementation for the Cobol Usage Analysis action.
 *
 */
public class CobolDescriptor extends ProgramDescriptor {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
  public static final String MAINFRAME_COBOL_USAGE = "com.ez.analysis.mainframe.usage.cobol";
  private static final String COBOL_USAGE_FILTERS_FILE_NAME = "CobolUsageFilters.properties"; 

  /**
   * Constructor
   * @param an the analysis to which this descriptor links
   */
  public CobolDescriptor(AbstractAnalysis an) {
    super(an);
  }

  @Override
  public String getId() {
    return MAINFRAME_COBOL_USAGE;
  }

  @Override
  protected UsageStateAdapter createNewState() {
    return new State();
  }
  
  @Override
  protected FilterData getFilter(final List<EZObjectType> objTypes) {
    final Map<ResultElementType, StringBuilder> defaultPatterns = 
        Utils.processInputs(objTypes, true, new ResultElementType[] {});
    // When Utils.processInputs yields no patterns, the filter receives null instead of an empty
    // map; it is also given the paragraph element type from getSpecificElementType.
    return new CobolFilter(defaultPatterns.isEmpty() ? null : defaultPatterns, 
        getSpecificElementType());
  }
  
  @Override
  public String getFileName() {
    return COBOL_USAGE_FILTERS_FILE_NAME;
  }
  
  @Override
  public ResultElementType getSpecificElementType() {
    return ResultElementType.PARAGRAPH;
  }

  @Override
  public String getProcedurePrefix() {
    // The text is appended to the inherited prefix, so the inherited value comes first: a prefix P
    // becomes PCobolProgram.
    return super.getProcedurePrefix() + "CobolProgram";
  }


}
