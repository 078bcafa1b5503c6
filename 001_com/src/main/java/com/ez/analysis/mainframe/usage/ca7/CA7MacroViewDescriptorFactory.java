/*
 * Adapter factory that turns a CA7 macro view analysis into an action descriptor, so each platform
 * adapter lookup for IActionDescriptor receives a new CA7MacroViewDescriptor.
 */
package com.ez.analysis.mainframe.usage.ca7;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Used to create a {@link CA7MacroViewDescriptor} depending on an {@link CA7MacroViewAnalysis}
 * 
 *
 */
public class CA7MacroViewDescriptorFactory implements IAdapterFactory {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  /* (non-Javadoc)
   * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
   */
  @Override
  public Object getAdapter(Object adaptableObject, Class adapterType) {
    // The class is compared by identity, and any other adapter type yields null. The cast throws
    // ClassCastException if the adaptable object is not a CA7MacroViewAnalysis.
    if (adapterType == IActionDescriptor.class) {
      return new CA7MacroViewDescriptor((CA7MacroViewAnalysis)adaptableObject);
    }
    return null;
  }

  /* (non-Javadoc)
   * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
   */
  @Override
  public Class[] getAdapterList() {
    // Lists the single adapter type that getAdapter serves.
    return new Class[] {
        IActionDescriptor.class,
    };
  }

}
