/*
 * Decides which inputs the datasets in job usage analysis accepts. An input is accepted when it is
 * one of the following: a dataset that is not a CICS dataset, an existing job (checked by
 * isExistingJob), a DD name, a JCL step, or a program with a JCL step property. Anything else is
 * rejected.
 */
package com.ez.analysis.mainframe.usage.dsInJob;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.analysis.config.inputs.EZSourceDDName;
import com.ez.internal.analysis.config.inputs.EZSourceDataset;
import com.ez.internal.analysis.config.inputs.EZSourceJclStep;
import com.ez.internal.analysis.config.inputs.EZSourceProgram;

import java.util.Collection;

/**
 * Accepts the inputs of the datasets in job usage analysis.
 */
public class DSInJobAnalysisFilter extends UsageAnalysisFilter
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00c2\u00a9 Copyright IBM Corp. 2003, 2018.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  @Override
  protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs)
  {
    // The cast runs before any instanceof test, so every input must be an EZObjectType; any other
    // object throws ClassCastException.
    boolean isCICSds = isCICSds((EZObjectType)inpObj);
    // A dataset counts only if isCICSds is false; a CICS dataset is rejected unless another check
    // below accepts it.
    boolean isAcceptedDS = inpObj instanceof EZSourceDataset && !isCICSds; // exclude CICS DS
    if(isAcceptedDS || 
       isExistingJob(inpObj) ||
       inpObj instanceof EZSourceDDName || 
       inpObj instanceof EZSourceJclStep ||
       isProgramWithJCLStepInfo(inpObj))
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * Returns true only for an EZSourceProgram whose "stepInJCL executing pgm or proc" property is
   * non-null; any value, including an empty string, is enough.
   */
  private boolean isProgramWithJCLStepInfo(Object inpObj)
  {
    boolean ret = false;

    if(inpObj instanceof EZSourceProgram && ((EZSourceProgram)inpObj).getProperty("stepInJCL executing pgm or proc") != null)
    {
      ret = true;
    }

    return ret;
  }
}
