package com.ez.analysis.mainframe.usage.model;

import com.ez.analysis.mainframe.usage.adapters.DatabaseMetadata;
import com.ez.analysis.mainframe.usage.model.validation.IntRangePreferenceValidator;
import com.ez.analysis.mainframe.usage.model.validation.Validator;
import com.ez.mainframe.data.results.ResultElementType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One row of an analysis filter: the element type it filters, its attributes (use, element,
 * pattern, limit: see {@link #ENTRY_ATTRIBUTES}), the columns it brings into the results (a
 * column name of {@link DatabaseMetadata} mapped to the SQL expression that gives it) and other
 * named values that the query builder reads, such as "DynamicProcParamName".
 */
public class FilterEntry extends LinkedHashMap<String, String> {

	private static final long serialVersionUID = 1L;

	/**
	 * The attributes every entry has, by position: 0 whether it is used, 1 its element type, 2 its
	 * pattern ("|" between several patterns, "*" for any text), 3 its limit.
	 */
	public static final String[] ENTRY_ATTRIBUTES = { "Use", "Element", "Pattern", "Limit" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/** The "use" attribute. */
	public static final String ATTR_USE = ENTRY_ATTRIBUTES[0];

	private final ResultElementType elementType;

	private final Validator<?>[] validators = new Validator<?>[ENTRY_ATTRIBUTES.length];

	private GroupFilterEntry group;

	public FilterEntry(ResultElementType elementType) {
		this.elementType = elementType;
		put(ATTR_USE, Boolean.toString(true));
		put(ENTRY_ATTRIBUTES[1], elementType.name());
	}

	public ResultElementType getElementType() {
		return elementType;
	}

	/**
	 * Sets the validator of an attribute; the attribute takes the validator's starting value (for a
	 * limit, the one stored in the preferences).
	 */
	public void setValidator(int attribute, Validator<?> validator) {
		validators[attribute] = validator;
		Object value = validator.getDefaultValue();
		if (value != null) {
			put(ENTRY_ATTRIBUTES[attribute], String.valueOf(value));
		}
	}

	public boolean isUsed() {
		return !Boolean.FALSE.toString().equals(get(ATTR_USE));
	}

	public String getPattern() {
		return get(ENTRY_ATTRIBUTES[2]);
	}

	/**
	 * @return the limit of the entry, or null when it has none: only an entry whose limit attribute
	 *         has an {@link IntRangePreferenceValidator} is limited
	 */
	public Integer getLimit() {
		Validator<?> validator = validators[3];
		if (validator instanceof IntRangePreferenceValidator) {
			return ((IntRangePreferenceValidator) validator).getLimit(get(ENTRY_ATTRIBUTES[3]));
		}
		return null;
	}

	/**
	 * @return the columns of the entry: each column name with the SQL expression that gives it
	 */
	public Map<String, String> getColumns() {
		Map<String, String> columns = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> e : entrySet()) {
			if (DatabaseMetadata.getColumn(e.getKey()) != null) {
				columns.put(e.getKey(), e.getValue());
			}
		}
		return columns;
	}

	/**
	 * @return the group of alternative entries this entry belongs to, or null
	 */
	public GroupFilterEntry getGroup() {
		return group;
	}

	void setGroup(GroupFilterEntry group) {
		this.group = group;
	}

}
