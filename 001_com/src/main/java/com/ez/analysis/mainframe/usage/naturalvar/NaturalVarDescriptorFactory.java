/*
 * Turns a NaturalVarUsageAnalysis into a NaturalVarDescriptor when IActionDescriptor is requested,
 * which is the only type getAdapterList advertises; any other requested type yields null.
 */
package com.ez.analysis.mainframe.usage.naturalvar;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

public class NaturalVarDescriptorFactory implements IAdapterFactory {

	/** copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5737-B16\n\u00C2\u00A9 Copyright IBM Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object,
	 * java.lang.Class)
	 */
	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (adapterType == IActionDescriptor.class) {
			// The cast requires the adaptable object to be a NaturalVarUsageAnalysis; any other
			// object throws ClassCastException. Each call builds a new descriptor.
			return new NaturalVarDescriptor((NaturalVarUsageAnalysis)adaptableObject);
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IActionDescriptor.class };
	}
}
