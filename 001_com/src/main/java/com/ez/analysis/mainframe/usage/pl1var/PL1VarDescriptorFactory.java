package com.ez.analysis.mainframe.usage.pl1var;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * The adapter factory for 'PL1 variable usage' analysis.
 */
public class PL1VarDescriptorFactory implements IAdapterFactory {
	public static final String COPYRIGHT =
			"\n\n" +
			"Licensed Materials - Property of IBM\n" + "5737-B16\n" +
			"Â© Copyright IBM Corp. 2003, 2016.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	

	/**
	 * Returns the action descriptor for the variable usage analysis for PL1 programs.
	 * @param adaptableObject	the analysis object 
	 * @param adapterType		IActionDescriptor.class
	 * @return the action descriptor for the analysis
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		/* check the requested type before casting to correct type */
		if (adapterType == IActionDescriptor.class) {
			// Only IActionDescriptor requests reach this cast. The adaptable object must then be a
			// PL1VarUsageAnalysis, or a ClassCastException is thrown.
			return new PL1VarDescriptor((PL1VarUsageAnalysis) adaptableObject);
		}
		// Null tells the adapter framework this type is not supported.
		return null;
	}

	/**
	 * Returns an array with additonal types that this adapter supports.
	 * @return an array with one entry - IActionDescriptor
	 */
	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		// Must list every type for which getAdapter returns non-null.
		return new Class[] { IActionDescriptor.class };
	}

}
