/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.analysis;

/**
 * An analysis the client can run.
 */
public interface EZAnalysis {
  EZAnalysisType getType();
}
