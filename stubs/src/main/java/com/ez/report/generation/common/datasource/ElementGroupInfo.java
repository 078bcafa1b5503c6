/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.report.generation.common.datasource;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;

/**
 * A group of a report as a data source of one record: its group element (field "groupElem") and
 * the rows of the group (field "dataSource").
 */
public class ElementGroupInfo implements JRRewindableDataSource {
  private final String groupElem;
  private SubreportDataSource dataSource;
  private boolean read;

  public ElementGroupInfo(String groupElem) {
    this.groupElem = groupElem;
  }

  public String getGroupElem() {
    return groupElem;
  }

  public SubreportDataSource getDataSource() {
    return dataSource;
  }

  public void setDataSource(SubreportDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public boolean next() {
    boolean first = !read;
    read = true;
    return first;
  }

  @Override
  public Object getFieldValue(JRField field) throws JRException {
    if ("groupElem".equals(field.getName())) {
      return groupElem;
    }
    return "dataSource".equals(field.getName()) ? dataSource : null;
  }

  @Override
  public void moveFirst() {
    read = false;
  }
}
