/*
 * Action used by the CA7 macro view descriptor. It accepts every context and does not keep the one
 * it is given. Each of its calls only prints a fixed line to standard output, and getOutputContext
 * returns null.
 */
package com.ez.analysis.mainframe.usage.ca7;

import com.ez.analysisbrowser.actions.IAction;
import com.ez.analysisbrowser.actions.IActionContext;

import org.eclipse.core.runtime.IProgressMonitor;

public class CA7SearchAction implements IAction {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  @Override
  public boolean canHandle(IActionContext context) {
    // The context is not examined, so any value, null included, is accepted.
    return true;
  }

  @Override
  public void setInputContext(IActionContext context) {
    System.out.println( "setInputContext" );
  }

  @Override
  public IActionContext getOutputContext() {
    System.out.println( "getOutputContext" );
    return null;
  }

  @Override
  public void execute(IProgressMonitor pmonitor) {
    System.out.println("called execute!");
  }

}
