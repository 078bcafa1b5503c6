/*
 * Adapts a DDCL dictionary usage analysis to an action descriptor: each request for
 * IActionDescriptor builds a new DDCLDictionaryDescriptor, and any other adapter type gets null.
 */
package com.ez.analysis.mainframe.usage.ddcl.dictionary;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Gives the {@link DDCLDictionaryDescriptor} of a {@link DDCLDictionaryUsageAnalysis}.
 */
public class DDCLDictionaryDescriptorFactory implements IAdapterFactory
{

  @SuppressWarnings("rawtypes")
  @Override
  public Object getAdapter(Object adaptableObject, Class adapterType)
  {
    // Identity check, so only IActionDescriptor itself is served, not a subtype of it.
    if (adapterType == IActionDescriptor.class)
    {
      return new DDCLDictionaryDescriptor((DDCLDictionaryUsageAnalysis) adaptableObject);
    }
    return null;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Class[] getAdapterList()
  {
    return new Class[] { IActionDescriptor.class };
  }
}
