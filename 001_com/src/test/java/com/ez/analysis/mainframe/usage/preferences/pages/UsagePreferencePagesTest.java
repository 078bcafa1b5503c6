/*
 * Opens the sixteen usage preference pages in a JFace preference dialog, edits their text fields
 * and check boxes through SWT events as a user would, presses OK and checks the stored values.
 * Each text field first gets -1 to raise the page's limit error, then a new number counting up
 * from 101, so that every stored limit can be found afterwards in the saved file. The store writes
 * to the file named by a system property, and the test picks a temporary path when none is set. A
 * display is needed.
 */
package com.ez.analysis.mainframe.usage.preferences.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ez.analysis.mainframe.usage.internal.Messages;
import com.ez.analysis.mainframe.usage.preferences.PreferencesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

/**
 * P1: the 16 usage pages in a preference dialog, edited through their controls.
 */
public class UsagePreferencePagesTest {

  /**
   * The order here fixes which number each field gets: the assertions expect 101 in the first
   * field of the IMSDB page and 135 in the last field of the TPMSX page.
   */
  private static final Class<?>[] PAGES = {MainframeUsageGeneralPreferencesPage.class,
      IMSDBUsagePreferencesPage.class, IncludeUsagePreferencesPage.class,
      JobUsageInventoryPreferencesPage.class, MQUsagePreferencesPage.class,
      NaturalUsagePreferencesPage.class, NaturalVarUsagePreferencesPage.class,
      OpenTPUsagePreferencesPage.class, PL1UsagePreferencesPage.class,
      PL1VarUsagePreferencesPage.class, PgmUsageInJobsPreferencesPage.class,
      ProcUsageInJobsPreferencesPage.class, SCLUsagePreferencesPage.class,
      SQLTableFieldUsagePreferencesPage.class, SQLTableUsagePreferencesPage.class,
      TPMSXUsagePreferencesPage.class};

  @Test
  public void pagesValidateAndStore() throws Exception {
    if (System.getProperty(PreferencesUtils.PREFERENCES_FILE_PROPERTY) == null) {
      // Creating and then deleting the temporary file reserves a unique name while leaving no file
      // at that path.
      File f = File.createTempFile("usage", ".prefs");
      f.delete();
      System.setProperty(PreferencesUtils.PREFERENCES_FILE_PROPERTY, f.getPath());
    }
    File file = new File(System.getProperty(PreferencesUtils.PREFERENCES_FILE_PROPERTY));
    PreferenceManager manager = new PreferenceManager();
    List<PreferenceNode> nodes = new ArrayList<PreferenceNode>();
    for (Class<?> c : PAGES) {
      PreferenceNode node = new PreferenceNode(c.getSimpleName(),
          (PreferencePage) c.getDeclaredConstructor().newInstance());
      manager.addToRoot(node);
      nodes.add(node);
    }
    // create builds the dialog shell and its tree; a page's controls are only checked after its
    // node is selected below.
    PreferenceDialog dialog = new PreferenceDialog(new Shell(Display.getDefault()), manager);
    dialog.create();

    int value = 100;
    for (PreferenceNode node : nodes) {
      // Selecting the node in the tree makes the dialog show that page, which is why its control
      // can be asserted visible.
      dialog.getTreeViewer().setSelection(new StructuredSelection(node));
      PreferencePage page = (PreferencePage) node.getPage();
      assertTrue(node.getId(), page.getControl().getVisible());
      List<Control> controls = new ArrayList<Control>();
      collect(page.getControl(), controls);
      // Expected text of the page's limit error, formatted with Integer.MAX_VALUE as the bound.
      String error = Messages.getString(page.getClass(), "generic.integer.limit.error.message",
          new Object[] {Integer.MAX_VALUE});
      for (Control c : controls) {
        if (c instanceof Text) {
          if (page instanceof NaturalUsagePreferencesPage) {
            // Every text field of the Natural page must show the default 50 before it is edited.
            assertEquals("50", ((Text) c).getText());
          }
          type((Text) c, "-1");
          assertFalse(node.getId(), page.isValid());
          assertEquals(error, page.getErrorMessage());
          // The counter is raised before use, so the fields get 101, 102 and so on in order, each
          // value unique.
          type((Text) c, String.valueOf(++value));
          assertTrue(node.getId(), page.isValid());
          assertNull(page.getErrorMessage());
        } else if (c instanceof Button && (c.getStyle() & SWT.CHECK) != 0) {
          ((Button) c).setSelection(true);
          // setSelection sends no event by itself, so the selection listener is notified by hand
          // to make the page record the change.
          c.notifyListeners(SWT.Selection, new Event());
        }
      }
    }
    // 135 means exactly 35 text fields across all pages.
    assertEquals(135, value);

    List<Control> buttons = new ArrayList<Control>();
    collect(dialog.getShell(), buttons);
    for (Control c : buttons) {
      // The OK button is found by the id stored as its data; pressing it must store the pages and
      // close the dialog, leaving no shell.
      if (Integer.valueOf(IDialogConstants.OK_ID).equals(c.getData())) {
        c.notifyListeners(SWT.Selection, new Event());
      }
    }
    assertNull(dialog.getShell());

    IPreferenceStore store = PreferencesUtils.getPreferenceStore();
    Properties saved = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      saved.load(in);
    }
    // The store and the raw file are both read, so a value is proved to have reached the file
    // itself and not only the store.
    assertTrue(store.getBoolean("limit query results"));
    assertEquals("true", saved.getProperty("display defined var in include"));
    assertEquals(101, store.getInt("IMSDBUsageIMSDBDatabaseTypeLimit"));
    assertEquals("135", saved.getProperty("TPMSXUsageStmtTypeLimit"));
    // Every number typed, 101 through 135, must be in the file, proving each field was stored.
    for (int v = 101; v <= value; v++) {
      assertTrue(saved.containsValue(String.valueOf(v)));
    }
  }

  /** Types the text into the field as a user would: its editor checks on key release. */
  private static void type(Text text, String s) {
    text.setText(s);
    // setText alone does not run the field's check, which listens for key release.
    text.notifyListeners(SWT.KeyUp, new Event());
  }

  /**
   * Collects the control itself and then all its descendants depth first, so nested fields and the
   * dialog's buttons are included.
   */
  private static void collect(Control control, List<Control> into) {
    into.add(control);
    if (control instanceof Composite) {
      for (Control child : ((Composite) control).getChildren()) {
        collect(child, into);
      }
    }
  }
}
