/*
 * Builds the result area for the CA7 macro view: a composite holding a label with fixed text and a
 * virtual table viewer fed by a lazy content provider over a three-string input. Each call to
 * create builds new widgets under the given parent, and the action and manager arguments are not
 * used.
 */
package com.ez.analysis.mainframe.usage.ca7;

import com.ez.analysisbrowser.actions.IAction;
import com.ez.analysisbrowser.actions.IActionManager;
import com.ez.analysisbrowser.actions.IResultViewer;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * 
 * A viewer showing a label and a virtual table backed by a lazy content provider.
 *
 */
public class LongResultsViewer implements IResultViewer {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  @Override
  public Composite create(Composite parent, IAction action, IActionManager manager) {
    Composite c = new Composite(parent, SWT.NONE);
    // FillLayout divides the composite evenly between the label and the table, in the order they
    // are created.
    c.setLayout(new FillLayout());
    
    Label l = new Label(c, SWT.NONE);
    l.setText("cucurigu");
    
    
    TableViewer v = new TableViewer(c, SWT.VIRTUAL);
    v.setContentProvider(new LazyTableContentProvider(200, 20));
    v.setUseHashlookup(true);
    String[] model = new String[] {"ala", "bala", "portocala"};
    v.setInput(model);
    
    // The table reports 1000 rows although the input holds only three strings; with SWT.VIRTUAL,
    // rows are filled on demand through the lazy content provider.
    v.setItemCount(1000);

    
    return c;
  }

}
