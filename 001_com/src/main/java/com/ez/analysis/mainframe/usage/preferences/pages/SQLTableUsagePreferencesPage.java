/*
 * Provides a preference page with three integer limits for the SQL table usage report, covering
 * tables, programs and statement types. The constructor sets the grid layout and the
 * PreferencesUtils store. The framework later calls createFieldEditors, which adds a blank spacer
 * row and then the three editors from top to bottom. The inherited page code loads each registered
 * editor from the store, blocks OK while any entry is invalid, and writes the values back on OK.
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
 * The preferences page for SQL Table usage reports.
 */
public class SQLTableUsagePreferencesPage extends FieldEditorPreferencePage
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
	private IntegerFieldEditor sqlTableLimit;
	private IntegerFieldEditor programLimit;
	private IntegerFieldEditor stmtTypeLimit;

	/**
	 * Constructor of the preference page.
	 */
	public SQLTableUsagePreferencesPage() {
		super(GRID);
		// This must happen before createFieldEditors, since the page hands this store to each
		// added editor when it loads values.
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

		// An empty label across both columns makes the first editor start on the row below.
		Label lblSpace = new Label(parent, SWT.HORIZONTAL);
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);

		sqlTableLimit = new IntegerFieldEditor(
				"SQLTableUsageSQLTableLimit",
				Messages.getString(SQLTableUsagePreferencesPage.class,
						"sqltable.limit.label"), parent);
		// Accepts 0 and any larger int: "-1" is out of range, and "3000000000" does not parse as
		// an int.
		sqlTableLimit.setValidRange(0, Integer.MAX_VALUE);
		sqlTableLimit.setErrorMessage(Messages.getString(
				SQLTableUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(sqlTableLimit);

		programLimit = new IntegerFieldEditor(
				"SQLTableUsageProgramLimit",
				Messages.getString(SQLTableUsagePreferencesPage.class,
						"program.limit.label"), parent);
		programLimit.setValidRange(0, Integer.MAX_VALUE);
		programLimit.setErrorMessage(Messages.getString(
				SQLTableUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(programLimit);

		// The order of the addField calls sets the order of the editors on screen.
		stmtTypeLimit = new IntegerFieldEditor(
				"SQLTableUsageStmtTypeLimit",
				Messages.getString(SQLTableUsagePreferencesPage.class,
						"stmttype.limit.label"), parent);
		stmtTypeLimit.setValidRange(0, Integer.MAX_VALUE);
		stmtTypeLimit.setErrorMessage(Messages.getString(
				SQLTableUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(stmtTypeLimit);
	}
}
