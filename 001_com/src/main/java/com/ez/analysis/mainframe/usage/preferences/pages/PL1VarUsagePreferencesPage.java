/*
 * Provides a preference page with one integer limit for the PL/1 variable usage report, kept in
 * the store from PreferencesUtils. The constructor fixes the grid layout and the store. The
 * framework later calls createFieldEditors, which adds a blank row and then the limit editor.
 * After that, the inherited page code loads the value, blocks OK while it is invalid and stores it
 * on OK.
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
 * The preferences page for PL/1 variable usage reports.
 */
public class PL1VarUsagePreferencesPage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {

	// @formatter:off
	 public static final String COPYRIGHT =
	 "\n\nLicensed Materials - Property of IBM\n"
	 + "5737-B16\n"
	 + "\u00c2\u00a9 Copyright IBM Corp. 2003, 2016." 
	 + "\nUS Government Users Restricted Rights - Use, duplication or disclosure\n"
	 + "restricted by GSA ADP Schedule Contract with IBM Corp."
	 + "\n\n"; 
	 // @formatter:on

	private Composite parent;
	private IntegerFieldEditor programLimit;

	/**
	 * Constructor of the preference page.
	 */
	public PL1VarUsagePreferencesPage() {
		super(GRID);
		setPreferenceStore(PreferencesUtils.getPreferenceStore());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(IWorkbench workbench) {
		// Nothing to initialize.
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createFieldEditors() {
		parent = getFieldEditorParent();

		// Empty label spanning both grid columns, the width of an editor's label and text box, so
		// it forms a blank row above the limit.
		Label lblSpace = new Label(parent, SWT.HORIZONTAL);
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);

		programLimit = new IntegerFieldEditor(
				"PL1VarUsageProgramLimit",
				Messages.getString(PL1VarUsagePreferencesPage.class,
						"program.limit.label"), parent);
		// Only 0 and up pass: "-1" is out of range, and "2147483648" cannot parse as an int.
		programLimit.setValidRange(0, Integer.MAX_VALUE);
		programLimit.setErrorMessage(Messages.getString(
				PL1VarUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(programLimit);
	}
}
