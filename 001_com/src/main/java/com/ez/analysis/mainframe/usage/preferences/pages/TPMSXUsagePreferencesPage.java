/*
 * Provides a preference page with three integer limits for the TPMSX usage report: the TPMSX
 * limit, the program limit and the statement-type limit. The constructor picks the grid layout and
 * the PreferencesUtils store. When the page is built, createFieldEditors adds a blank spacer row
 * and then the three editors in that order. The inherited page code loads each one from the store,
 * keeps OK disabled while any text is invalid, and stores the values on OK.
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
 * The preferences page for TPMSX usage reports.
 */
public class TPMSXUsagePreferencesPage extends FieldEditorPreferencePage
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
	/**
	 * Each editor's key starts with TPMSXUsage, keeping its stored value separate from the other
	 * report pages that use the PreferencesUtils store.
	 */
	private IntegerFieldEditor tpmsxLimit;
	private IntegerFieldEditor programLimit;
	private IntegerFieldEditor stmtTypeLimit;

	/**
	 * Constructor of the preference page.
	 */
	public TPMSXUsagePreferencesPage() {
		super(GRID);
		// The store is set before createFieldEditors runs, because the page passes its store to
		// each added editor when loading values.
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

		Label lblSpace = new Label(parent, SWT.HORIZONTAL);
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);

		tpmsxLimit = new IntegerFieldEditor(
				"TPMSXUsageTPMSXLimit",
				Messages.getString(TPMSXUsagePreferencesPage.class,
						"tpmsx.limit.label"), parent);
		// Only 0 and up are valid: "-7" fails the range and "2147483648" cannot parse as an int.
		// The error message receives Integer.MAX_VALUE as its argument.
		tpmsxLimit.setValidRange(0, Integer.MAX_VALUE);
		tpmsxLimit.setErrorMessage(Messages.getString(
				TPMSXUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(tpmsxLimit);

		programLimit = new IntegerFieldEditor(
				"TPMSXUsageProgramLimit",
				Messages.getString(TPMSXUsagePreferencesPage.class,
						"program.limit.label"), parent);
		programLimit.setValidRange(0, Integer.MAX_VALUE);
		programLimit.setErrorMessage(Messages.getString(
				TPMSXUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(programLimit);

		stmtTypeLimit = new IntegerFieldEditor(
				"TPMSXUsageStmtTypeLimit",
				Messages.getString(TPMSXUsagePreferencesPage.class,
						"stmttype.limit.label"), parent);
		stmtTypeLimit.setValidRange(0, Integer.MAX_VALUE);
		stmtTypeLimit.setErrorMessage(Messages.getString(
				TPMSXUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(stmtTypeLimit);
	}
}
