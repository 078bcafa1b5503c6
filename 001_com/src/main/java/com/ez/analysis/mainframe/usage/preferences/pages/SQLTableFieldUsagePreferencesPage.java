/*
 * Provides a preference page with four integer limits for the SQL table field usage report,
 * covering tables, table fields, programs and statement types. The constructor chooses the grid
 * layout and the PreferencesUtils store. When the page is built, the framework calls
 * createFieldEditors, which adds a blank spacer row and then the four editors in that order. Each
 * editor is registered through addField, after which the inherited page code loads it from the
 * store, keeps OK disabled while any value is invalid, and saves all of them on OK.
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
 * The preferences page for SQL table field usage reports.
 */
public class SQLTableFieldUsagePreferencesPage extends FieldEditorPreferencePage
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
	 * Keys carry the SQLTableFieldUsage prefix, so they differ from the SQLTableUsage keys on the
	 * sibling page even where the kind of limit is the same.
	 */
	private IntegerFieldEditor sqlTableLimit;
	private IntegerFieldEditor sqlTableFieldLimit;
	private IntegerFieldEditor programLimit;
	private IntegerFieldEditor stmtTypeLimit;

	/**
	 * Constructor of the preference page.
	 */
	public SQLTableFieldUsagePreferencesPage() {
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

		// Spacer label spanning both columns used by each editor's label and text box, giving an
		// empty first row.
		Label lblSpace = new Label(parent, SWT.HORIZONTAL);
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);

		sqlTableLimit = new IntegerFieldEditor(
				"SQLTableFieldUsageSQLTableLimit",
				Messages.getString(SQLTableFieldUsagePreferencesPage.class,
						"sqltable.limit.label"), parent);
		// Only 0 through Integer.MAX_VALUE pass: "-4" fails the range and "2147483648" fails int
		// parsing. The same rule is repeated for each editor below.
		sqlTableLimit.setValidRange(0, Integer.MAX_VALUE);
		sqlTableLimit.setErrorMessage(Messages.getString(
				SQLTableFieldUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(sqlTableLimit);

		sqlTableFieldLimit = new IntegerFieldEditor(
				"SQLTableFieldUsageSQLTableFieldLimit",
				Messages.getString(SQLTableFieldUsagePreferencesPage.class,
						"sqltablefield.limit.label"), parent);
		sqlTableFieldLimit.setValidRange(0, Integer.MAX_VALUE);
		sqlTableFieldLimit.setErrorMessage(Messages.getString(
				SQLTableFieldUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(sqlTableFieldLimit);

		programLimit = new IntegerFieldEditor(
				"SQLTableFieldUsageProgramLimit",
				Messages.getString(SQLTableFieldUsagePreferencesPage.class,
						"program.limit.label"), parent);
		programLimit.setValidRange(0, Integer.MAX_VALUE);
		programLimit.setErrorMessage(Messages.getString(
				SQLTableFieldUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(programLimit);

		// The statement-type limit is added last, so it appears at the bottom of the page.
		stmtTypeLimit = new IntegerFieldEditor(
				"SQLTableFieldUsageStmtTypeLimit",
				Messages.getString(SQLTableFieldUsagePreferencesPage.class,
						"stmttype.limit.label"), parent);
		stmtTypeLimit.setValidRange(0, Integer.MAX_VALUE);
		stmtTypeLimit.setErrorMessage(Messages.getString(
				SQLTableFieldUsagePreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(stmtTypeLimit);
	}
}
