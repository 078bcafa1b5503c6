/*
 * Shows a preference page of four integer limits for MQ usage analysis, for queues, managers,
 * programs and statement types, held in the store from PreferencesUtils. The constructor binds the
 * store and grid layout, and createFieldEditors then adds a blank row and the four editors from
 * top to bottom. All four share the same range, zero up to Integer.MAX_VALUE, and the same error
 * text. Once they are added, FieldEditorPreferencePage loads, saves and resets them.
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
 * <code>MQUsagePreferencesPage</code> presents the preferences page for 
 * MQ Usage Analysis
 * 
 */
public class MQUsagePreferencesPage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	public static final String COPYRIGHT =   
	    "\n\nLicensed Materials - Property of Example Corp\n5737-B16" +  //$NON-NLS-1$
		"\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016." +  //$NON-NLS-1$
		"\nUS Government Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$ 
		"\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";		 //$NON-NLS-1$
	
	/**
	 * Formatted once when the class loads, with Integer.MAX_VALUE as its argument, and reused by
	 * every editor on the page.
	 */
	private static final String ERR_MSG = Messages.getString(MQUsagePreferencesPage.class,
			"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }); //$NON-NLS-1$
	private Composite parent;
	private IntegerFieldEditor queueLimit;
	private IntegerFieldEditor managerLimit;
	private IntegerFieldEditor programLimit;
	private IntegerFieldEditor stmtTypeLimit;

	public MQUsagePreferencesPage() {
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
		
		// In grid style the page hands back one shared composite, so all editors align in its
		// columns.
		parent = getFieldEditorParent();
		
		// Blank label spanning two columns, the width of an integer editor row, which spaces the
		// first field away from the top.
		Label lblSpace = new Label (parent, SWT.HORIZONTAL );
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);
		
		// The store key is the first argument; values saved earlier under a different key are not
		// picked up.
		queueLimit = new IntegerFieldEditor("MQUsageQueueLimit", Messages.getString(MQUsagePreferencesPage.class, "queue.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		// A negative entry such as -1 is out of range, and text like 99999999999 fails int
		// parsing; both show ERR_MSG.
		queueLimit.setValidRange(0,Integer.MAX_VALUE);
		queueLimit.setErrorMessage(ERR_MSG);
		addField(queueLimit);
		
		managerLimit = new IntegerFieldEditor("MQUsageManagerLimit", Messages.getString(MQUsagePreferencesPage.class, "manager.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		managerLimit.setValidRange(0,Integer.MAX_VALUE);
		managerLimit.setErrorMessage(ERR_MSG);
		addField(managerLimit);
		
		programLimit = new IntegerFieldEditor("MQUsageProgramLimit", Messages.getString(MQUsagePreferencesPage.class, "program.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		programLimit.setValidRange(0,Integer.MAX_VALUE);
		programLimit.setErrorMessage(ERR_MSG);
		addField(programLimit);
		
		stmtTypeLimit = new IntegerFieldEditor("MQUsageStmtTypeLimit", Messages.getString(MQUsagePreferencesPage.class, "stmttype.limit.label"), parent); //$NON-NLS-1$ //$NON-NLS-2$
		stmtTypeLimit.setValidRange(0,Integer.MAX_VALUE);
		stmtTypeLimit.setErrorMessage(ERR_MSG);
		addField(stmtTypeLimit);
		
	}
	
}
