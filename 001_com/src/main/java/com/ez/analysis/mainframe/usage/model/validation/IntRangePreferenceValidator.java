package com.ez.analysis.mainframe.usage.model.validation;

import com.ez.analysis.mainframe.usage.internal.Messages;
import com.ez.analysis.mainframe.usage.preferences.PreferencesUtils;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Validator of a limit attribute: accepts whole numbers between a minimum and an optional maximum,
 * and starts from the limit stored under its preference key by the usage preference pages (or from
 * its default value while nothing is stored there).
 */
public class IntRangePreferenceValidator implements Validator<Integer> {

	private final int defaultValue;
	private final Integer maxValue;
	private final int minValue;
	private final String preferenceKey;
	private final int noLimitValue;

	/**
	 * @param defaultValue the limit while the preference store holds none under the key
	 * @param maxValue the greatest accepted value, or null for no maximum
	 * @param minValue the least accepted value
	 * @param preferenceKey the key of the stored limit
	 * @param noLimitValue the value that stands for "no limit"
	 */
	public IntRangePreferenceValidator(int defaultValue, Integer maxValue, int minValue, String preferenceKey,
			int noLimitValue) {
		this.defaultValue = defaultValue;
		this.maxValue = maxValue;
		this.minValue = minValue;
		this.preferenceKey = preferenceKey;
		this.noLimitValue = noLimitValue;
	}

	/**
	 * @return the limit stored under the preference key, or the default value when none is stored
	 */
	@Override
	public Integer getDefaultValue() {
		IPreferenceStore store = PreferencesUtils.getPreferenceStore();
		return store.contains(preferenceKey) ? store.getInt(preferenceKey) : defaultValue;
	}

	@Override
	public String isValid(Integer value) {
		int max = maxValue == null ? Integer.MAX_VALUE : maxValue;
		if (value == null || value < minValue || value > max) {
			return Messages.getString(IntRangePreferenceValidator.class, "range.error", //$NON-NLS-1$
					new Object[] { minValue, max });
		}
		return null;
	}

	/**
	 * @param value the text of a limit attribute
	 * @return the limit it gives, or null when it stands for "no limit"
	 */
	public Integer getLimit(String value) {
		int limit = Integer.parseInt(value.trim());
		return limit == noLimitValue ? null : limit;
	}
}
