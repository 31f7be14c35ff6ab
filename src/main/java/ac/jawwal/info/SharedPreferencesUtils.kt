package ac.jawwal.info

/**
 * Preferences file name; changing it loses values saved under the old name.
 */
private const val MY_PREFS_NAME = "MyPrefsFile"
const val TAG = "PUSH_NOT"
