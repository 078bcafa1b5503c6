/*
 * Adapts a PL/I usage analysis to IActionDescriptor by wrapping it in a new PL1Descriptor on every
 * request, and advertises that single adapter type.
 */
package com.ez.analysis.mainframe.usage.pl1;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

public class PL1DescriptorFactory implements IAdapterFactory {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Any other adapter type gets null. A request for IActionDescriptor with an object that is
		// not a PL1UsageAnalysis fails with a ClassCastException at the cast.
		if (adapterType == IActionDescriptor.class) {
			return new PL1Descriptor((PL1UsageAnalysis)adaptableObject);
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IActionDescriptor.class };
	}

	
}
