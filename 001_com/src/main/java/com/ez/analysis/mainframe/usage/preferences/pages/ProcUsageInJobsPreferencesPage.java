/*
 * Provides a preference page with two integer limits, for procedures and for jobs, used by the
 * report on procedure usage in JCL jobs. The constructor selects the grid layout and the
 * PreferencesUtils store. When the page is shown, createFieldEditors adds a blank spacer row, then
 * the procedure limit and the job limit in that order. The inherited page code loads both from the
 * store, disables OK while either is invalid, and saves them on OK.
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
 * The preferences page for Procedure Usage In JCL Jobs reports.
 */
public class ProcUsageInJobsPreferencesPage extends FieldEditorPreferencePage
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
	 * Keys are prefixed ProcUsageInJobs, so they stay distinct from other pages' keys in the
	 * PreferencesUtils store.
	 */
	private IntegerFieldEditor procLimit;
	private IntegerFieldEditor jobLimit;

	/**
	 * Constructor of the preference page.
	 */
	public ProcUsageInJobsPreferencesPage() {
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

		// An empty label spanning the two columns each editor occupies keeps the spacer on its own
		// row.
		Label lblSpace = new Label(parent, SWT.HORIZONTAL);
		lblSpace.setText("");
		GridData lblDataSpace = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblDataSpace.horizontalSpan = 2;
		lblSpace.setLayoutData(lblDataSpace);

		procLimit = new IntegerFieldEditor(
				"ProcUsageInJobsProcedureLimit",
				Messages.getString(ProcUsageInJobsPreferencesPage.class,
						"procedure.limit.label"), parent);
		// The range allows 0 through Integer.MAX_VALUE. "-1" fails the range check and
		// "9999999999" fails int parsing, and both show the message set next.
		procLimit.setValidRange(0, Integer.MAX_VALUE);
		procLimit.setErrorMessage(Messages.getString(
				ProcUsageInJobsPreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(procLimit);

		jobLimit = new IntegerFieldEditor(
				"ProcUsageInJobsJobLimit",
				Messages.getString(ProcUsageInJobsPreferencesPage.class,
						"job.limit.label"), parent);
		jobLimit.setValidRange(0, Integer.MAX_VALUE);
		jobLimit.setErrorMessage(Messages.getString(
				ProcUsageInJobsPreferencesPage.class,
				"generic.integer.limit.error.message", new Object[] { Integer.MAX_VALUE }));
		addField(jobLimit);
	}
}
