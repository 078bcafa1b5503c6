/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.application.ui;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Images of the report plug-in; the stand-in has none of its own.
 */
public class PluginImages {
  private PluginImages() {
  }

  public static ImageDescriptor getDescriptor4Library(Integer libType) {
    return ImageDescriptor.getMissingImageDescriptor();
  }
}
