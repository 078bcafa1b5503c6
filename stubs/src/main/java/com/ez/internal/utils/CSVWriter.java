/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.utils;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Writes rows of comma-separated values; a value holding a comma, a quote or a line break is
 * quoted, and its quotes doubled.
 */
public class CSVWriter {
  private final Writer out;

  public CSVWriter() {
    this(new StringWriter());
  }

  public CSVWriter(Writer out) {
    this.out = out;
  }

  public void write(String[] values) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < values.length; i++) {
      if (i > 0) {
        sb.append(',');
      }
      String v = values[i] == null ? "" : values[i];
      if (v.indexOf(',') >= 0 || v.indexOf('"') >= 0 || v.indexOf('\n') >= 0) {
        v = '"' + v.replace("\"", "\"\"") + '"';
      }
      sb.append(v);
    }
    sb.append('\n');
    try {
      out.write(sb.toString());
      out.flush();
    } catch (IOException e) {
      throw new IllegalStateException("cannot write CSV", e);
    }
  }

  public void close() {
    try {
      out.close();
    } catch (IOException e) {
      throw new IllegalStateException("cannot close CSV", e);
    }
  }

  /** @return the text written so far, when writing to memory */
  @Override
  public String toString() {
    return out instanceof StringWriter ? out.toString() : super.toString();
  }
}
