/*
 * Reads two Firebase Remote Config values, a result-availability flag and a Tawjihi API URL,
 * picking the production or UAT key by BuildTypeUtil.isRelease. Each getter rebuilds the config
 * through getFirebaseRemoteConfig, which applies settings and starts an asynchronous
 * fetchAndActivate but returns without waiting. A read therefore sees the values already active,
 * or the Remote Config default of false or an empty string when the key has none.
 */
package ac.jawwal.info.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import timber.log.Timber

object RemoteConfigUtils {

    private const val RESULT_AVAILABILITY_PROD = "ResultAvailabilityFlag"
    private const val RESULT_AVAILABILITY_UAT = "ResultAvailabilityFlagUat"
    private const val TAWJIHI_UAT = "TawjehiUat"
    private const val TAWJIHI_PROD = "TawjehiProd"


    private var remoteConfig: FirebaseRemoteConfig? = null

    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A new server fetch happens at most once an hour, and a fetch is abandoned after 7
            // seconds.
            minimumFetchIntervalInSeconds = 3600
            fetchTimeoutInSeconds = 7
        }

        remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            fetchAndActivate()
                .addOnCompleteListener {
                    Timber.d("Remote config fetch complete")
                }
        }
        return remoteConfig
    }

    fun getTawjihiResultAvailability():Boolean{
        Timber.d("getTawjihiResultAvailability: start")
        remoteConfig = getFirebaseRemoteConfig()
        // When both Preferences flags are set the answer is false whatever remote config holds,
        // though the fetch above has already been started.
        if(Preferences.isPaltelCustomer && Preferences.isLogged)return false
        Timber.d("getTawjihiResultAvailability: ${remoteConfig?.getBoolean(if (BuildTypeUtil.isRelease) RESULT_AVAILABILITY_PROD else RESULT_AVAILABILITY_UAT) ?: false}")
       return remoteConfig?.getBoolean(if (BuildTypeUtil.isRelease) RESULT_AVAILABILITY_PROD else RESULT_AVAILABILITY_UAT) ?: false
    }

    fun getTawjihiApiUrl():String{
        remoteConfig = getFirebaseRemoteConfig()
        return remoteConfig?.getString(if (BuildTypeUtil.isRelease) TAWJIHI_PROD else TAWJIHI_UAT) ?: ""
    }

}
