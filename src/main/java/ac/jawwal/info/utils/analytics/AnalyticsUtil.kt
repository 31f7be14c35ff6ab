/*
 * Logs the name and bundle of an already built analytics event to Firebase.
 */
package ac.jawwal.info.utils.analytics

import ac.jawwal.info.App

object AnalyticsUtil {

    fun submitAnalytics(analytics: AnalyticsInfo) {
        App.firebaseAnalytics.logEvent(analytics.name, analytics.baseBundle)
    }
}
