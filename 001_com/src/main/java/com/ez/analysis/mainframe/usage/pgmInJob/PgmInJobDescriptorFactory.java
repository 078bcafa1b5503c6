/*
 * Adapts a programs-in-jobs analysis to an action descriptor for the Eclipse adapter framework.
 */
package com.ez.analysis.mainframe.usage.pgmInJob;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Gives the {@link PgmInJobDescriptor} of a {@link PgmInJobUsageAnalysis}.
 */
public class PgmInJobDescriptorFactory implements IAdapterFactory {

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType == IActionDescriptor.class) {
			// Each call builds a new descriptor. The adaptable object is cast, so it must be a
			// PgmInJobUsageAnalysis, and any other adapter type gets null.
			return new PgmInJobDescriptor((PgmInJobUsageAnalysis) adaptableObject);
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IActionDescriptor.class };
	}
}
