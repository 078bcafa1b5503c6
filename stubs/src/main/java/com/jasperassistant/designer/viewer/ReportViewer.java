/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.jasperassistant.designer.viewer;

import net.sf.jasperreports.engine.JasperPrint;

/**
 * Viewer of a filled report; here it only holds the document.
 */
public class ReportViewer {
  private JasperPrint document;

  public void setDocument(JasperPrint document) {
    this.document = document;
  }

  public JasperPrint getDocument() {
    return document;
  }
}
