/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.application.utils;

/**
 * Library types: the repository's type value, its code and its text.
 */
public class Utils {
  private static final String[] LIB_TYPES = {"UNDEFINED", "PDS", "LIBRARIAN", "PANVALET", "NATURAL"};
  private static final String[] LIB_TYPE_TEXTS = {"Undefined", "PDS", "Librarian", "Panvalet", "Natural"};

  private Utils() {
  }

  /** @return the code of the type value, 0 (undefined) for an unknown or missing value */
  public static Integer getIntegerLibType(String libType) {
    for (int i = 0; i < LIB_TYPES.length; i++) {
      if (LIB_TYPES[i].equalsIgnoreCase(libType)) {
        return i;
      }
    }
    return 0;
  }

  public static String getExternalizedType4Library(Integer code) {
    return code == null || code < 0 || code >= LIB_TYPE_TEXTS.length ? LIB_TYPE_TEXTS[0] : LIB_TYPE_TEXTS[code];
  }
}
