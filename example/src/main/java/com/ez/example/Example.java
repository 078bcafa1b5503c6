/*
 * Command-line driver that plays the host for the usage analyses and the reports. Classes are
 * named by strings and built by reflection. The usage and report commands first run an SQL script
 * into the EZSourceConnection singleton. usage then turns "kind:name" arguments into inputs, asks
 * the analysis filter whether it accepts them, registers the adapter factory and runs the adapted
 * action, printing the result tree and its CSV. report runs a report analysis through its wizard
 * with the given choices and writes a PDF and a CSV, prefs shows the preference pages in one
 * dialog, and ca7 shows one result viewer until its window is closed.
 */
package com.ez.example;

import com.ez.analysis.mainframe.usage.AbstractUsageAnalysis;
import com.ez.analysis.mainframe.usage.UsageAnalysisFilter;
import com.ez.analysis.mainframe.usage.adapters.CsvExportDescriptor;
import com.ez.analysis.mainframe.usage.ca7.CA7MacroViewAnalysis;
import com.ez.analysis.mainframe.usage.ca7.CA7MacroViewDescriptorFactory;
import com.ez.analysis.mainframe.usage.adapters.UsageStateAdapter;
import com.ez.analysis.mainframe.usage.model.ResultElement;
import com.ez.analysis.mainframe.usage.preferences.PreferencesUtils;
import com.ez.analysisbrowser.actions.IAction;
import com.ez.analysisbrowser.actions.IActionDescriptor;
import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.internal.analysis.config.inputs.EZObjectType;
import com.ez.internal.id.EZEntityID;
import com.ez.internal.utils.CSVWriter;
import com.ez.mainframe.model.ProjectInfo;
import com.ez.report.application.viewer.execution.EZReportAnalysis;
import com.ez.report.application.viewer.execution.EZReportJob;
import com.ez.workspace.analysis.filters.EZInputParamFilter;
import com.ez.workspace.model.segments.ControlmJobSg;
import com.ez.workspace.model.segments.EZSourceProgramIDSg;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.IPreferencePage;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Does the host's part for the two plug-ins, as the client would: it registers the parts'
 * analyses, filters and adapter factories (the client reads them from the plug-ins' manifests),
 * loads a repository script into the repository stand-in, runs an analysis or report on the given
 * inputs and prints its result. Commands:
 * <pre>
 * usage &lt;Analysis&gt; &lt;repository.sql&gt; &lt;kind:name...&gt;
 * report &lt;Analysis&gt; &lt;repository.sql&gt; &lt;selection...&gt;
 * prefs
 * ca7
 * </pre>
 */
public class Example {

  /**
   * create puts this prefix in front of any name that does not start with "com.", so
   * "cobol.CobolUsageAnalysis" resolves inside this package. Entries that already start with
   * "com." are used unchanged.
   */
  private static final String USAGE = "com.ez.analysis.mainframe.usage.";

  /** Usage analyses: name, analysis class, its analysis filter (or null), its adapter factory. */
  private static final String[][] ANALYSES = {
      {"CobolUsageAnalysis", "cobol.CobolUsageAnalysis", "cobol.CobolAnalysisFilter", "cobol.CobolDescriptorFactory"},
      {"CobolVarUsageAnalysis", "cobolvar.CobolVarUsageAnalysis", "cobolvar.CobolVarAnalysisFilter", "cobolvar.CobolVarDescriptorFactory"},
      {"NaturalUsageAnalysis", "natural.NaturalUsageAnalysis", "natural.NaturalAnalysisFilter", "natural.NaturalDescriptorFactory"},
      {"NaturalVarUsageAnalysis", "naturalvar.NaturalVarUsageAnalysis", "naturalvar.NaturalVarAnalysisFilter", "naturalvar.NaturalVarDescriptorFactory"},
      {"PL1UsageAnalysis", "pl1.PL1UsageAnalysis", "pl1.PL1AnalysisFilter", "pl1.PL1DescriptorFactory"},
      {"PL1VarUsageAnalysis", "pl1var.PL1VarUsageAnalysis", "pl1var.PL1VarAnalysisFilter", "pl1var.PL1VarDescriptorFactory"},
      {"ControlMAnalysis", "controlm.ControlMAnalysis", "controlm.ControlMAnalysisFilter", "controlm.ControlMDescriptorFactory"},
      {"IDMSUsageAnalysis", "idms.IDMSUsageAnalysis", "idms.IDMSAnalysisFilter", "idms.IDMSDescriptorFactory"},
      {"IDMSXUsageAnalysis", "idmsx.IDMSXUsageAnalysis", "idmsx.IDMSXAnalysisFilter", "idmsx.IDMSXDescriptorFactory"},
      {"DDCLDictionaryUsageAnalysis", "ddcl.dictionary.DDCLDictionaryUsageAnalysis", null, "ddcl.dictionary.DDCLDictionaryDescriptorFactory"},
      {"FilesInDDCLUsageAnalysis", "filesInDdcl.FilesInDDCLUsageAnalysis", null, "filesInDdcl.FilesInDDCLDescriptorFactory"},
      {"PgmInJobUsageAnalysis", "pgmInJob.PgmInJobUsageAnalysis", null, "pgmInJob.PgmInJobDescriptorFactory"},
      {"CatalogApiUsageAnalysis", "com.ibm.ez.analysis.mainframe.usage.catalogapi.CatalogApiUsageAnalysis", null,
          "com.ibm.ez.analysis.mainframe.usage.catalogapi.CatalogApiUsageDescriptorFactory"},
      {"DSInJobAnalysisFilter", null, "dsInJob.DSInJobAnalysisFilter", null},
  };

  /** Report analyses by name. */
  private static final String[] REPORTS = {
      "com.ez.report.application.ezreport.reports.calltree.ddcl.forward.DDCLForwardChainsAnalysis",
      "com.ez.report.application.ezreport.reports.calltree.ddcl.backward.DDCLBackwardChainsAnalysis",
      "com.ez.report.application.ezreport.reports.mainframeperformance.MainframePerformanceAnalysis",
      "com.ez.report.application.ezreport.reports.summary.ddclProjectInventory.DDCLProjectInventoryAnalysis",
      "com.ez.report.application.ezreport.reports.summary.membersInventory.MembersInventoryAnalysis",
  };

  /** The 16 usage preference pages, in the order the preferences dialog lists them. */
  private static final String[] PAGES = {"MainframeUsageGeneralPreferencesPage", "IncludeUsagePreferencesPage",
      "IMSDBUsagePreferencesPage", "JobUsageInventoryPreferencesPage", "MQUsagePreferencesPage",
      "NaturalUsagePreferencesPage", "NaturalVarUsagePreferencesPage", "OpenTPUsagePreferencesPage",
      "PL1UsagePreferencesPage", "PL1VarUsagePreferencesPage", "PgmUsageInJobsPreferencesPage",
      "ProcUsageInJobsPreferencesPage", "SCLUsagePreferencesPage", "SQLTableFieldUsagePreferencesPage",
      "SQLTableUsagePreferencesPage", "TPMSXUsagePreferencesPage"};

  public static void main(String[] args) throws Exception {
    // With no arguments the command is "", which falls through to the help line.
    String command = args.length > 0 ? args[0] : "";
    // usage and report need the command, an analysis name and a script. Any further arguments
    // become inputs, and there may be none.
    if (command.equals("usage") && args.length >= 3) {
      load(args[2]);
      usage(args[1], Arrays.copyOfRange(args, 3, args.length));
    } else if (command.equals("report") && args.length >= 3) {
      load(args[2]);
      report(args[1], Arrays.copyOfRange(args, 3, args.length));
    } else if (command.equals("prefs")) {
      prefs();
    } else if (command.equals("ca7")) {
      ca7();
    } else {
      System.out.println("usage <Analysis> <repository.sql> <kind:name...> | report <Analysis> <repository.sql> <selection...> | prefs | ca7");
    }
  }

  /**
   * The script loads into the shared connection singleton, which the analysis then reads.
   * try-with-resources closes the reader even if runScript throws.
   */
  private static void load(String script) throws Exception {
    try (Reader r = new FileReader(script)) {
      EZSourceConnection.getInstance().runScript(r);
    }
  }

  /**
   * The class must have a public no-argument constructor, and a lookup or construction failure
   * propagates out of main.
   */
  private static Object create(String name) throws Exception {
    return Class.forName(name.startsWith("com.") ? name : USAGE + name).getConstructor().newInstance();
  }

  private static void usage(String name, String[] args) throws Exception {
    // The first column is the lookup key, and an unknown name throws IllegalArgumentException.
    String[] row = Arrays.stream(ANALYSES).filter(a -> a[0].equals(name)).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("no usage analysis " + name));
    List<Object> inputs = new ArrayList<Object>();
    for (String arg : args) {
      inputs.add(input(arg));
    }
    // The filter check runs only when the row names a filter. Rows with a null filter accept any
    // inputs.
    if (row[2] != null && !((EZInputParamFilter) create(row[2])).checkAnalysisAvailability(inputs)) {
      System.out.println("refused: " + name + " does not accept " + Arrays.toString(args));
      return;
    }
    System.out.println("accepted: " + Arrays.toString(args));
    // A row with no analysis class only tests the filter, so the run stops after reporting
    // acceptance.
    if (row[1] == null) {
      return;
    }
    AbstractUsageAnalysis analysis = (AbstractUsageAnalysis) create(row[1]);
    // The factory must be registered for the analysis's class before Adapters.adapt. Without it
    // adapt finds no descriptor and returns null, and getAction then fails.
    AdapterManager.getDefault().registerAdapters((IAdapterFactory) create(row[3]), analysis.getClass());
    // The inputs go into the context before getInputContext is read for the action.
    analysis.setContextValue(AbstractUsageAnalysis.INPUT_LIST, inputs);
    IActionDescriptor descriptor = Adapters.adapt(analysis, IActionDescriptor.class);
    IAction action = descriptor.getAction();
    action.setInputContext(analysis.getInputContext());
    action.execute(null);
    // The results come from the action's output context; the root itself is not printed, only what
    // is below it.
    ResultElement root = ((UsageStateAdapter) action.getOutputContext()).getResults();
    print(root, "");
    CSVWriter csv = new CSVWriter();
    ((CsvExportDescriptor) descriptor).exportCSV(root, csv);
    System.out.print(csv);
  }

  /**
   * Depth first: each child prints as "type name", with two more spaces of indent per level.
   */
  private static void print(ResultElement element, String indent) {
    for (ResultElement child : element.getChildren()) {
      System.out.println(indent + child.getType() + " " + child.getName());
      print(child, indent + "  ");
    }
  }

  /**
   * An input "kind:name". A variable is "variable:name:program:programTypeId", a JCL job that runs
   * under Control-M "job:name:controlmJob:generalId", a CICS dataset "dataset:name:cics".
   */
  private static Object input(String arg) throws Exception {
    // For example, "variable:X:PGM:3" splits into ["variable", "X", "PGM", "3"]. An argument with
    // no name part fails when p[1] is read.
    String[] p = arg.split(":");
    EZEntityID id = new EZEntityID();
    // A variable needs all four parts, and p[3] must parse as an integer.
    if (p[0].equals("variable")) {
      id.addSegment(new EZSourceProgramIDSg(p[2], Integer.valueOf(p[3])));
    } else if (p[0].equals("job") && p.length > 3) {
      id.addSegment(new ControlmJobSg(p[2], Integer.valueOf(p[3])));
    }
    // Kinds are matched on "kind:", so "job" does not match "controlmjob". For example, "set"
    // resolves to EZSourceIDMSSet, and an unknown kind throws.
    String kind = Arrays.asList("program:EZSourceProgram", "project:EZSourceProjectInputType",
        "variable:EZSourceVariable", "dataset:EZSourceDataset", "job:EZJobInputType", "ddname:EZSourceDDName",
        "step:EZSourceJclStep", "record:EZSourceIDMSRecord", "set:EZSourceIDMSSet", "amnode:EZAMNode",
        "application:ControlmApplication", "controlmjob:ControlmJobObjectType").stream()
        .filter(k -> k.startsWith(p[0] + ":")).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("no input kind " + p[0])).split(":")[1];
    EZObjectType input = (EZObjectType) Class.forName("com.ez.internal.analysis.config.inputs." + kind)
        .getConstructor(String.class, EZEntityID.class).newInstance(p[1], id);
    // Any third part marks the dataset with the CICS_DATASET_PROPERTY flag; its value is not read.
    if (p[0].equals("dataset") && p.length > 2) {
      input.setProperty(UsageAnalysisFilter.CICS_DATASET_PROPERTY, Boolean.TRUE);
    }
    return input;
  }

  private static void report(String name, String[] selection) throws Exception {
    // Matching on "." + name ties the short name to one full class name, which create then uses as
    // given.
    String cls = Arrays.stream(REPORTS).filter(r -> r.endsWith("." + name)).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("no report " + name));
    Shell shell = new Shell(Display.getDefault());
    EZReportAnalysis analysis = (EZReportAnalysis) create(cls);
    // The project name is set before running; the tests' "P" shows it coming back as the CSV's
    // second line.
    analysis.setContextValue(EZReportJob.PROJECT_INFO, new ProjectInfo("DEMO"));
    try {
      // The choices are picked in the wizard in the order given.
      EZReportJob job = analysis.runWithChoices(shell, selection);
      job.savePDF(new File(name + ".pdf"));
      String csv = job.getCSV();
      // Both files go to the working directory under the analysis name and replace any earlier
      // ones.
      Files.writeString(new File(name + ".csv").toPath(), csv);
      System.out.println("wrote " + name + ".pdf and " + name + ".csv");
      System.out.print(csv);
    } catch (IllegalStateException e) {
      // a failed build has a cause, the wizard's refusal none
      if (e.getCause() != null) {
        throw e;
      }
      // A refusal reaches here before savePDF, so no files are written.
      System.out.println("refused: " + e.getMessage());
    }
  }

  private static void prefs() throws Exception {
    PreferenceManager manager = new PreferenceManager();
    for (String page : PAGES) {
      // Pages resolve to the usage package's preferences.pages, and the title drops the suffix;
      // for example, "SCLUsagePreferencesPage" becomes "SCLUsage".
      IPreferencePage p = (IPreferencePage) create("preferences.pages." + page);
      p.setTitle(page.replace("PreferencesPage", ""));
      manager.addToRoot(new PreferenceNode(page, p));
    }
    // A JFace dialog blocks in open, so the file path prints only after the dialog closes.
    new PreferenceDialog(new Shell(Display.getDefault()), manager).open();
    System.out.println("preferences stored in " + PreferencesUtils.getPreferencesFile());
  }

  private static void ca7() throws Exception {
    CA7MacroViewAnalysis analysis = new CA7MacroViewAnalysis();
    // The factory is registered before adapt, as in usage.
    AdapterManager.getDefault().registerAdapters(new CA7MacroViewDescriptorFactory(), CA7MacroViewAnalysis.class);
    IActionDescriptor descriptor = Adapters.adapt(analysis, IActionDescriptor.class);
    Display display = Display.getDefault();
    Shell shell = new Shell(display);
    shell.setText(descriptor.getId());
    shell.setLayout(new FillLayout());
    // The viewer is built straight into the shell with the descriptor's own action.
    descriptor.getResultViewer().create(shell, descriptor.getAction(), null);
    shell.open();
    // The event loop keeps main alive until the window is closed.
    while (!shell.isDisposed()) {
      if (!display.readAndDispatch()) {
        display.sleep();
      }
    }
  }
}
