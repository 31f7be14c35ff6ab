package ac.jawwal.info.utils.extensions

import ac.jawwal.info.R

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

object CustomTabExtensions {
    /**
     * Set default package for Custom Tabs.
     * Get all Custom Tabs packages and set the first package.
     *
     * @param context App context
     * @return CustomTabsIntent with the package set
     * @see CustomTabsIntent.Builder.build
     */
    fun CustomTabsIntent.setDefaultPackage(context: Context): CustomTabsIntent {
        // Picks the first Custom Tabs package in query order. If there is none, the package is set
        // to null, so launchWithFallback takes the fallback.
        context.getCustomTabsPackages()
            .mapNotNull { it.activityInfo.packageName }
            .firstOrNull()
            .also(intent::setPackage)

        return this
    }

    /**
     * Launch Custom Tab intent only if some packages were set.
     * Otherwise, fallback callback will be called.
     *
     * @param context App context
     * @param uri Uri to open it in Custom Tabs
     * @param fallback Fallback callback
     */
    fun CustomTabsIntent.launchWithFallback(
        context: Context,
        uri: Uri,
        fallback: () -> Unit,
    ) = when {
        // A null package means no Custom Tabs provider was found on the device.
        intent.`package` == null -> fallback()
        else -> launchUrl(context, uri)
    }

    /**
     * Returns apps that both handle http VIEW intents and export the Custom Tabs service. The list
     * may be empty.
     */
    private fun Context.getCustomTabsPackages(): ArrayList<ResolveInfo> {
        val pm = packageManager
        // Get default VIEW intent handler.
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(
            activityIntent,
            0
        )
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            // The service action an app must export to support Custom Tabs.
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }

    /**
     * Open url with the default VIEW intent handler
     *
     * @param url Url to open
     */
    fun Context.launchUrl(url: String) {
        // Any exception, such as no app for the URL, is caught and ignored, so the call may do
        // nothing.
        try {
            val intent = (Intent(Intent.ACTION_VIEW))

            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (ex: Exception) {
        }
    }

    /**
     * Open url in Custom Tab
     *
     * @param url Url to open in the app
     */
    fun Context.launchUrlInApp(url: String) {
        val colorParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .build()

        // setDefaultPackage acts on the built intent, so it must come after build().
        val customTabIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorParams)
            .build()
            .setDefaultPackage(this)

        val uri = Uri.parse(url)

        // The fallback opens the same URL through a plain VIEW intent.
        customTabIntent.launchWithFallback(
            context = this,
            uri = uri,
            fallback = { launchUrl(url) },
        )
    }
}
