package com.ez.report.application.ezreport.reports.summary.projectInventory;

import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.ui.wizard.PrepareReportWizard;
import com.ez.report.application.viewer.execution.EZReportAnalysis;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Project inventory report: the elements of the whole project, grouped by type. Its wizard only asks
 * whether the report shows the summary alone; subclasses give the job and the analysis type.
 */
public abstract class ProjectInventoryAnalysis extends EZReportAnalysis
{
    /**
     * Wizard parameter: Boolean.TRUE when the report shows only the summary (the count of each type).
     */
    public static final String SHOW_ONLY_SUMMARY = "showOnlySummary"; //$NON-NLS-1$

    /**
     * it creates an object associated to the current model attribute value
     *
     * @param model the entity model obj associated to this analysis obj
     */
    public ProjectInventoryAnalysis(AbstractReport model)
    {
        super(model);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected PrepareReportWizard getWizard()
    {
        PrepareReportWizard wizard = new PrepareReportWizard();
        wizard.setWindowTitle(Messages.getString(ProjectInventoryAnalysis.class, "wizard.title")); //$NON-NLS-1$
        wizard.addPage(new OptionsPage());
        return wizard;
    }

    /**
     * The page with the "show only the summary" option; it is always complete.
     */
    static class OptionsPage extends WizardPage
    {
        OptionsPage()
        {
            super("project inventory options"); //$NON-NLS-1$
            setTitle(Messages.getString(ProjectInventoryAnalysis.class, "page.title")); //$NON-NLS-1$
        }

        public void createControl(Composite parent)
        {
            Composite composite = new Composite(parent, SWT.NONE);
            composite.setLayout(new GridLayout(1, false));
            final Button summaryOnly = new Button(composite, SWT.CHECK);
            summaryOnly.setText(Messages.getString(ProjectInventoryAnalysis.class, "showOnlySummary")); //$NON-NLS-1$
            summaryOnly.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e)
                {
                    ((PrepareReportWizard) getWizard()).setParameter(SHOW_ONLY_SUMMARY,
                        Boolean.valueOf(summaryOnly.getSelection()));
                }
            });
            setControl(composite);
        }
    }
}
