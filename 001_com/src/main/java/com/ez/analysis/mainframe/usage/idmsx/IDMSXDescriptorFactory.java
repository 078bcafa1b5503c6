/*
 * Eclipse adapter factory that wraps an IDMSXUsageAnalysis in a new IDMSXDescriptor whenever an
 * IActionDescriptor is requested.
 */
package com.ez.analysis.mainframe.usage.idmsx;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

public class IDMSXDescriptorFactory implements IAdapterFactory {
	
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Sample Vendor\n5737-B16\n\u00c2\u00a9 Copyright Sample Vendor 2003, 2016."+
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	
	public Object getAdapter(Object adaptableObject, Class adapterType) 
	{
		if (adapterType == IActionDescriptor.class) 
		{
			// The cast throws ClassCastException if the adaptable object is not an
			// IDMSXUsageAnalysis; a new descriptor is made on every call.
			return new IDMSXDescriptor((IDMSXUsageAnalysis)adaptableObject);
		}
		// Any other requested adapter type yields null.
		return null;
	}

	public Class[] getAdapterList() 
	{
		return new Class[] { IActionDescriptor.class };
	}
}
