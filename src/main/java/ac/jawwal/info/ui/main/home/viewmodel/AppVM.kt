/*
 * Loads the list of supported app versions from the server as soon as the view model is created,
 * and exposes it as observable data with a force-update flag derived from it. The Tawjihi
 * availability check first refreshes the shared Tawjihi config and waits for it. Then it either
 * posts an unavailable response or calls the availability API. Failures go through setError, and
 * the FCM token is saved to shared preferences.
 */
package ac.jawwal.info.ui.main.home.viewmodel

import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.tawjihi.model.TawjihiConfigs
import ac.jawwal.info.tawjihi.network.ProcessCallResponse
import ac.jawwal.info.tawjihi.utils.TawjihiConfigsUtil
import ac.jawwal.info.utils.Preferences
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async

class AppVM(app: Application) : BaseViewModel(app) {
    private val _appInfo = MutableLiveData<List<String>>()
    val appInfo: LiveData<List<String>>
        get() = _appInfo
    /**
     * Null until the first list is posted; after that, true only when the list holds the string
     * "883". An error posts an empty list, which makes this false.
     */
    val isForceUpdate: Boolean?
        get() = _appInfo.value?.contains("883")

    private val _tawjihiResultAvailability = MutableLiveData<ResponseData<String>>()

    val tawjihiResultAvailability: LiveData<ResponseData<String>>
        get() = _tawjihiResultAvailability

    init {
        getAppInfo()
    }

    private suspend fun getTawjihiConfig() {
        // On error, null is passed to updateConfig rather than leaving the earlier config
        // untouched.
        when (val response = Network.getTyped<TawjihiConfigs>(ApiRoute("api/guest/Tawjihi/GetConfigs"))) {
            is Result.Success -> TawjihiConfigsUtil.updateConfig(response.response.result)
            is Result.Error -> TawjihiConfigsUtil.updateConfig(null)
        }
    }

    fun getResultAvailability(fromGuest: Boolean = false) {
        launch {
            // Awaiting the fetch ensures the check below reads the config that was just fetched.
            async { getTawjihiConfig() }.await()

            // Guests get an unavailable response without the API call, though the config is still
            // refreshed.
            if (fromGuest){
                _tawjihiResultAvailability.postValue(ResponseData(null, false))
                return@launch
            }

            if (!TawjihiConfigsUtil.getResultAvailability()){
                _tawjihiResultAvailability.postValue(ResponseData(null, false))
                return@launch
            }
            ProcessCallResponse.processCall(
                tawjihiApi.getResultAvailability(),
                { _tawjihiResultAvailability.postValue(it) },
                { setError(it) }
            )
        }
    }

    // Renamed on the JVM to avoid clashing with the appInfo getter.
    @JvmName("getAppInfo_2")
    fun getAppInfo() {
        launch {
            setError()
            val result =
                Network.getTyped<List<String>>(ApiRoute("api/ContentManagement/GetSupportedVersions?osType=Android"))
            // Recorded whether the request succeeds or fails.
            Preferences.lastForceUpdateDate = System.currentTimeMillis()
            // A success with a null result posts nothing, so observers keep the previous list.
            when (result) {
                is Result.Success -> result.response.result?.let { _appInfo.postValue(it) }
                is Result.Error -> {
                    setError(result.error)
                    // Posting an empty list means observers still get a value on failure.
                    _appInfo.postValue(ArrayList())
                }
            }
        }

    }

    fun getFCMToken(context: Context) {
        launch {
            val token = TokenUtils.getFCMToken()
            SharedPreferencesUtils.setStringValue(context, "fcmToken", token)
        }
    }

}
