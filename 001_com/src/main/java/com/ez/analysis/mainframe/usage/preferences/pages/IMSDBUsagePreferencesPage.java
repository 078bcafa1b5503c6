/*
 * Shows a preference page with three integer limits, for IMS DB database types, programs and
 * statement types, kept in the store from PreferencesUtils. The constructor picks grid layout and
 * binds the store. The framework then calls createFieldEditors, which adds a blank row and then
 * the three editors in display order. FieldEditorPreferencePage loads each added editor from the
 * store, saves it on OK and resets it on Restore Defaults.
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
 * <code>IMSDBUsagePreferencesPage</code> presents the preferences page for IMS 
 * DB Usage Analysis
 * 
 */
public class IMSDBUsagePreferencesPage extends FieldEditorPreferencePage 
	implements IWorkbenchPreferencePage {

	public static final String COPYRIGHT =   
	    "\n\nLicensed Materials - Property of Example Corp\n5737-B16" +  //$NON-NLS-1$
		"\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016." +  //$NON-NLS-1$
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$ 
		"\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";		 //$NON-NLS-1$
	
	/**
	 * Built once when the class loads and shared by the three editors; Integer.MAX_VALUE is the
	 * message argument, matching the upper bound passed to setValidRange.
	 */
	private static final String ERR_MSG = Messages.getString(IMSDBUsagePreferencesPage.class,
			"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }); //$NON-NLS-1$
	private Composite parent;
	private IntegerFieldEditor imsdbLimit;
	private IntegerFieldEditor programLimit;
	private IntegerFieldEditor stmtTypeLimit;

	/**
	 * The store is set here, before any control exists, because the page binds every added editor
	 * to it when its contents are created.
	 */
	public IMSDBUsagePreferencesPage() {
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
		
		// Empty label spanning two columns, the label-and-text width of an integer row; it only
		// adds space above the first editor.
		Label lblSpace = new Label (parent, SWT.HORIZONTAL );
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);
		
		imsdbLimit = new IntegerFieldEditor("IMSDBUsageIMSDBDatabaseTypeLimit", Messages.getString(IMSDBUsagePreferencesPage.class, "imsdb.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		// Entries such as -1, abc or 2147483648, which does not parse as an int, are rejected and
		// ERR_MSG is shown.
		imsdbLimit.setValidRange(0,Integer.MAX_VALUE);
		imsdbLimit.setErrorMessage(ERR_MSG);
		addField(imsdbLimit);
				
		programLimit = new IntegerFieldEditor("IMSDBUsageProgramLimit", Messages.getString(IMSDBUsagePreferencesPage.class, "program.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		programLimit.setValidRange(0,Integer.MAX_VALUE);
		programLimit.setErrorMessage(ERR_MSG);
		addField(programLimit);
		
		stmtTypeLimit = new IntegerFieldEditor("IMSDBUsageStmtTypeLimit", Messages.getString(IMSDBUsagePreferencesPage.class, "stmttype.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		stmtTypeLimit.setValidRange(0,Integer.MAX_VALUE);
		stmtTypeLimit.setErrorMessage(ERR_MSG);
		addField(stmtTypeLimit);
		
	}
	
}
