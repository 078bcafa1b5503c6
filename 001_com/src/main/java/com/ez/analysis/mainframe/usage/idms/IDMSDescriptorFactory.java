/*
 * Adapts an IDMS usage analysis to an action descriptor, building a new IDMSDescriptor for each
 * IActionDescriptor request and returning null for other adapter types.
 */
package com.ez.analysis.mainframe.usage.idms;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Gives the {@link IDMSDescriptor} of an {@link IDMSUsageAnalysis}.
 */
public class IDMSDescriptorFactory implements IAdapterFactory {

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType == IActionDescriptor.class) {
			return new IDMSDescriptor((IDMSUsageAnalysis) adaptableObject);
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		// The one adapter type that getAdapter serves.
		return new Class[] { IActionDescriptor.class };
	}
}
