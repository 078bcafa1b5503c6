/*
 * Shows a preference page with two integer limits for Open TP usage analysis, for programs and
 * statement types, stored in the store from PreferencesUtils. The constructor chooses grid layout
 * and binds the store. createFieldEditors adds a blank row and then the program and statement type
 * editors, in that order. FieldEditorPreferencePage loads both from the store, saves them on OK
 * and resets them on Restore Defaults.
 */
package com.ez.analysis.mainframe.usage.preferences.pages;

import com.ez.analysis.mainframe.usage.internal.Messages;
import com.ez.analysis.mainframe.usage.preferences.PreferencesUtils;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * <code>OpenTPUsagePreferencesPage</code> presents the preferences page for 
 * Open TP Usage Analysis
 * 
 */
public class OpenTPUsagePreferencesPage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	public static final String COPYRIGHT =   
	    "\n\nLicensed Materials - Property of Example Corp\n5737-B16" +  //$NON-NLS-1$
		"\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016." +  //$NON-NLS-1$
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$ 
		"\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";		 //$NON-NLS-1$
	
	private Composite parent;
	private IntegerFieldEditor programLimit;
	private IntegerFieldEditor stmtTypeLimit;

	/**
	 * Setting the store here, before any control exists, lets the page attach it to each editor
	 * added later.
	 */
	public OpenTPUsagePreferencesPage() {
		super(FieldEditorPreferencePage.GRID);
		setPreferenceStore(PreferencesUtils.getPreferenceStore());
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
		
		// Blank label spanning the two columns of an integer row, which gives space at the top.
		Label lblSpace = new Label (parent, SWT.HORIZONTAL );
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);
		
		programLimit = new IntegerFieldEditor("OpenTPUsageProgramLimit", Messages.getString(OpenTPUsagePreferencesPage.class, "program.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		// Accepts 0 up to 2147483647; -1, letters or a number too big for an int are rejected with
		// the message below.
		programLimit.setValidRange(0,Integer.MAX_VALUE);
		programLimit.setErrorMessage(Messages.getString(OpenTPUsagePreferencesPage.class, "generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE })); //$NON-NLS-1$
		addField(programLimit);
		
		// This editor has its own store key, distinct from the program limit key, so each value is
		// saved separately.
		stmtTypeLimit = new IntegerFieldEditor("OpenTPUsageStmtTypeLimit", Messages.getString(OpenTPUsagePreferencesPage.class, "stmttype.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		stmtTypeLimit.setValidRange(0,Integer.MAX_VALUE);
		stmtTypeLimit.setErrorMessage(Messages.getString(OpenTPUsagePreferencesPage.class, "generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE })); //$NON-NLS-1$
		addField(stmtTypeLimit);
	}
	
}
