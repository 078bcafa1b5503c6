package com.ez.analysis.mainframe.usage.ca7;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * Lazy content provider of a virtual table whose rows outnumber its input: the row count is the
 * one set on the viewer, and row i shows the input element at i modulo the input's length. Rows
 * are built a page at a time when the table first asks for one of them, and only the most recently
 * used rows are kept.
 */
public class LazyTableContentProvider implements ILazyContentProvider {

  private final int pageSize;
  private TableViewer viewer;
  private Object[] model = new Object[0];
  private final Map<Integer, Object> rows;

  /**
   * @param cacheSize how many built rows are kept
   * @param pageSize how many rows are built at once
   */
  public LazyTableContentProvider(final int cacheSize, int pageSize) {
    this.pageSize = pageSize;
    // access order, so the least recently shown row goes first
    rows = new LinkedHashMap<Integer, Object>(cacheSize, 0.75f, true) {
      private static final long serialVersionUID = 1L;

      @Override
      protected boolean removeEldestEntry(Map.Entry<Integer, Object> eldest) {
        return size() > cacheSize;
      }
    };
  }

  @Override
  public void inputChanged(Viewer v, Object oldInput, Object newInput) {
    viewer = (TableViewer) v;
    model = newInput == null ? new Object[0] : (Object[]) newInput;
    rows.clear();
  }

  /**
   * Gives the table the row at the index, building the page that holds it when it is not kept.
   */
  @Override
  public void updateElement(int index) {
    Object row = rows.get(index);
    if (row == null) {
      int start = index - index % pageSize;
      int end = Math.min(start + pageSize, viewer.getTable().getItemCount());
      for (int i = start; i < end; i++) {
        // distinct rows, as the viewer's hash lookup needs
        rows.put(i, i + ": " + model[i % model.length]);
      }
      row = rows.get(index);
    }
    viewer.replace(row, index);
  }

  @Override
  public void dispose() {
    rows.clear();
  }
}
