/*
 * Shows a preference page for include usage analysis with one check box and three integer limits,
 * for includes, programs and statement types, all kept in the store from PreferencesUtils. The
 * constructor picks grid layout and binds the store before any control is built.
 * createFieldEditors then adds a blank row followed by the four editors, and their order is their
 * row order. FieldEditorPreferencePage loads each editor passed to addField from the store, saves
 * it on OK and resets it on Restore Defaults.
 */
package com.ez.analysis.mainframe.usage.preferences.pages;

import com.ez.analysis.mainframe.usage.internal.Messages;
import com.ez.analysis.mainframe.usage.preferences.PreferencesUtils;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * <code>IncludeUsagePreferencesPage</code> presents the preferences page for 
 * Include Usage Analysis
 * 
 */
public class IncludeUsagePreferencesPage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	public static final String COPYRIGHT =   
	    "\n\nLicensed Materials - Property of Example Corp\n5737-B16" +  //$NON-NLS-1$
		"\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016." +  //$NON-NLS-1$
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$ 
		"\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";		 //$NON-NLS-1$
	
	private Composite parent;
	private IntegerFieldEditor includeLimit;
	private IntegerFieldEditor programLimit;
	private IntegerFieldEditor stmtTypeLimit;

	/**
	 * GRID style places all editors in one GridLayout composite, so their labels and inputs line
	 * up in columns.
	 */
	public IncludeUsagePreferencesPage() {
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
		
		// Blank label spanning two grid columns, used as vertical space before the check box.
		Label lblSpace = new Label (parent, SWT.HORIZONTAL );
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);
		
		// The key contains spaces and is used as written; the check box stores a boolean under it,
		// and renaming it would leave earlier saved values unread.
		BooleanFieldEditor varResults = new BooleanFieldEditor("display defined var in include", Messages.getString(IncludeUsagePreferencesPage.class, "def.var.incl.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		addField(varResults);
		
		includeLimit = new IntegerFieldEditor("IncludeUsageIncludeLimit", Messages.getString(IncludeUsagePreferencesPage.class, "include.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		// Zero and any positive int pass; a negative number, non-numeric text or a value past
		// 2147483647 shows the error message and keeps the page from being valid.
		includeLimit.setValidRange(0,Integer.MAX_VALUE);
		// The message is looked up again for each editor; its Integer.MAX_VALUE argument mirrors
		// the upper bound of the valid range.
		includeLimit.setErrorMessage(Messages.getString(IncludeUsagePreferencesPage.class, "generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE })); //$NON-NLS-1$
		addField(includeLimit);
		
		programLimit = new IntegerFieldEditor("IncludeUsageProgramLimit", Messages.getString(IncludeUsagePreferencesPage.class, "program.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		programLimit.setValidRange(0,Integer.MAX_VALUE);
		programLimit.setErrorMessage(Messages.getString(IncludeUsagePreferencesPage.class, "generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE })); //$NON-NLS-1$
		addField(programLimit);
		
		stmtTypeLimit = new IntegerFieldEditor("IncludeUsageStmtTypeLimit", Messages.getString(IncludeUsagePreferencesPage.class, "stmttype.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		stmtTypeLimit.setValidRange(0,Integer.MAX_VALUE);
		stmtTypeLimit.setErrorMessage(Messages.getString(IncludeUsagePreferencesPage.class, "generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE })); //$NON-NLS-1$
		addField(stmtTypeLimit);
		
	}
	
}
