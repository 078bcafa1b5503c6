/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.common.ui.listselection;

/**
 * An item a selection list shows by name.
 */
public interface Listable {
  String getListableName();
}
