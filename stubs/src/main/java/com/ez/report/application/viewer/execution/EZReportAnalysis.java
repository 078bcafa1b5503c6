/* Stands in for the host program: a replacement of the client class that loads the plug-ins; it opens the report's wizard and runs its job, also without a user. */
package com.ez.report.application.viewer.execution;

import com.ez.report.application.model.AbstractReport;
import com.ez.report.application.ui.wizard.PrepareReportWizard;
import com.ez.workspace.analysis.AbstractAnalysis;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

/**
 * Analysis of a report: the pages of its wizard ({@link #getWizard()}) give the parameters, then the
 * job ({@code getJob}) builds the report.
 */
public abstract class EZReportAnalysis extends AbstractAnalysis {
  protected AbstractReport model;
  protected Map<String, Object> params = new HashMap<String, Object>();

  protected EZReportAnalysis(AbstractReport model) {
    this.model = model;
  }

  /** @return the wizard that asks the report's parameters; null when the report asks none */
  protected PrepareReportWizard getWizard() {
    return null;
  }

  /** Asks the parameters in the wizard's dialog, then runs the job unless the user cancels. */
  @Override
  public void run() {
    PrepareReportWizard wizard = getWizard();
    if (wizard != null) {
      if (new WizardDialog(Display.getDefault().getActiveShell(), wizard).open() != Window.OK) {
        return;
      }
      params = wizard.getParameters();
    }
    super.run();
  }

  /**
   * Does the user's part without a user: opens the wizard's dialog on the shell, and on each page in
   * turn chooses what is named (the list items of those names are selected and double-clicked, check
   * and radio buttons selected), goes to the next page while names are left, finishes, then runs the job.
   *
   * @return the job, holding the filled report
   * @throws IllegalStateException when a name is on no page or the wizard cannot finish (with the
   *         page's message)
   */
  public EZReportJob runWithChoices(Shell shell, String... names) {
    PrepareReportWizard wizard = getWizard();
    if (wizard != null) {
      WizardDialog dialog = new WizardDialog(shell, wizard);
      dialog.setBlockOnOpen(false);
      dialog.open();
      try {
        Set<String> pending = new LinkedHashSet<String>(Arrays.asList(names));
        IWizardPage page = dialog.getCurrentPage();
        choose(page.getControl(), pending);
        while (!pending.isEmpty() && page.canFlipToNextPage()) {
          page = page.getNextPage();
          dialog.showPage(page);
          choose(page.getControl(), pending);
        }
        if (!pending.isEmpty()) {
          throw new IllegalStateException("no choice named " + pending);
        }
        if (!wizard.canFinish() || !wizard.performFinish()) {
          String msg = page.getErrorMessage() != null ? page.getErrorMessage()
              : page.getMessage() != null ? page.getMessage() : "on the page \"" + page.getName() + "\"";
          throw new IllegalStateException("the wizard cannot finish: " + msg);
        }
        params = wizard.getParameters();
      } finally {
        dialog.close();
      }
    }
    super.run();
    return (EZReportJob) job;
  }

  private static void choose(Control control, Set<String> names) {
    if (control instanceof List) {
      List list = (List) control;
      list.deselectAll();
      Set<String> chosen = new HashSet<String>();
      for (int i = 0; i < list.getItemCount(); i++) {
        if (names.contains(list.getItem(i))) {
          list.select(i);
          chosen.add(list.getItem(i));
        }
      }
      if (!chosen.isEmpty()) {
        names.removeAll(chosen);
        list.notifyListeners(SWT.DefaultSelection, new Event());
      }
    } else if (control instanceof Button && (control.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0) {
      Button button = (Button) control;
      if (names.remove(button.getText())) {
        if ((button.getStyle() & SWT.RADIO) != 0) {
          for (Control sibling : button.getParent().getChildren()) {
            if (sibling instanceof Button && (sibling.getStyle() & SWT.RADIO) != 0) {
              ((Button) sibling).setSelection(false);
            }
          }
        }
        button.setSelection(true);
        button.notifyListeners(SWT.Selection, new Event());
      }
    } else if (control instanceof Composite) {
      for (Control child : ((Composite) control).getChildren()) {
        choose(child, names);
      }
    }
  }
}
