/*
 * Decides which inputs the IDMS usage analysis accepts. It accepts IDMS records, IDMS sets, and
 * anything that isPrgInProject reports for the given input collection.
 */
package com.ez.analysis.mainframe.usage.idms;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;
import com.ez.internal.analysis.config.inputs.EZSourceIDMSRecord;
import com.ez.internal.analysis.config.inputs.EZSourceIDMSSet;

import java.util.Collection;

public class IDMSAnalysisFilter extends UsageAnalysisFilter {
	
	public static final String COPYRIGHT = 
		      "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n" + 
		      "Â© Copyright Example Vendor Ltd. 2003, 2016.\n" +
		      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		      "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n\n";
	
	@Override
	protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs) {
		// The instanceof checks run first, so isPrgInProject is called only when the object is
		// neither a record nor a set. Any other object is rejected.
		if (inpObj instanceof EZSourceIDMSRecord || inpObj instanceof EZSourceIDMSSet || isPrgInProject(inpObj, inputs)) {
			return true;
		}
		return false;
	}

}
