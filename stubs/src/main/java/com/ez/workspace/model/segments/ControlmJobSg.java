/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.workspace.model.segments;

/**
 * Id segment of a JCL job that runs as a Control-M job: the Control-M job's name and general id.
 */
public class ControlmJobSg {
  private final String jobName;
  private final Integer jobGeneralId;

  public ControlmJobSg(String jobName, Integer jobGeneralId) {
    this.jobName = jobName;
    this.jobGeneralId = jobGeneralId;
  }

  public String getJobName() {
    return jobName;
  }

  public Integer getJobGeneralId() {
    return jobGeneralId;
  }
}
