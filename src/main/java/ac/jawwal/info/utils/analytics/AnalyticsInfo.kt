/*
 * Builds an analytics event and logs it to Firebase during construction, on top of the inherited
 * base fields.
 */
package ac.jawwal.info.utils.analytics

import ac.jawwal.info.App
import ac.jawwal.info.utils.Preferences
import android.os.Bundle

class AnalyticsInfo(val name:String, val msisdn: String= Preferences.msisdn, val extraBundle: Bundle = Bundle()):BaseAnalytics() {
    init {
        baseBundle.apply {
            putString("MSISDN", msisdn)
            putBoolean( "isSwitched", Preferences.switchMsisdn.isNotEmpty())
            // MasterNumber is added only when Preferences holds a switched number; the extra
            // fields go in last, so they overwrite any keys with the same name.
            if (Preferences.switchMsisdn.isNotEmpty()) {
                putString("MasterNumber", Preferences.loggedMsisdn)
            }
            if(!extraBundle.isEmpty)
                putAll(extraBundle)
        }

        App.firebaseAnalytics.logEvent(name, baseBundle)
    }
}
