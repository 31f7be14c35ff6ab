/*
 * Loads the fixed-line services that can be reconnected, lets the user tick some of them, and
 * posts the ticked codes to the reconnect endpoint. getServices puts one list reference into both
 * the observed services and the private selectedServices. selectService then changes items in that
 * list by position, and reconnect reads it through getSelectedServicesCodes. Results and failures
 * reach the screen through LiveData and setError.
 */
package ac.jawwal.info.ui.reconnect_line.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.reconnect_line.model.ReconnectService
import ac.jawwal.info.ui.reconnect_line.model.ReconnectServiceBody
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class ReconnectLineVM(app: Application):BaseViewModel(app) {
    private val _services = MutableLiveData<List<ReconnectService>>()
    val services: LiveData<List<ReconnectService>> = _services

    /**
     * Set only by a successful getServices, so calling selectService or reconnect before that
     * throws. Its items are the same objects posted to services.
     */
    private lateinit var selectedServices: List<ReconnectService>

    private val _responseMessage = MutableLiveData<String>()
    val responseMessage: LiveData<String> = _responseMessage

    private val _enableButton = MutableLiveData(false);
    val enableButton: LiveData<Boolean> = _enableButton

    /**
     * position must be a valid index into selectedServices. After each change the button state is
     * recomputed, so unchecking the only ticked item posts false.
     */
    fun selectService(checked: Boolean, position: Int) {
        selectedServices[position].checked = checked
        _enableButton.postValue(selectedServices.any { it.checked })
    }

    private fun getSelectedServicesCodes(): List<String> {
        // Keeps list order and returns an empty list when nothing is ticked.
        return selectedServices.filter { it.checked }.map { it.code }
    }

    fun reconnect() {
        launch {
            setAnimationLoading()

            val response = Network.call<String>(
                ApiRoute(
                    path = "api/FixedLineServices/Reconnect",
                    method = HttpMethod.Post,
                    params = ReconnectServiceBody(getSelectedServicesCodes())
                )
            )

            // The loading animation is cleared before the result is handled, so it also stops on
            // errors.
            setAnimationLoading(false)

            when (response) {
                is Result.Success -> {
                    // Only a responseCode of 0 counts as success. Any other code shows the
                    // server's message as an error.
                    if (response.response.responseCode == 0) {
                        _responseMessage.postValue(response.response.responseMessage)
                    }else{
                        setError(response.response.responseMessage)
                    }
                }
                is Result.Error -> setError(response.error)
            }

        }
    }

    fun getServices() {
        launch {
            startPerformanceMonitoring()
            setLoading()
            val response = Network.call<List<ReconnectService>>(
                ApiRoute(
                    path = "api/FixedLineServices/GetReconnectionEligbleServices",
                )
            )
            // The trace stops before the result is checked, so it ends on both success and error.
            stopPerformanceMonitoring()
            setLoading(false)

            when (response) {
                is Result.Success -> {
                    // A success with a null result is treated as an error, and selectedServices
                    // stays unset.
                    response.response.result?.let {
                        _services.postValue(it)
                        selectedServices = it
                    } ?: run {
                        setError(response.response.responseMessage)
                    }
                }
                is Result.Error -> setError(response.error)
            }
        }
    }

    /**
     * Starts the reconnect services performance trace for Paltel customers.
     * */
    private fun startPerformanceMonitoring() {
        // Uses the same Paltel check as stopPerformanceMonitoring, so a trace is only stopped if
        // it was started.
        if (Preferences.isPaltelCustomer) {
            PerformanceMonitoringUtil.startTrace("android_paltel_reconnect_service")
        }
    }

    private fun stopPerformanceMonitoring() {
        if (Preferences.isPaltelCustomer) {
            PerformanceMonitoringUtil.stopTrace("android_paltel_reconnect_service")
        }
    }

}
