/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.generation.common.datasource;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;

/**
 * Base of the reports' data sources: the report moves to the next record through nextItem.
 */
public abstract class AbstractReportDataSource implements JRDataSource {

  /** @return true while there is a current item */
  public abstract boolean nextItem() throws JRException;

  @Override
  public boolean next() throws JRException {
    return nextItem();
  }
}
