package com.ez.report.application.ezreport.reports.mainframeperformance;

import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.ui.wizard.PrepareReportWizard;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * First page of the runtime performance wizard: the type of the resources to report, jobs, programs
 * or CICS resources. The chosen type goes to the wizard's parameter {@link #RESOURCE_TYPE}; jobs are
 * chosen at first.
 */
public class ResourceTypeSelectionPage extends WizardPage {

	/**
	 * Parameter holding the chosen type: one of MFReportWizard's JOB_RESOURCE_TYPE, PRG_RESOURCE_TYPE,
	 * CICS_RESOURCE_TYPE.
	 */
	public static final String RESOURCE_TYPE = "resource_type"; //$NON-NLS-1$

	private static final String[] TYPES = { MFReportWizard.JOB_RESOURCE_TYPE, MFReportWizard.PRG_RESOURCE_TYPE,
			MFReportWizard.CICS_RESOURCE_TYPE };

	public ResourceTypeSelectionPage(String pageName) {
		super(pageName);
		setTitle(Messages.getString(ResourceTypeSelectionPage.class, "title")); //$NON-NLS-1$
		setDescription(Messages.getString(ResourceTypeSelectionPage.class, "description")); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		for (final String type : TYPES) {
			// The text of a type is the message keyed by the type itself.
			Button button = new Button(composite, SWT.RADIO);
			button.setText(Messages.getString(ResourceTypeSelectionPage.class, type));
			button.setSelection(MFReportWizard.JOB_RESOURCE_TYPE.equals(type));
			button.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (((Button) e.widget).getSelection()) {
						((PrepareReportWizard) getWizard()).setParameter(RESOURCE_TYPE, type);
					}
				}
			});
		}
		((PrepareReportWizard) getWizard()).setParameter(RESOURCE_TYPE, MFReportWizard.JOB_RESOURCE_TYPE);
		setControl(composite);
	}
}
