package ac.jawwal.info.utils

import ac.jawwal.info.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

object LocaleManager {

    fun isArabic(): Boolean {
        return Preferences.getLanguage() == "ar"
    }
    val isArabic: Boolean @JvmName("isArabicValue") get() = isArabic()

    /**
     * Set the current language in the [context] representing the activity/service or application
     */
    fun setLocale(context: Context, language: String = Preferences.getLanguage(context)): Context {
        return createLocaleResources(context, language)
    }

    /**
     * Applies the saved night mode, or the one taken from [newConfig] when none is saved
     */
    fun setConfig(context: Context, newConfig: Configuration = getSystemConfig()): Configuration {
        val uiMode = Preferences.getUiMode(context)
        // FOLLOW_SYSTEM is resolved to an explicit NO or YES taken from newConfig.
        AppCompatDelegate.setDefaultNightMode(
            if (uiMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                newConfig.getUiMode()
            } else uiMode
        )
        return newConfig
    }

    /**
     * Switch between an English or Arabic config in the application
     *
     * @param context Recreated after the switch when it is an activity
     */
    fun switchLanguage(context: Context, baseContext: Context, redirectIntent: Intent? = null) {
        // Any saved value other than "en" switches to "en".
        val language = if (Preferences.getLanguage() == "en") "ar" else "en"
        setNewLocale(context, baseContext, redirectIntent, language)
    }

    /**
     * Set the configuration of the application for given [language] code
     */
    fun setNewLocale(context: Context, baseContext: Context, redirectIntent: Intent? = null, language: String) {
        // When the language is unchanged, nothing is saved and nothing is recreated.
        if (Preferences.getLanguage() != language) {
            Preferences.language = language
            // Updates the base context's resources in place, so they use the new language before
            // any recreation.
            updateLocaleResources(baseContext, language)

            // Contexts that are not activities are not recreated.
            if (context is Activity)
                with(FragmentUtils) { context.recreateActivity(redirectIntent) }
        }
    }

    /**
     * Create a context of [context] configured for the locale [language]
     */
    private fun createLocaleResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the process-wide default locale, which also affects default-locale
        // formatting elsewhere.
        Locale.setDefault(locale)
        val configuration =
            Configuration(getSystemConfig()).apply { setLocale(locale) }

        return context.createConfigurationContext(configuration)
    }

    /**
     * Update the locale [language] in the [context]
     */
    private fun updateLocaleResources(context: Context, language: String) {
        val configuration =
            Configuration(getSystemConfig()).apply { setLocale(Locale(language)) }

        context.resources
            .updateConfiguration(configuration, context.resources.displayMetrics)
    }

    private fun getSystemLocale(): Locale {
        return getSystemConfig().locales[0]
    }

    private fun getSystemConfig() = Resources.getSystem().configuration

    fun Activity.resetActivityTitle() {
        try {
            val info = packageManager.getActivityInfo(
                componentName, PackageManager.GET_META_DATA
            )
            var activityLabel = info.labelRes
            // A labelRes of 0 means the activity declares no label, so the app name is used. Any
            // failure leaves the title unchanged.
            if (activityLabel == 0) activityLabel = R.string.app_name
            setTitle(activityLabel)
        } catch (e: Exception) {
            // no-op
        }
    }

    fun getSystemLanguage(): String {
        // Every system language other than Arabic maps to "en".
        return if (getSystemLocale().language != "ar")
            "en"
        else
            "ar"
    }

    fun Configuration.getUiMode(): Int {
        // Only an explicit night-no gives MODE_NIGHT_NO. Undefined and yes both give
        // MODE_NIGHT_YES.
        return if (uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO)
            AppCompatDelegate.MODE_NIGHT_NO
        else
            AppCompatDelegate.MODE_NIGHT_YES
    }
}
