/*
 * Checks the CA7 macro view end to end: the analysis filter must take exactly one project as
 * input, and the descriptor that the adapter factory gives must be embedded and build a view made
 * of a label and a virtual table.
 */
package com.ez.analysis.mainframe.usage.ca7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ez.analysisbrowser.actions.IAction;
import com.ez.analysisbrowser.actions.IActionDescriptor;
import com.ez.internal.analysis.config.inputs.EZSourceProgram;
import com.ez.internal.analysis.config.inputs.EZSourceProjectInputType;
import com.ez.internal.id.EZEntityID;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.Test;

/**
 * The CA7 macro view, from the analysis to the browser's label and lazy table.
 */
public class CA7MacroViewTest {

  @Test
  public void filterAcceptsOneProjectOnly() {
    CA7AnalysisFilter filter = new CA7AnalysisFilter();
    EZSourceProjectInputType project = new EZSourceProjectInputType();
    assertTrue(filter.checkAnalysisAvailability(Collections.singletonList(project)));
    assertFalse(filter.checkAnalysisAvailability(Collections.emptyList()));
    // The same project given twice still makes two inputs and is refused; a program input is
    // refused below.
    assertFalse(filter.checkAnalysisAvailability(Arrays.asList(project, project)));
    assertFalse(filter.checkAnalysisAvailability(
        Collections.singletonList(new EZSourceProgram("PAYROLL", new EZEntityID()))));
  }

  @Test
  public void browserShowsLabelAndLazyTable() {
    CA7MacroViewDescriptorFactory factory = new CA7MacroViewDescriptorFactory();
    AdapterManager.getDefault().registerAdapters(factory, CA7MacroViewAnalysis.class);
    CA7MacroViewAnalysis analysis = new CA7MacroViewAnalysis();
    IActionDescriptor descriptor = Adapters.adapt(analysis, IActionDescriptor.class);
    assertEquals(CA7MacroViewDescriptor.CA7_MACROVIEW_USAGE, descriptor.getId());
    assertTrue(descriptor.isEmbedded());
    assertTrue(descriptor.getAction() instanceof CA7SearchAction);
    // The factory only adapts to the descriptor, so the action is reached through
    // descriptor.getAction().
    assertNull(factory.getAdapter(analysis, IAction.class));

    Shell shell = new Shell(Display.getDefault());
    try {
      // The casts below rely on the view's first child being the label and its second the table.
      Composite view = descriptor.getResultViewer().create(shell, descriptor.getAction(), null);
      assertEquals("cucurigu", ((Label) view.getChildren()[0]).getText());
      Table table = (Table) view.getChildren()[1];
      // With SWT.VIRTUAL the items are created on demand, so the count can be 1000 without filling
      // every row up front.
      assertTrue((table.getStyle() & SWT.VIRTUAL) != 0);
      assertEquals(1000, table.getItemCount());
      // rows are filled when the table asks for them, cycling over the three-element input
      assertEquals("999: ala", table.getItem(999).getText());
      assertEquals("500: portocala", table.getItem(500).getText());
      assertEquals("1: bala", table.getItem(1).getText());
    } finally {
      // Disposing the shell also disposes the view and table, even when an assertion fails.
      shell.dispose();
    }
  }
}
