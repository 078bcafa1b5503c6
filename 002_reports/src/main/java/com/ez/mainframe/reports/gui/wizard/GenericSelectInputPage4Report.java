package com.ez.mainframe.reports.gui.wizard;

import com.ez.common.ui.listselection.Listable;
import com.ez.ezsource.connection.EZSourceConnection;
import com.ez.ezsource.connection.EZSourceConnectionException;
import com.ez.mainframe.reports.gui.internal.Messages;
import com.ez.report.application.ui.collectors.BridgeResourcesCollectorAdapter;
import com.ez.report.application.ui.wizard.PrepareReportWizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard page choosing the resources of a report from two lists: the available resources (left,
 * given by the resources collector) and the selected ones (right). A double click or the buttons
 * move the chosen items from one list to the other. The selected resources go to the wizard's
 * parameter {@link PrepareReportWizard#INPUTS}; the page is complete when at least one is selected.
 * 
 * @param <T>
 *            the type of the resources; a {@link Listable} is shown by its listable name, any other
 *            by its text
 */
public class GenericSelectInputPage4Report<T> extends WizardPage {

	private static final Logger L = LoggerFactory.getLogger(GenericSelectInputPage4Report.class);

	private final boolean useFilters;
	private final boolean sorted;
	private String leftGroupLabel = ""; //$NON-NLS-1$
	private String rightGroupLabel = ""; //$NON-NLS-1$
	private BridgeResourcesCollectorAdapter<T> resourcesCollector;
	private final List<T> available = new ArrayList<T>();
	private final List<T> selected = new ArrayList<T>();
	private org.eclipse.swt.widgets.List availableList;
	private org.eclipse.swt.widgets.List selectedList;

	/**
	 * Constructor.
	 * 
	 * @param pageName
	 *            The page name.
	 * @param useFilters
	 *            Whether the collector applies the client's filters.
	 * @param sorted
	 *            Whether the available resources are shown in their natural order rather than in the
	 *            collector's.
	 */
	public GenericSelectInputPage4Report(String pageName, boolean useFilters, boolean sorted) {
		super(pageName);
		this.useFilters = useFilters;
		this.sorted = sorted;
		setTitle(Messages.getString(GenericSelectInputPage4Report.class, "title")); //$NON-NLS-1$
	}

	public void setLeftGroupLabel(String label) {
		leftGroupLabel = label;
	}

	public void setRightGroupLabel(String label) {
		rightGroupLabel = label;
	}

	public void setResourcesCollector(BridgeResourcesCollectorAdapter<T> collector) {
		resourcesCollector = collector;
	}

	/**
	 * {@inheritDoc}
	 */
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		availableList = createList(composite, leftGroupLabel);
		Composite buttons = new Composite(composite, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		Button add = new Button(buttons, SWT.PUSH);
		add.setText(">"); //$NON-NLS-1$
		Button remove = new Button(buttons, SWT.PUSH);
		remove.setText("<"); //$NON-NLS-1$
		selectedList = createList(composite, rightGroupLabel);

		add.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				move(availableList, available, selected);
			}
		});
		remove.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				move(selectedList, selected, available);
			}
		});
		// A double click moves the marked items of a list; a plain selection only marks them.
		availableList.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				move(availableList, available, selected);
			}
		});
		selectedList.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				move(selectedList, selected, available);
			}
		});
		setControl(composite);
		loadResources();
	}

	private org.eclipse.swt.widgets.List createList(Composite parent, String label) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(label);
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		org.eclipse.swt.widgets.List list = new org.eclipse.swt.widgets.List(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 200;
		data.heightHint = 250;
		list.setLayoutData(data);
		return list;
	}

	/**
	 * Fills the available list from the collector and empties the selection.
	 */
	protected void loadResources() {
		available.clear();
		selected.clear();
		setErrorMessage(null);
		if (resourcesCollector != null) {
			try {
				available.addAll(resourcesCollector.collect(useFilters, Collections.<String> emptySet(),
						EZSourceConnection.getInstance()));
			} catch (EZSourceConnectionException e) {
				L.error("cannot read the resources", e); //$NON-NLS-1$
				setErrorMessage(e.getMessage());
			}
		}
		refresh();
	}

	private void move(org.eclipse.swt.widgets.List list, List<T> from, List<T> to) {
		int[] indices = list.getSelectionIndices();
		List<T> moved = new ArrayList<T>();
		for (int i : indices) {
			moved.add(from.get(i));
		}
		from.removeAll(moved);
		to.addAll(moved);
		refresh();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void refresh() {
		if (sorted) {
			Collections.sort((List) available);
		}
		availableList.setItems(labels(available));
		selectedList.setItems(labels(selected));
		((PrepareReportWizard) getWizard()).setParameter(PrepareReportWizard.INPUTS, new ArrayList<T>(selected));
		if (selected.isEmpty()) {
			setMessage(Messages.getString(GenericSelectInputPage4Report.class, "select.none")); //$NON-NLS-1$
		} else {
			setMessage(null);
		}
		setPageComplete(!selected.isEmpty());
	}

	private String[] labels(List<T> items) {
		String[] labels = new String[items.size()];
		for (int i = 0; i < labels.length; i++) {
			T item = items.get(i);
			labels[i] = item instanceof Listable ? ((Listable) item).getListableName() : String.valueOf(item);
		}
		return labels;
	}
}
