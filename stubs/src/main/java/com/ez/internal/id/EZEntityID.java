/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.internal.id;

import java.util.ArrayList;
import java.util.List;

/**
 * Identifies an entity by a list of segments.
 */
public class EZEntityID {
  private final List<Object> segments = new ArrayList<Object>();

  public void addSegment(Object segment) {
    segments.add(segment);
  }

  /** @return the first segment of the given class, or null */
  public <T> T getSegment(Class<T> segmentClass) {
    for (Object s : segments) {
      if (segmentClass.isInstance(s)) {
        return segmentClass.cast(s);
      }
    }
    return null;
  }
}
