/*
 * Runs the corporate login screen's network actions: password login, biometric login and forgot
 * password. Each public method launches a coroutine, shows a loading state, sends an ApiRoute
 * through corpRequest, and branches on the returned Result. On success, the corporate token is
 * stored with TokenUtils under the Jawwal or Paltel variant chosen by the login type, and the
 * response is posted to LiveData. Failures go through setError. The MSISDN comes from Preferences,
 * and biometric failures can clear biometric keys stored there.
 */
package ac.jawwal.info.ui.corporate.login.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.FCM
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.auth.login.model.LoginResponse
import ac.jawwal.info.ui.corporate.login.model.CorpLoginParams
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import ac.jawwal.info.utils.theme.Theme
import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class CorpLoginVM(app: Application) : BaseViewModel(app) {


    /**
     * Nullable so onResultShown can reset it; otherwise LiveData would redeliver the last login
     * response to any new observer.
     */
    private val _result = MutableLiveData<Response<String>?>()

    private val _resultBiometric = MutableLiveData<Response<LoginResponse>>()
    val resultBiometric: LiveData<Response<LoginResponse>> = _resultBiometric


    val result: LiveData<Response<String>?> = _result


    /**
     * Sends Preferences.msisdn with the given password; rememberMe is passed through to the token
     * storage call.
     */
    fun loginViaPassword(password: String, rememberMe: Boolean, LoginType: String, ServiceType: String) {
        launch {
            setAnimationLoading()

            // The trace name depends on Preferences.isPaltelCustomer(), not on LoginType.
            startPerformanceMonitoring()
            val result = corpRequest<String>(
                ApiRoute(
                    path = "api/Auth/Login",
                    method = HttpMethod.Post,
                    params = CorpLoginParams(Preferences.msisdn, password, LoginType, ServiceType)
                )
            )
            // Cleared before branching, so the animation stops for both success and error.
            setAnimationLoading(false)

            when (result) {
                is Result.Success -> {

                    // A success with a null result token is shown as an error with the server's
                    // message. The response is posted only after the token is saved.
                    result.response.result?.let {
                        // Exact match only; any other value, such as "Paltel", stores the token
                        // through the Paltel variant.
                        if (LoginType == "Jawwal") {
                            TokenUtils.saveCorpToken(it, rememberMe)
                        } else {
                            TokenUtils.saveCorpTokenPaltel(it, rememberMe)
                        }
                        _result.postValue(result.response)
                    } ?: setError(result.response.responseMessage)
                }

                is Result.Error -> {
                    setError(
                        result.error,
                        errors = result.errors
                    )
                }
            }
        }
    }

    private fun startPerformanceMonitoring() {


        if (Preferences.isPaltelCustomer()) {
            PerformanceMonitoringUtil.startTrace("android_paltel_corporate_app_main_page")
        } else {
            PerformanceMonitoringUtil.startTrace("android_jawwal_corporate_app_main_page")

        }

    }


    /**
     * postValue is asynchronous, so the null arrives on a later main-thread pass.
     */
    fun onResultShown() {
        _result.postValue(null)
    }

    /**
     * Sends the stored corporate biometric key instead of a password; tokens saved on success use
     * rememberMe false.
     */
    fun biometricLogin(LoginType: String) {

        launch {
            // Uses the plain loading state rather than the animation used by password login.
            setLoading()

            val result = corpRequest<LoginResponse>(
                ApiRoute(
                    path = "api/auth/biometriclogin",
                    method = HttpMethod.Post,
                    params = LoginBody(
                        appVersion = "15.7",
                        osType = "Android",
                        fcm = FCM(
                            deviceToken = "",
                            platform = "Android",
                            version = "15.7",
                            osVersion = Build.VERSION.RELEASE
                        ), biometricKey = Preferences.biometricKeyCorp, CorporateLoginType = LoginType
                    )
                )
            )

            setLoading(false)

            when (result) {
                is Result.Success -> {


                    // When isSuccess is false, nothing is posted and no error is set; the only
                    // visible effect is that loading stops.
                    if (result.response.isSuccess) {
                        val response = result.response.result!!
                        // The individual token goes into Preferences.token, while the corporate
                        // token goes through TokenUtils below.
                        Preferences.token = response.individualToken.toString()


                        if (LoginType == "Jawwal") {
                            TokenUtils.saveCorpToken(response.token.toString(), false)

                        } else {
                            TokenUtils.saveCorpTokenPaltel(response.token.toString(), false)

                        }
                        _resultBiometric.postValue(result.response)

                        AnalyticsUtil.submitAnalytics(
                            AnalyticsInfo(name = "login_successfuly")
                        )
                    }
                }

                is Result.Error -> {

                    // This branch tests for "Paltel" exactly, while the success branch tests for
                    // "Jawwal". For example, a LoginType of "X" saves a Paltel token on success
                    // but clears the Jawwal key on error.
                    if (LoginType == "Paltel") {

                        // Only response code -26 clears the stored biometric key; other errors
                        // leave it in place.
                        if (result.responseCode == -26) {

                            emptyLocalBiometric()

                        }
                    } else {
                        if (result.responseCode == -26) {

                            emptyLocalBiometricJawwal()

                        }
                    }
                    // Runs after any key clearing, so the error is shown for every Error result.
                    setError(
                        result.error,
                        errors = result.errors
                    )

                    // The failure event records responseCode and the error converted to strings.
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsMapper.mapLoginFailToBundle(
                            errorID = result.responseCode.toString(),
                            errorMessage = result.error.toString()
                        )
                    )
                }
            }
        }
    }


    /**
     * Reuses CorpLoginParams with a null password, so only the MSISDN and the two type strings
     * identify the account.
     */
    fun forgotPassword(loginType: String, serviceType: String) {
        launch {
            setLoading()
            val result = corpRequest<String>(
                ApiRoute(
                    path = "api/Auth/ForgetPassword",
                    method = HttpMethod.Post,
                    params = CorpLoginParams(Preferences.msisdn, null, loginType, serviceType)
                )
            )

            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // Success is reported through setError with the corporate theme, so the
                    // server's message appears in the error UI.
                    setError(
                        result.response.responseMessage,
                        theme = Theme.CORPORATE
                    )
                }

                is Result.Error -> {
                    setError(
                        result.error,
                        errors = result.errors
                    )
                }
            }
        }
    }

    /**
     * Clears the Paltel biometric MSISDN entry; it is called only after a -26 response in
     * biometricLogin.
     */
    private fun emptyLocalBiometric() {

        Preferences.biometricKeyMsisdnCorp = ""

    }

    /**
     * The Jawwal counterpart of emptyLocalBiometric, also called only for a -26 response.
     */
    private fun emptyLocalBiometricJawwal() {

        Preferences.biometricKeyMsisdnCorpJawwal = ""

    }

    // Sends the route to the corporate API (multipart when it carries files) and maps the reply to a Result.
    private suspend inline fun <reified T> corpRequest(route: ApiRoute) = run {
        // route.path is appended as given, so it must not start with a slash. For example,
        // "api/Auth/Login" gives ".../base/api/Auth/Login".
        val requestUrl = "https://api.example/base/" + route.path
        try {
            val files = route.files
            // A non-null files map selects a multipart form; otherwise a JSON request is sent.
            val response = if (files != null) {
                val allHeaders = route.allHeaders
                // The empty form parameters are replaced by the multipart body set below.
                ApiExtension.client.submitForm<Response<T>>(formParameters = Parameters.Empty) {
                    method = route.method
                    url(requestUrl)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // Route headers are sent both as HTTP headers and as form fields, followed
                        // by the file parts.
                        allHeaders.forEach { (key, value) -> append(key, value) }
                        files.forEach { (key, value) -> append(key, value) }
                    })
                }
            } else {
                val allHeaders = route.allHeaders
                val params = route.params
                ApiExtension.client.request<Response<T>> {
                    method = route.method
                    url(requestUrl)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // No body is attached when params is null.
                    if (params != null) {
                        body = params
                    }
                }
            }
            // ApiExtension.toResult turns the decoded Response into Result.Success or
            // Result.Error.
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any Exception, including serialization and network failures, is logged and converted
            // to an error Result, so callers only branch on Result.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }


}
