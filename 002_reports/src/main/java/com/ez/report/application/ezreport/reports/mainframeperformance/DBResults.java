package com.ez.report.application.ezreport.reports.mainframeperformance;

/**
 * Holds the results retrieved for jobs, programs and CICS resources.
 */
public class DBResults {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n5737-B16\n\u00c2\u00a9 Copyright Example Vendor Inc. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n";

	
	// ============================================================
	// declaring a matrix of strings containing values
	// ============================================================
	
	String[][] jobsResults;
	String[][] programsResults;
	String[][] cicsResults;
	
	
	/**
	 * True only when all three matrices are null. A matrix that is set but has zero rows still
	 * makes the results count as non-empty.
	 */
	public boolean isEmpty()
	{
		boolean ret=false;
		if (jobsResults==null && programsResults==null && cicsResults==null)
			ret=true;		
		return ret;
	}	
	

}
