package com.ez.mainframe.reports.gui.internal;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the reports part. A key is looked up as "SimpleClassName.key" in messages.properties of
 * this package; a missing key gives "!SimpleClassName.key!".
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ez.mainframe.reports.gui.internal.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(Class<?> clazz, String key) {
		String fullKey = clazz.getSimpleName() + "." + key; //$NON-NLS-1$
		try {
			return RESOURCE_BUNDLE.getString(fullKey);
		} catch (MissingResourceException e) {
			return '!' + fullKey + '!';
		}
	}

	/**
	 * The text of the key with its {0}, {1}... replaced by the arguments.
	 */
	public static String getString(Class<?> clazz, String key, Object[] args) {
		return MessageFormat.format(getString(clazz, key), args);
	}
}
