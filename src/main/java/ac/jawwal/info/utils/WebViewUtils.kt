/*
 * Helpers for driving a WebView. callJavaScriptFunction queues the evaluation through post instead
 * of running it at once. formatScript builds a call string with quoted, escaped string arguments.
 * enableSettingsForMicConfiguration turns on JavaScript, DOM storage and media playback without a
 * user gesture.
 */
package ac.jawwal.info.utils

import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebView

object WebViewUtils {


    fun WebView.callJavaScriptFunction(script: String, resultCallback: ValueCallback<String>? = null) {
        // evaluate on the view's own thread
        post {
            // When resultCallback is null, the script still runs and its result is discarded.
            evaluateJavascript(script, resultCallback)
        }
    }

    @Suppress("unused")
    fun formatScript(function: String, vararg params: Any): String {
        // For example, formatScript("f", "it's", 3) gives f('it\'s',3). Arguments that are not
        // strings are appended as their string form without quotes.
        val sb = StringBuilder(function).append('(')
        for (i in params.indices) {
            if (params[i] is String)
                sb.append("'")
            // escape string arguments so they cannot break out of the quoted literal
            sb.append(if (params[i] is String) (params[i] as String).replace("\\", "\\\\").replace("'", "\\'") else params[i])
            if (params[i] is String)
                sb.append("'")
            if (i != params.size - 1) {
                sb.append(',')
            }
        }
        return sb.append(')').toString()
    }

    fun WebView.enableSettingsForMicConfiguration() {
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        // The safeBrowsingEnabled setter only exists from API 26 (O), so it is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.safeBrowsingEnabled = true
        }
        webSettings.mediaPlaybackRequiresUserGesture = false
    }
}
