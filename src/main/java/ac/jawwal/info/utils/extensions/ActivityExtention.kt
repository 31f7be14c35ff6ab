package ac.jawwal.info.utils.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import timber.log.Timber

fun Activity.openAppInPlayStore(appPackageName: String?) {
    // The store app is asked to show the details page for the package id. If no app can handle it, the Play Store web page
    // for that id opens in a Custom Tab instead.
    try {
        Timber.d("openAppInPlayStore: $appPackageName")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
    } catch (e: ActivityNotFoundException) {
        with(CustomTabExtensions) {
            launchUrlInApp("https://play.google.com/store/apps/details?id=$appPackageName")
        }
    }
}
