/*
 * Runs three login flows (OTP, MC and biometric) by building a LoginBody, posting it through
 * sendRequest and publishing the outcome through LiveData. Each flow runs inside launch, turns
 * loading on around the request and routes Result.Error to setError. On success the Response is
 * posted to result. The MC and biometric flows also save tokens when the response reports
 * isSuccess and submit analytics, and the biometric flow can clear the stored biometric msisdn and
 * signal this through emptyBiometric. Observers should call onResultShown after handling result.
 */
package ac.jawwal.info.ui.auth.login.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.FCM
import ac.jawwal.info.ui.auth.login.model.HashLogin
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.auth.login.model.LoginResponse
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class LoginVM(app: Application) : BaseViewModel(app) {
    /**
     * Holds the latest login response. It is written with postValue from inside the coroutines,
     * and onResultShown resets it to null.
     */
    private val _result = MutableLiveData<Response<LoginResponse>>()
    val result: LiveData<Response<LoginResponse>>
        get() = _result
    /**
     * Set to true only in biometricLogin's success branch, and nothing in this class resets it to
     * false.
     */
    var isBiometric = false

    /**
     * Emits true when the server rejects the stored biometric key with code -26.
     */
    private val _emptyBiometric = MutableLiveData<Boolean>()
    val emptyBiometric: LiveData<Boolean>
        get() = _emptyBiometric

    /**
     * The leading zero is stripped only for hashing and the body, so "0591234567" is sent as
     * "591234567". The performance trace gets the original msisdn because its prefix checks need
     * the "05" form: called with "591234567", it would start no trace.
     */
    fun loginViaOTP(msisdn: String, customerCode: String) {
        launch {
            //start monitoring trace
            startPerformanceMonitoring(msisdn)
            val number = if (msisdn.startsWith("0")) {
                msisdn.substring(1)
            } else {
                msisdn
            }
            // These entries feed HashLogin.calculateHash in this order, so reordering them or
            // changing any value changes the hash sent in the body. The serial, version, platform
            // and OS values repeat those in the LoginBody below.
            val hashParams = arrayOf(
                HashLogin.msisdnHashing(number),
                "15.7",
                "Android",
                "",
                ApiExtension.getDeviceId(),
                "Android",
                "15.7",
                Build.VERSION.RELEASE,
                customerCode,
            )
            setLoading()
            // Only this flow sends the hash and customerCode fields.
            val result: Result<LoginResponse> = sendRequest(
                ApiRoute(
                    "api/Auth/LoginViaOTP",
                    method = HttpMethod.Post,
                    params = LoginBody(
                        serialNumber = HashLogin.msisdnHashing(number),
                        appVersion = "15.7",
                        osType = "Android",
                        fcm = FCM(
                            "",
                            version = "15.7",
                            platform = "Android",
                            osVersion = Build.VERSION.RELEASE
                        ),
                        hash = HashLogin.calculateHash(hashParams),
                        customerCode = customerCode
                    )
                )
            )
            setLoading(false)
            when (result) {
                is Result.Error -> {
                    setLoading(false)
                    setError(result.error, result.errors)
                }

                is Result.Success ->{
                    // The response is posted whether or not isSuccess holds. Unlike the other
                    // flows, no token is saved and no analytics are sent, and the stored
                    // tawjihiToken is reset.
                    _result.postValue(result.response)
                    Preferences.tawjihiToken=""

                }
            }
        }
    }

    /**
     * Prefix examples: "0599…" starts the jawwal trace, "02…" or "09…" starts the paltel trace,
     * and "07…" or a number without the leading zero starts no trace.
     */
    private fun startPerformanceMonitoring(msisdn: String) {
        val isJawwal = msisdn.startsWith("05")
        val isPaltel = msisdn.startsWith("08") || msisdn.startsWith("09") || msisdn.startsWith("02") || msisdn.startsWith("04")
        if (isJawwal) {
            PerformanceMonitoringUtil.startTrace("android_jawwal_PIN_request")
        } else if (isPaltel) {
            PerformanceMonitoringUtil.startTrace("android_paltel_PIN_request")
        }
    }

    /**
     * Unlike loginViaOTP, the msisdn is hashed as given, with no zero stripping and no hash field,
     * and the same raw msisdn is stored with the tokens.
     */
    fun loginViaMC(msisdn: String) {
        launch {
            setLoading()
            val result: Result<LoginResponse> = sendRequest(
                ApiRoute(
                    "api/Auth/LoginViaMC",
                    method = HttpMethod.Post,
                    params = LoginBody(
                        serialNumber = HashLogin.msisdnHashing(msisdn),
                        appVersion = "15.7",
                        osType = "Android",
                        fcm = FCM(
                            "",
                            version = "15.7",
                            platform = "Android",
                            osVersion = Build.VERSION.RELEASE
                        )
                    )
                )

            )
            setLoading(false)
            when (result) {
                is Result.Error -> {
                    setError(result.error, result.errors)
                    // The failure event records the response code and the error text as strings.
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsMapper.mapLoginFailToBundle(
                            result.responseCode.toString(),
                            result.error.toString()
                        )
                    )

                }

                is Result.Success -> {
                    // Tokens are saved only when the server reports success. The !! relies on
                    // result being non-null whenever isSuccess is true.
                    if (result.response.isSuccess) {
                        val loginResponse = result.response.result!!
                        TokenUtils.saveToken(
                            token = loginResponse.token,
                            refreshToken = loginResponse.refreshToken,
                            msisdn = msisdn
                        )
                    }
                    // This is posted even when isSuccess is false, so observers must check
                    // isSuccess themselves.
                    _result.postValue(result.response)
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsInfo(
                            name = "login_successfuly"
                        )
                    )
                }
            }
        }
    }

    /**
     * No serial number is sent. The device is identified by Preferences.biometricKey, and the
     * tokens are stored against Preferences.biometricKeyMsisdn.
     */
    fun biometricLogin() {
        launch {
            setLoading()
            val result: Result<LoginResponse> = sendRequest(
                ApiRoute(
                    "api/Auth/BiometricLogin",
                    method = HttpMethod.Post,
                    params = LoginBody(
                        serialNumber = null,
                        appVersion = "15.7",
                        osType = "Android",
                        fcm = FCM(
                            "",
                            version = "15.7",
                            platform = "Android",
                            osVersion = Build.VERSION.RELEASE
                        ),
                        biometricKey = Preferences.biometricKey,
                    )
                )

            )
            setLoading(false)
            when (result) {
                is Result.Error -> {
                    // -26: the stored biometric key is no longer valid
                    if (result.responseCode == -26) {
                        // The stored msisdn is cleared before the error is published, so
                        // emptyBiometric is posted before setError runs.
                        emptyLocalBiometric()
                    }
                    setError(result.error, result.errors)
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsMapper.mapLoginFailToBundle(
                            result.responseCode.toString(),
                            result.error.toString()
                        )
                    )
                }

                is Result.Success -> {
                    if (result.response.isSuccess) {
                        val loginResponse = result.response.result!!
                        TokenUtils.saveToken(
                            token = loginResponse.token,
                            refreshToken = loginResponse.refreshToken,
                            msisdn = Preferences.biometricKeyMsisdn
                        )
                    }
                    // This is set after any Success result, even when isSuccess is false.
                    isBiometric = true
                    _result.postValue(result.response)
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsInfo(
                            name = "login_successfuly"
                        )
                    )
                }
            }
        }
    }

    // Sends the route as multipart form data when it carries files, otherwise as JSON
    private suspend fun sendRequest(route: ApiRoute): Result<LoginResponse> {
        // The try covers both the HTTP call and toResult, so network or parsing exceptions come
        // back as an error Result.
        return try {
            // A route with files goes out as multipart. Each file value is sent as the string from
            // its toString, and params are not sent on this path.
            val response: Response<LoginResponse> = if (route.files != null) {
                // submitForm starts with empty form parameters, and the body is then replaced by
                // the multipart content below.
                ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        route.files?.forEach { (key, value) -> append(key, value.toString()) }
                    })
                }
            } else {
                ApiExtension.client.request {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    // The JSON content type is set explicitly so the params object is sent as a
                    // JSON body.
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // When params is null, the request is sent with no body.
                    route.params?.let { body = it }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }


    /**
     * Posts true through postValue, which works from the coroutine's thread. Observers use it to
     * react to the invalidated biometric setup.
     */
    private fun emptyLocalBiometric() {
        Preferences.biometricKeyMsisdn = ""
        _emptyBiometric.postValue(true)
    }

    /**
     * Replaces the held response with null. Observers of result then receive null and must ignore
     * it, so a response is not handled twice.
     */
    fun onResultShown() {
        _result.postValue(null)
    }
}
