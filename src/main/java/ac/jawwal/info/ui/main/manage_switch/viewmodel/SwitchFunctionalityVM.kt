/*
 * Works out whether the user may switch the app to another of their numbers, and performs that
 * switch against the CustomerInfo API. A public startSwitch first checks whether the target is the
 * logged-in number, and if not asks the server for a switch option. That option then selects a
 * rejection, a PIN-based switch or a PIN-less switch. Successful switches store the returned token
 * through TokenUtils and publish it on offers. Every outcome reaches the listener registered with
 * setOnSwitchListener, so that listener should be set before startSwitch is called.
 */
package ac.jawwal.info.ui.main.manage_switch.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.main.manage_switch.model.SwitchNumberResponse
import ac.jawwal.info.ui.main.manage_switch.model.SwitchOptionsTypes
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SwitchFunctionalityVM(app: Application) : BaseViewModel(app) {

    /**
     * Exposed through switch, but nothing in this class posts to it.
     */
    private val _switch = MutableLiveData<List<SwitchNumberResponse>>()
    val switch = _switch


    /**
     * Receives the target number, whether the switch succeeded, and a flag that is true only when
     * switchWithPin ran without a non-blank PIN. If no listener is set, outcomes are silently
     * dropped, although analytics are still sent.
     */
    private var onSwitch: ((current: String, switch: Boolean, pin: Boolean) -> Unit)? = null

    /**
     * Receives the switch token after a successful switch, or null when the success response
     * carries no result.
     */
    private val _offers = MutableLiveData<String>()
    val offers: LiveData<String> = _offers

    fun setOnSwitchListener(onSwitch: (current: String, switch: Boolean, pin: Boolean) -> Unit) {
        this.onSwitch = onSwitch
    }

    /**
     * Entry point for a switch; the private overload below is reached only after the server has
     * returned an option.
     */
    fun startSwitch(msisdn: String) {
        launch {
            // The first character of the input is dropped before comparing, so for "X123" the
            // comparison uses "123". A match means the target is already the logged-in number, so
            // no network call is made.
            if (msisdn.drop(1) == Preferences.loggedMsisdn) {
                // Removes any stored switch token before reporting success for the logged-in
                // number.
                TokenUtils.removeSwitchToken()
                notifySwitchListener(msisdn, true)
            } else {
                getSwitchOption(msisdn)
            }
        }
    }

    private fun getSwitchOption(msisdn: String) {
        launch {
            // Loading is shown only for the option lookup; setLoading(false) below runs after both
            // success and caught failure.
            setLoading()
            val route = ApiRoute("api/CustomerInfo/GetSwitchOption?msisdn=$msisdn")
            val result: Result<Int?> = try {
                // Both request branches follow the same pattern in all three network methods. When
                // the route carries files, each file is sent as a multipart part with the route
                // headers and a Content-Disposition filename. Otherwise JSON is sent, with params
                // as the body when present.
                val response: Response<Int?> = if (route.files != null) {
                    // multipart upload of the route's files
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    route.allHeaders.forEach { (name, value) -> append(name, value) }
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A success with a null option ends the flow with no listener call and no
                    // error.
                    result.response.result?.let { option ->
                        startSwitch(msisdn, option, result.response.responseMessage)
                    }
                }

                is Result.Error -> {
                    onSwitchError(msisdn, result.error)
                }
            }

        }
    }

    /**
     * Maps the server option id to the next step. An id matching none of the three
     * SwitchOptionsTypes does nothing, so the listener is never called.
     */
    private fun startSwitch(msisdn: String, id: Int, message: String?) {
        when (id) {
            SwitchOptionsTypes.NOT_ALLOWED.id -> {
                // The server's responseMessage from the option lookup becomes the shown error.
                onSwitchError(msisdn, message)
            }

            SwitchOptionsTypes.OTP_ALLOWED.id -> {
                // Called without a PIN, so the listener later receives true as its third argument.
                switchWithPin(msisdn)
            }

            SwitchOptionsTypes.ALLOWED.id -> {
                switchWithoutPin(msisdn)
            }
        }
    }

    /**
     * Public so the UI can call it again with a PIN the user entered. With pin null or blank, the
     * third listener argument is true on both success and failure. With a real PIN, it is false.
     */
    fun switchWithPin(msisdn: String, pin: String? = null) {
        launch {
            val route = ApiRoute(
                "api/CustomerInfo/SwitchToMyNumbers",
                method = HttpMethod.Post,
                params = LoginBody(msisdn, "15.7", "Android", pin = pin)
            )
            val result: Result<SwitchNumberResponse?> = try {
                val response: Response<SwitchNumberResponse?> = if (route.files != null) {
                    // multipart upload of the route's files
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    route.allHeaders.forEach { (name, value) -> append(name, value) }
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> {
                    // Posts even when result is null, so observers of offers may receive null.
                    _offers.postValue(result.response.result?.switchToken)
                    // The token is saved against the target number only when the response body has
                    // a result. The listener is notified in either case.
                    result.response.result?.let { it1 ->
                        TokenUtils.saveSwitchToken(it1.switchToken, msisdn)
                    }
                    notifySwitchListener(msisdn, true, pin.isNullOrBlank())
                }

                is Result.Error -> {
                    onSwitchError(msisdn, result.error, pin.isNullOrBlank())
                }
            }
        }
    }


    /**
     * Unlike switchWithPin, a success whose result is null notifies no one.
     */
    private fun switchWithoutPin(msisdn: String) {
        launch {
            val route = ApiRoute(
                "api/CustomerInfo/SwitchMyNumbersWithoutPin",
                method = HttpMethod.Post,
                params = LoginBody(msisdn, "15.7", "Android")
            )
            val result: Result<SwitchNumberResponse?> = try {
                val response: Response<SwitchNumberResponse?> = if (route.files != null) {
                    // multipart upload of the route's files
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    route.allHeaders.forEach { (name, value) -> append(name, value) }
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Clears the loading state even though this method never set it. The lookup in
            // getSwitchOption already cleared it, so this only matters if loading was set
            // elsewhere.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _offers.postValue(result.response.result?.switchToken)
                    result.response.result?.let { it1 ->
                        TokenUtils.saveSwitchToken(it1.switchToken, msisdn)
                        _offers.postValue(it1.switchToken)
                        notifySwitchListener(msisdn, true)
                    }
                }

                is Result.Error -> {
                    onSwitchError(msisdn, result.error)
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher, so the listener may touch views. The analytics event is sent
     * after every notification, whether the switch succeeded or failed.
     */
    private fun notifySwitchListener(msisdn: String, result: Boolean, verify: Boolean = false): Job =
        scope.launch(Dispatchers.Main) {
            onSwitch?.invoke(msisdn, result, verify)
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("switch_between_numbers"))
        }

    /**
     * Sends the failure to the listener first, then hands the error text to the base class through
     * setError. A null error from the server is passed through as is.
     */
    private fun onSwitchError(msisdn: String, error: String?, verify: Boolean = false) {
        launch {
            notifySwitchListener(msisdn, false, verify)
            setError(error)
        }
    }

}
