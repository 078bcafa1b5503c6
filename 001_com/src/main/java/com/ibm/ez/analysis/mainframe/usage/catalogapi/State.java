package com.ibm.ez.analysis.mainframe.usage.catalogapi;

import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;

/**
 * Class holding the state of the system at the moment the parser 
 * encounters a specific node
 */
public class State extends UsageStateAdapter {

	public final static String COPYRIGHT = "Licensed Materials - Property of Exemplar\n5737-B16\n" + //$NON-NLS-1$
			"\u00c2\u00a9 Copyright Exemplar Ltd. 2003, 2017.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Exemplar Ltd."; //$NON-NLS-1$

	@Override
	public String getId() {
		// Same string as CatalogApiUsageAnalysis.getUsageAnalysisId; change both together.
		return "com.ibm.ez.analysis.mainframe.usage.catalogapi";
	}
}
