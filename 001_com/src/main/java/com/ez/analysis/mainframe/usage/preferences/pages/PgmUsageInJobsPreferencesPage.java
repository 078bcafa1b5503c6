/*
 * Provides a preference page with five integer limits for the report on program usage in JCL jobs,
 * covering programs, jobs, steps, DD names and data sets. The constructor sets the grid layout and
 * the PreferencesUtils store before any controls exist. When the page is shown, the framework
 * calls createFieldEditors, which builds a blank spacer row and then the five editors in display
 * order. Each editor is handed to addField, after which the inherited page code loads, validates
 * and saves it, so OK stays disabled while any field holds a bad value.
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
 * The preferences page for Program Usage In JCL Jobs reports.
 */
public class PgmUsageInJobsPreferencesPage extends FieldEditorPreferencePage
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
	 * Each editor keeps its value under a key prefixed with PgmUsageInJobs, so these entries stay
	 * apart from the other pages' keys in the PreferencesUtils store.
	 */
	private IntegerFieldEditor programLimit;
	private IntegerFieldEditor jobLimit;
	private IntegerFieldEditor stepLimit;
	private IntegerFieldEditor ddNameLimit;
	private IntegerFieldEditor datasetLimit;

	/**
	 * Constructor of the preference page.
	 */
	public PgmUsageInJobsPreferencesPage() {
		super(GRID);
		// The store must be set here, before createFieldEditors runs, because the page hands its
		// store to each added editor when loading values.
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

		programLimit = new IntegerFieldEditor(
				"PgmUsageInJobsProgramLimit",
				Messages.getString(PgmUsageInJobsPreferencesPage.class,
						"program.limit.label"), parent);
		// Rejects negative numbers such as "-3" and text that does not parse as an int, such as
		// "2147483648". The message receives Integer.MAX_VALUE as its argument.
		programLimit.setValidRange(0, Integer.MAX_VALUE);
		programLimit.setErrorMessage(Messages.getString(
				PgmUsageInJobsPreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(programLimit);

		// The job, step, DD name and data set limits below repeat the same range and message, so a
		// change to that rule means editing all five blocks.
		jobLimit = new IntegerFieldEditor(
				"PgmUsageInJobsJobLimit",
				Messages.getString(PgmUsageInJobsPreferencesPage.class,
						"job.limit.label"), parent);
		jobLimit.setValidRange(0, Integer.MAX_VALUE);
		jobLimit.setErrorMessage(Messages.getString(
				PgmUsageInJobsPreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(jobLimit);

		stepLimit = new IntegerFieldEditor(
				"PgmUsageInJobsStepLimit",
				Messages.getString(PgmUsageInJobsPreferencesPage.class,
						"step.limit.label"), parent);
		stepLimit.setValidRange(0, Integer.MAX_VALUE);
		stepLimit.setErrorMessage(Messages.getString(
				PgmUsageInJobsPreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(stepLimit);

		ddNameLimit = new IntegerFieldEditor(
				"PgmUsageInJobsDDNameLimit",
				Messages.getString(PgmUsageInJobsPreferencesPage.class,
						"ddname.limit.label"), parent);
		ddNameLimit.setValidRange(0, Integer.MAX_VALUE);
		ddNameLimit.setErrorMessage(Messages.getString(
				PgmUsageInJobsPreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(ddNameLimit);

		datasetLimit = new IntegerFieldEditor(
				"PgmUsageInJobsDatasetLimit",
				Messages.getString(PgmUsageInJobsPreferencesPage.class,
						"dataset.limit.label"), parent);
		datasetLimit.setValidRange(0, Integer.MAX_VALUE);
		datasetLimit.setErrorMessage(Messages.getString(
				PgmUsageInJobsPreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(datasetLimit);
	}
}
