/*
 * Adapter factory that builds a ControlMDescriptor from a ControlMAnalysis when an
 * IActionDescriptor is requested.
 */
package com.ez.analysis.mainframe.usage.controlm;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory to create the {@link ControlMDescriptor} object
 */
public class ControlMDescriptorFactory implements IAdapterFactory {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor 2003, 2022.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor\n\n";

	/**
	 * The adaptable object is cast without a check and must be a ControlMAnalysis. Each call
	 * creates a new descriptor, and any other adapter type gets null.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType == IActionDescriptor.class)
			return new ControlMDescriptor((ControlMAnalysis) adaptableObject);
		return null;
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[] { IActionDescriptor.class };
	}

}
