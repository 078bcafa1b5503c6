/*
 * Opens the analysis browser view on the UI thread and hands it an action context, so the CA7
 * macro view descriptor's action runs there. The context carries the descriptor's id and a data
 * map that is built from this analysis's context values. makeID gives each instance an ID with one
 * segment that refers to the instance itself, and the analysis reports its scope as not shared.
 * continueAnalysisForLocal is the path that builds the context and launches the browser.
 */
package com.ez.analysis.mainframe.usage.ca7;

import com.ez.analysisbrowser.actions.AbstractActionContext;
import com.ez.analysisbrowser.actions.IActionContext;
import com.ez.analysisbrowser.views.AnalysisBrowserView;
import com.ez.internal.analysis.AnalysisType;
import com.ez.internal.id.EZEntityID;
import com.ez.workspace.analysis.AbstractAnalysis;
import com.ez.workspace.analysis.EZAnalysisType;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.model.segments.AnalysisIDSegment;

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

public class CA7MacroViewAnalysis extends AbstractAnalysis {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\u00c2\u00a9 Copyright Example Corp. 2003, 2018.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
  private static final Logger L = LoggerFactory.getLogger(CA7MacroViewAnalysis.class);

  @Override
  protected AbstractAnalysisJob getJob(final EZEntityID id) {
    return null;
  }
  
  @Override
  protected EZEntityID makeID() {
      // The ID holds a single AnalysisIDSegment built from this analysis instance.
      EZEntityID id = new EZEntityID();
      AnalysisIDSegment sg = new AnalysisIDSegment(this);
      id.addSegment(sg);
      return id;
  }
  
  
  @Override
  protected AnalysisType getAnalysisType() {
    return AnalysisType.CA7_MACROVIEW_ACTION;
  }
  
  
  @Override
  public boolean scopeIsShared() {
    return false;
  }

  @Override
  protected void continueAnalysisForLocal() {
    
    
    // The anonymous context reads this analysis's context values each time getData runs, not when
    // the context is built, so later changes to them are seen.
    final IActionContext state = new AbstractActionContext() {
      @Override
      public String getId() {
        return CA7MacroViewDescriptor.CA7_MACROVIEW_USAGE;
      }
      
      @Override
      public Map<String, Object> getData() {
        // Each call returns a new map. The "input_list" value is always stored under
        // ANALYSIS_TYPE_INPUTS, even when it is null, while "projects" is added only when it is
        // non-null.
        Map<String,Object> data = new HashMap<String,Object>();
        List list = CA7MacroViewAnalysis.this.getContextListValue("input_list");
        data.put("ANALYSIS_TYPE_INPUTS", list);
        if(CA7MacroViewAnalysis.this.getContextValue("projects")!=null){
          data.put("projects", CA7MacroViewAnalysis.this.getContextValue("projects"));
        }
        return data;
      }

    };
    
    
    // syncExec blocks the calling thread until the runnable has finished on the SWT display
    // thread, where workbench and view calls must run.
    Display.getDefault().syncExec(new Runnable() {
      @Override
      public void run() {
        L.error("INCOMPLETE. do some coding here");
        // activate the view where analysis is opened
        String id = CA7MacroViewDescriptor.CA7_MACROVIEW_USAGE;
        try {
          IWorkbench workbench = PlatformUI.getWorkbench();
          IWorkbenchPage activePage = workbench.getActiveWorkbenchWindow().getActivePage();
          // showView opens the view by its id, or brings it to the front, and returns the part.
          // The part is cast to the browser view so that launch can receive this analysis's type
          // and the context above.
          AnalysisBrowserView analysisBrowserViewPart = (AnalysisBrowserView)activePage.showView("com.ez.analysisbrowser.views.AnalysisBrowserView");
          EZAnalysisType analysisType = CA7MacroViewAnalysis.this.getType();
          analysisBrowserViewPart.launch(analysisType, state);
        } catch (PartInitException e) {
          // A failure to create the view is logged together with the descriptor id, and the
          // runnable then ends.
          L.error("while activating view: " + id, e);
        }
      }
    });
    
  }
  
  
}
