/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.generation.common.datasource;

import java.util.Arrays;
import java.util.List;

import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;

/**
 * Rows of text for a subreport or a list: a field takes the value of the column of its name.
 */
public class SubreportDataSource implements JRRewindableDataSource {
  private final List<String> columns;
  private final List<Object[]> rows;
  private int index = -1;

  public SubreportDataSource(String[] columns, List<Object[]> rows) {
    this.columns = Arrays.asList(columns);
    this.rows = rows;
  }

  @Override
  public boolean next() {
    return ++index < rows.size();
  }

  /** @return the value of the field's column in the current row; null for an unknown column */
  @Override
  public Object getFieldValue(JRField field) {
    int col = columns.indexOf(field.getName());
    return col < 0 ? null : rows.get(index)[col];
  }

  @Override
  public void moveFirst() {
    index = -1;
  }
}
