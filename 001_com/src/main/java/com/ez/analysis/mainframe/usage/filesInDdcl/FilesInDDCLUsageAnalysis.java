/*
 * Links the DDCL files usage analysis to its analysis type and to the identifier string it
 * reports. The superclass calls these two overrides.
 */
package com.ez.analysis.mainframe.usage.filesInDdcl;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

public class FilesInDDCLUsageAnalysis extends AbstractUsageAnalysis
{
   public static final String COPYRIGHT = 
      "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n" + 
      "Â© Copyright Example Vendor Ltd. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n\n";

   
   /**
    * Selects the action type for this analysis.
    */
   protected AnalysisType getAnalysisType()
   {
	   return AnalysisType.FILES_IN_DDCL_USAGE_ACTION;
   }

   /**
    * Returns the same identifier string as the State class in this package.
    */
   @Override
   protected String getUsageAnalysisId()
   {
	   return "com.ez.analysis.mainframe.usage.filesInDdcl";
   }

}
