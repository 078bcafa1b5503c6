package com.ez.analysis.mainframe.usage.model;

import com.ez.analysis.mainframe.db.Row;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of the results tree: its type and name, its children, the repository rows that end
 * at it, its properties and the source file it opens.
 */
public class ResultElement {

	private final ResultElementType type;
	private final String name;
	private final List<ResultElement> children = new ArrayList<ResultElement>();
	private final List<Row> rows = new ArrayList<Row>();
	private final Map<String, Object> properties = new HashMap<String, Object>();
	private FileAttribute fileAttribute;

	/**
	 * @param type the element's type; null for the root of a results tree
	 * @param name the element's name
	 */
	public ResultElement(ResultElementType type, String name) {
		this.type = type;
		this.name = name;
	}

	public ResultElementType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public List<ResultElement> getChildren() {
		return children;
	}

	/**
	 * @return the child of the given type and name, or null
	 */
	public ResultElement getChild(ResultElementType childType, String childName) {
		for (ResultElement c : children) {
			if (c.type == childType && c.name.equals(childName)) {
				return c;
			}
		}
		return null;
	}

	public void addChild(ResultElement child) {
		children.add(child);
	}

	/**
	 * @return the rows whose deepest element is this one
	 */
	public List<Row> getRows() {
		return rows;
	}

	public void addRow(Row row) {
		rows.add(row);
	}

	public void addProperty(String key, Object value) {
		properties.put(key, value);
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}

	public FileAttribute getFileAttribute() {
		return fileAttribute;
	}

	public void setFileAttribute(FileAttribute fileAttribute) {
		this.fileAttribute = fileAttribute;
	}

	/**
	 * The source file an element opens: the program type of the file, its path and the row the
	 * element starts at.
	 */
	public static class FileAttribute {

		private final String programType;
		private final String path;
		private final Integer startRow;

		public FileAttribute(String programType, String path, Integer startRow) {
			this.programType = programType;
			this.path = path;
			this.startRow = startRow;
		}

		public String getProgramType() {
			return programType;
		}

		public String getPath() {
			return path;
		}

		public Integer getStartRow() {
			return startRow;
		}
	}
}
