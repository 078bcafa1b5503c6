package com.ez.analysis.mainframe.usage.preferences;

import java.io.File;
import java.io.IOException;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives the preference store that the usage preference pages edit and the usage filters read. It
 * is kept in the file named by the system property "ez.usage.preferences", by default
 * ".ez/mainframe-usage.prefs" in the user's home folder.
 */
public class PreferencesUtils {

	private static final Logger L = LoggerFactory.getLogger(PreferencesUtils.class);

	public static final String PREFERENCES_FILE_PROPERTY = "ez.usage.preferences"; //$NON-NLS-1$

	/**
	 * The limits that a page shows and an analysis reads; they start from the analyses' default
	 * limit, so that a page shows the limit that applies and stores a 0 ("no limit") typed there.
	 */
	private static final String[] LIMIT_KEYS = { "NaturalUsageProgramLimit", "NaturalVarUsageProgramLimit", //$NON-NLS-1$ //$NON-NLS-2$
			"PL1UsageProgramLimit", "PL1VarUsageProgramLimit", "PgmUsageInJobsProgramLimit", "PgmUsageInJobsJobLimit", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			"PgmUsageInJobsStepLimit", "PgmUsageInJobsDDNameLimit", "PgmUsageInJobsDatasetLimit" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final int DEFAULT_LIMIT_VALUE = 50;

	private static PreferenceStore store;

	private PreferencesUtils() {
	}

	/**
	 * @return the file named by {@link #PREFERENCES_FILE_PROPERTY}
	 */
	public static File getPreferencesFile() {
		return new File(System.getProperty(PREFERENCES_FILE_PROPERTY,
				new File(System.getProperty("user.home"), ".ez/mainframe-usage.prefs").getPath())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the store, loaded from its file on the first call
	 */
	public static synchronized IPreferenceStore getPreferenceStore() {
		if (store == null) {
			File file = getPreferencesFile();
			file.getAbsoluteFile().getParentFile().mkdirs();
			store = new PreferenceStore(file.getPath());
			for (String key : LIMIT_KEYS) {
				store.setDefault(key, DEFAULT_LIMIT_VALUE);
			}
			if (file.exists()) {
				try {
					store.load();
				} catch (IOException e) {
					L.error("cannot read preferences from " + file, e); //$NON-NLS-1$
				}
			}
		}
		return store;
	}
}
