package com.ez.analysis.mainframe.usage.model;

import com.ez.analysis.mainframe.db.Row;
import com.ez.analysis.mainframe.usage.UsageDescriptorAdapter;
import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.ui.Utils;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the results tree of a descriptor from its rows. A row gives one element per level: the
 * project (only when the rows hold several projects), then one per filter entry in the entries'
 * order, named by the value of the entry type's name column; a level whose name is null or empty is
 * left out. Equal paths share their elements, and each row is kept by its deepest element.
 */
public class ResultsTreeProvider {

	protected final UsageDescriptorAdapter descriptor;

	private int projectCount;

	public ResultsTreeProvider(UsageDescriptorAdapter descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * @return the root of the tree (no type, named by the descriptor's id)
	 */
	public ResultElement buildTree(List<Row> rows) {
		ResultElement root = new ResultElement(null, descriptor.getId());
		Set<Object> projects = new HashSet<Object>();
		for (Row row : rows) {
			projects.add(row.getColumnValue(DatabaseMetadata.PROJECT_NAME.getName()));
		}
		projectCount = projects.size();
		boolean showProjects = showProjects();
		for (Row row : rows) {
			ResultElement parent = root;
			if (showProjects) {
				parent = getElement(parent, ResultElementType.PROJECT_INFO,
						Utils.null2empty(row.getColumnValue(DatabaseMetadata.PROJECT_NAME.getName())), row);
			}
			for (FilterEntry e : descriptor.getFilterData().getEntries()) {
				String name = getElementName(e, row);
				if (name != null && !name.isEmpty()) {
					parent = getElement(parent, e.getElementType(), name, row);
				}
			}
			parent.addRow(row);
		}
		return root;
	}

	/**
	 * @return the name of the row's element at the entry's level, the value of the type's name
	 *         column; null or empty leaves the level out for the row
	 */
	protected String getElementName(FilterEntry e, Row row) {
		String column = descriptor.getElemTypeToElemNameColumns().get(e.getElementType());
		return column == null ? null : Utils.null2empty(row.getColumnValue(column));
	}

	/**
	 * @return whether the tree shows the project level; when the rows hold several projects
	 */
	protected boolean showProjects() {
		return hasManyProjects();
	}

	public boolean hasManyProjects() {
		return projectCount > 1;
	}

	private ResultElement getElement(ResultElement parent, ResultElementType type, String name, Row row) {
		ResultElement element = parent.getChild(type, name);
		if (element == null) {
			element = new ResultElement(type, name);
			initElement(element, row);
			parent.addChild(element);
		}
		return element;
	}

	/**
	 * Sets up a new element from the first row that reaches it: a program opens its source file.
	 */
	protected void initElement(ResultElement element, Row row) {
		Object path = row.getColumnValue(DatabaseMetadata.PRG_PATH.getName());
		if (element.getType() == ResultElementType.PROGRAM && path != null) {
			Utils.setFileAttribute(element, Utils.null2empty(row.getColumnValue(DatabaseMetadata.PRG_TYPE_ID.getName())),
					path.toString(), (Integer) row.getColumnValue(DatabaseMetadata.PRG_START_ROW.getName()));
		}
	}
}
