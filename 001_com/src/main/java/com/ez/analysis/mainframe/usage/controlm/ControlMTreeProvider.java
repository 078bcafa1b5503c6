package com.ez.analysis.mainframe.usage.controlm;

import com.ez.analysis.mainframe.usage.model.ResultsTreeProvider;

/**
 * Tree of the Control-M structure: project, application, folder, job. The project level is always
 * shown; a job without a folder hangs under its application.
 */
public class ControlMTreeProvider extends ResultsTreeProvider {

	public ControlMTreeProvider(ControlMDescriptor descriptor) {
		super(descriptor);
	}

	@Override
	protected boolean showProjects() {
		return true;
	}
}
