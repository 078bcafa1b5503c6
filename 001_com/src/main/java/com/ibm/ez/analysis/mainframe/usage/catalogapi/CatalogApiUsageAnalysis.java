/*
 * Identifies the Catalog API usage analysis to its abstract base. It reports the API usage
 * analysis type, and it reports an identifier string that State also returns for this usage. Both
 * values are fixed constants.
 */
package com.ibm.ez.analysis.mainframe.usage.catalogapi;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.internal.analysis.AnalysisType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class CatalogApiUsageAnalysis holds data for the usage analysis of Catalog API's.
 *
 */
@SuppressWarnings("serial")
public class CatalogApiUsageAnalysis extends AbstractUsageAnalysis {
	
	public final static String COPYRIGHT = "Licensed Materials - Property of Exemplar\n5737-B16\n" + //$NON-NLS-1$
			"\u00c2\u00a9 Copyright Exemplar Ltd. 2003, 2017.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Exemplar Ltd."; //$NON-NLS-1$

	@SuppressWarnings("unused")
	private static final Logger L = LoggerFactory.getLogger(CatalogApiUsageAnalysis.class);


	/**
	 * The base class calls this to learn the kind of analysis. It returns the same type for every
	 * instance.
	 */
	protected AnalysisType getAnalysisType() {		
		return AnalysisType.EZ_API_USAGE_ANALYSIS;
	}	

	@Override
	protected String getUsageAnalysisId() {
		
		// This is the same literal that State.getId returns, so the analysis and its parser state
		// share one id.
		return "com.ibm.ez.analysis.mainframe.usage.catalogapi";
		
	}


}
