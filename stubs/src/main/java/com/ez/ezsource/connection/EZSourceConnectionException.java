/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.ezsource.connection;

/**
 * A failure of the repository connection.
 */
public class EZSourceConnectionException extends Exception {
  private static final long serialVersionUID = 1L;

  public EZSourceConnectionException(String message, Throwable cause) {
    super(message, cause);
  }
}
