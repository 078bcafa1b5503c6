package com.ez.analysis.mainframe.usage;

import com.ez.analysisbrowser.actions.AbstractActionContext;
import com.ez.analysisbrowser.actions.IActionContext;
import com.ez.analysisbrowser.views.AnalysisBrowserView;
import com.ez.internal.id.EZEntityID;
import com.ez.workspace.analysis.AbstractAnalysis;
import com.ez.workspace.analysis.EZAnalysisType;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the usage analyses. A usage analysis runs locally: it opens the analysis browser, which
 * finds the analysis's descriptor through its adapter factory and runs the descriptor's action on
 * the context of {@link #getInputContext()}.
 */
public abstract class AbstractUsageAnalysis extends AbstractAnalysis {

	private static final Logger L = LoggerFactory.getLogger(AbstractUsageAnalysis.class);

	/** Context value holding the selected inputs. */
	public static final String INPUT_LIST = "input_list"; //$NON-NLS-1$

	/** Key of the selected inputs in the data of the input context. */
	public static final String ANALYSIS_TYPE_INPUTS = "ANALYSIS_TYPE_INPUTS"; //$NON-NLS-1$

	private static final String ANALYSIS_BROWSER_VIEW_ID = "com.ez.analysisbrowser.views.AnalysisBrowserView"; //$NON-NLS-1$

	/**
	 * @return the id of the analysis's descriptor and state
	 */
	protected abstract String getUsageAnalysisId();

	@Override
	protected AbstractAnalysisJob getJob(EZEntityID id) {
		return null;
	}

	@Override
	public boolean scopeIsShared() {
		return false;
	}

	/**
	 * @return the context the analysis browser hands to the descriptor's action: its id is
	 *         {@link #getUsageAnalysisId()}, its data the selected inputs under
	 *         {@link #ANALYSIS_TYPE_INPUTS}
	 */
	public IActionContext getInputContext() {
		// getData reads the context values on each call, so later changes are picked up
		return new AbstractActionContext() {
			@Override
			public String getId() {
				return getUsageAnalysisId();
			}

			@Override
			public Map<String, Object> getData() {
				Map<String, Object> data = new HashMap<String, Object>();
				List<?> list = getContextListValue(INPUT_LIST);
				data.put(ANALYSIS_TYPE_INPUTS, list);
				return data;
			}
		};
	}

	@Override
	protected void continueAnalysisForLocal() {
		final IActionContext state = getInputContext();
		// workbench and view calls need the display thread
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				try {
					IWorkbench workbench = PlatformUI.getWorkbench();
					IWorkbenchPage activePage = workbench.getActiveWorkbenchWindow().getActivePage();
					AnalysisBrowserView analysisBrowserViewPart = (AnalysisBrowserView) activePage.showView(ANALYSIS_BROWSER_VIEW_ID);
					EZAnalysisType analysisType = AbstractUsageAnalysis.this.getType();
					analysisBrowserViewPart.launch(analysisType, state);
				} catch (PartInitException e) {
					L.error("while activating view: " + getUsageAnalysisId(), e); //$NON-NLS-1$
				}
			}
		});
	}
}
