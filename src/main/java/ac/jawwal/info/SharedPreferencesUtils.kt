/*
 * Wraps one private SharedPreferences file with typed read and write helpers for strings, ints and
 * booleans. Each call looks the file up again through the given context.
 */
package ac.jawwal.info

import android.content.Context

private const val MY_PREFS_NAME = "MyPrefsFile"
const val TAG = "PUSH_NOT"

/**
 * Plain values kept in the [MY_PREFS_NAME] preferences file.
 */
object SharedPreferencesUtils {
    private fun prefs(context: Context) = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a later
     * read sees the value but a failed disk write is not reported.
     */
    fun setStringValue(context: Context, key: String, value: String?) =
        prefs(context).edit().putString(key, value).apply()

    fun getString(context: Context, key: String, defaultValue: String): String =
        prefs(context).getString(key, defaultValue) ?: defaultValue

    fun setIntValue(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

    fun getInt(context: Context, key: String, defaultValue: Int): Int = prefs(context).getInt(key, defaultValue)

    fun setBooleanValue(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)
}
