/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.common.ui.listselection;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * An image a selection wizard shows for one kind of item, with its text.
 */
public class ImageObj4Wizard {
  private final Integer type;
  private final String text;
  private final ImageDescriptor imageDescriptor;

  public ImageObj4Wizard(Integer type, String text, ImageDescriptor imageDescriptor) {
    this.type = type;
    this.text = text;
    this.imageDescriptor = imageDescriptor;
  }
}
