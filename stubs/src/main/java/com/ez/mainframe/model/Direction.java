/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.mainframe.model;

/**
 * Direction of a call chain.
 */
public enum Direction {
  FORWARD,
  BACKWARD
}
