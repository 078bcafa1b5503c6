/*
 * Adapts a files-in-DDCL usage analysis to an action descriptor: each request for
 * IActionDescriptor builds a new FilesInDDCLDescriptor, and any other adapter type gets null.
 */
package com.ez.analysis.mainframe.usage.filesInDdcl;

import com.ez.analysisbrowser.actions.IActionDescriptor;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Gives the {@link FilesInDDCLDescriptor} of a {@link FilesInDDCLUsageAnalysis}.
 */
public class FilesInDDCLDescriptorFactory implements IAdapterFactory
{

   @SuppressWarnings("rawtypes")
   @Override
   public Object getAdapter(Object adaptableObject, Class adapterType)
   {
      if (adapterType == IActionDescriptor.class)
      {
         // Any other kind of adaptable object here throws ClassCastException.
         return new FilesInDDCLDescriptor((FilesInDDCLUsageAnalysis) adaptableObject);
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
