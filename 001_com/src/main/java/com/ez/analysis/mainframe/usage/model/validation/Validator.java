package com.ez.analysis.mainframe.usage.model.validation;

/**
 * Checks the values a filter entry attribute may take, and gives the value it starts with.
 *
 * @param <T> the type of the attribute's values
 */
public interface Validator<T> {

	/**
	 * @return the value the attribute starts with
	 */
	T getDefaultValue();

	/**
	 * @return null when the value is accepted, else the message that tells why not
	 */
	String isValid(T value);
}
