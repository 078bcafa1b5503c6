/*
 * Decides which selected objects the IDMSX usage analysis accepts. IDMS records, IDMS sets and
 * EZAMNode objects are always taken. Any other object is accepted only when isPrgInProject
 * approves it against the whole input collection.
 */
package com.ez.analysis.mainframe.usage.idmsx;

import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;
import com.ez.internal.analysis.config.inputs.EZAMNode;
import com.ez.internal.analysis.config.inputs.EZSourceIDMSRecord;
import com.ez.internal.analysis.config.inputs.EZSourceIDMSSet;

import java.util.Collection;

public class IDMSXAnalysisFilter extends UsageAnalysisFilter {
	
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor 2003, 2016."+
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    @Override
	protected boolean isAcceptedInput(Object inpObj, Collection<Object> inputs) { 
    	// The tests short-circuit, so isPrgInProject runs only for objects that are neither
    	// records nor sets; a null inpObj fails every instanceof test and still reaches it.
    	if ( (inpObj instanceof EZSourceIDMSRecord) || 
         	 (inpObj instanceof EZSourceIDMSSet) || 
     		 (isPrgInProject(inpObj, inputs)) ||
   		     (inpObj instanceof EZAMNode)
     	   ) 
    		{ return true; }
    	else
    	    { return false; }
    }
    
}
