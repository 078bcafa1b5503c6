/*
 * Shows a preference page with one integer setting, the program limit for PL1 usage analysis, held
 * in the store from PreferencesUtils. The constructor binds grid layout and the store, and
 * createFieldEditors adds a spacer row and then the limit editor. FieldEditorPreferencePage loads
 * that editor, saves it on OK and resets it to its default.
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
 * <code>PL1UsagePreferencesPage</code> presents the preferences page for 
 * PL1 Usage Analysis
 * 
 */
public class PL1UsagePreferencesPage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	public static final String COPYRIGHT =   
	    "\n\nLicensed Materials - Property of Example Corp\n5737-B16" +  //$NON-NLS-1$
		"\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016." +  //$NON-NLS-1$
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$ 
		"\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";		 //$NON-NLS-1$
	
	private Composite parent;
	private IntegerFieldEditor programLimit;

	
	/**
	 * The store is fixed before the page builds its contents, so the limit editor is bound to it
	 * when added.
	 */
	public PL1UsagePreferencesPage() {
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
		
		// Empty label two grid columns wide, there only to leave a blank row.
		Label lblSpace = new Label (parent, SWT.HORIZONTAL );
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);
		
		programLimit = new IntegerFieldEditor("PL1UsageProgramLimit", Messages.getString(PL1UsagePreferencesPage.class, "program.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		// Valid input is 0 through 2147483647; -10 fails the range check and 2147483648 fails int
		// parsing, and either one shows the message below.
		programLimit.setValidRange(0,Integer.MAX_VALUE);
		programLimit.setErrorMessage(Messages.getString(PL1UsagePreferencesPage.class, "generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE })); //$NON-NLS-1$
		addField(programLimit);
		
	}
	
}
