/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.mainframe.data.utils;

/**
 * The access methods of an IMS database.
 */
public enum IMSDBAccessType {
  HIDAM,
  HDAM,
  HISAM,
  SHISAM,
  GSAM,
  HSAM,
  SHSAM,
  LOGICAL,
  DEDB,
  MSDB
}
