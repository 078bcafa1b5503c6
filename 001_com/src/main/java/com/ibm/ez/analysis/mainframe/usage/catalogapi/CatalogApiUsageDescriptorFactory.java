/*
 * Builds action descriptors for Catalog API usage analyses through the Eclipse adapter mechanism.
 * IActionDescriptor is the only adapter type it advertises or serves.
 */
package com.ibm.ez.analysis.mainframe.usage.catalogapi;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * This factory is used to instance actions descriptors
 *
 */
public class CatalogApiUsageDescriptorFactory implements IAdapterFactory {

	public final static String COPYRIGHT = "Licensed Materials - Property of Exemplar\n5737-B16\n" + //$NON-NLS-1$
			"\u00c2\u00a9 Copyright Exemplar Ltd. 2003, 2017.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Exemplar Ltd."; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// The class objects are compared by reference. Any other requested type gives null, and a
		// non-matching adaptable object would throw ClassCastException at the cast.
		if (adapterType == IActionDescriptor.class) {
			// Each call builds a new descriptor around the given analysis. Nothing is cached
			// between calls.
			return new CatalogApiUsageDescriptor((CatalogApiUsageAnalysis)adaptableObject);
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] {
				IActionDescriptor.class};
	}

}
