package com.ez.mainframe.reports.gui.internal;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * The reports part as a plug-in: it gives the images kept in its resources.
 */
public class Activator {

	private Activator() {
	}

	/**
	 * @param path
	 *            path of the image in this part's resources, e.g. "icons/chain_arrow.png"
	 * @return the image's descriptor; the missing-image descriptor when there is no such image
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return ImageDescriptor.createFromURL(Activator.class.getResource("/" + path)); //$NON-NLS-1$
	}
}
