/*
 * Supplies the shared device and app fields for every analytics event; the bundle is built lazily,
 * so its timestamp is the time of first access.
 */
package ac.jawwal.info.utils.analytics

import android.os.Build
import android.os.Bundle
import java.util.Date

open class BaseAnalytics {
    val baseBundle: Bundle by lazy {
        Bundle().apply {
            putString("Platform", "Android")
            putString( "OS_Version", Build.VERSION.SDK_INT.toString())
            putString( "Timestamp", Date().time.toString())
            putString( "Device_Model", Build.MODEL)
            putString( "App_Version", "15.7")
        }

    }

}
