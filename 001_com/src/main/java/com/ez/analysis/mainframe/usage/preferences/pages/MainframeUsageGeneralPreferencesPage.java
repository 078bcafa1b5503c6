/*
 * Shows the general preference page for mainframe usage analysis: a description line and a single
 * check box, stored in the store from PreferencesUtils. The constructor sets grid layout, the
 * store and the description. createFieldEditors adds a blank row and the check box, then moves the
 * check box down by five pixels.
 */
package com.ez.analysis.mainframe.usage.preferences.pages;

import com.ez.analysis.mainframe.usage.internal.Messages;
import com.ez.analysis.mainframe.usage.preferences.PreferencesUtils;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * MainframeUsageGeneralPreferencesPage presents the preferences page for 
 * Mainframe Usage Analysis
 * 
 */
public class MainframeUsageGeneralPreferencesPage extends FieldEditorPreferencePage 
		implements IWorkbenchPreferencePage {

	public static final String COPYRIGHT =   
	    "\n\nLicensed Materials - Property of Example Corp\n5737-B16" +  //$NON-NLS-1$
		"\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016." +  //$NON-NLS-1$
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$ 
		"\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";		 //$NON-NLS-1$
	
	private Composite parent;

	/**
	 * Constructor set the description text and save values to the given 
	 * preferenceStore 
	 */
	public MainframeUsageGeneralPreferencesPage() {
		super(FieldEditorPreferencePage.GRID);
		setPreferenceStore(PreferencesUtils.getPreferenceStore());
		// The description is shown above the field editors on the page.
		setDescription(Messages.getString(MainframeUsageGeneralPreferencesPage.class, "page.description")); //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
	 */
	@Override
	protected void createFieldEditors() {
		
		parent = getFieldEditorParent();
		
		// Empty label spanning two columns that acts as a spacer row.
		Label lblSpace = new Label (parent, SWT.HORIZONTAL );
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);
		
		// A boolean stored under this literal key with spaces; FieldEditorPreferencePage loads it
		// when the page opens and writes it back on OK.
		BooleanFieldEditor limitResults = new BooleanFieldEditor("limit query results", Messages.getString(MainframeUsageGeneralPreferencesPage.class, "limit.results.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		addField(limitResults);
		
		// The check box is this editor's description control, and the cast relies on it carrying
		// GridData from being placed in the page's grid.
		lblDataSpace = (GridData)limitResults.getDescriptionControl(parent).getLayoutData();
		// Pushes the check box 5 pixels lower than the grid alone would place it.
		lblDataSpace.verticalIndent = 5;
		limitResults.getDescriptionControl(parent).setLayoutData(lblDataSpace);
		
	}
	
}
