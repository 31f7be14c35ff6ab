/*
 * Manages a corporate user's root-account list and the registration or removal of this device's
 * biometric key with the corporate backend. Every network call goes through the private request
 * helper, which returns a Result. Each public action toggles the loading state around its call and
 * then posts the outcome to a LiveData pair, or reports an error through setError. Biometric keys
 * and their msisdn are saved in Preferences only after the server confirms success. They are
 * stored in separate slots chosen by the type string.
 */
package ac.jawwal.info.ui.corporate.paltel.root_accounts.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.auth.login.model.HashLogin
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.main.home.model.AddBiometricBody
import ac.jawwal.info.ui.main.home.model.InvalidateBiometricBody
import ac.jawwal.info.ui.main.others.device_management.model.BiometricDevice
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class PaltelRootAccountVM(app: Application) : BaseViewModel(app) {

    /**
     * Holds the last fetched account list and stays null until getAccounts succeeds;
     * searchRootAccount filters this value instead of calling the server again.
     */
    private val _rootAccountsPaltel: MutableLiveData<List<RootAccountPaltel>?> = MutableLiveData()
    val rootAccountsPaltel: MutableLiveData<List<RootAccountPaltel>?> = _rootAccountsPaltel

    /**
     * Set to true after a confirmed add, and set back to false by the empty methods that reset it.
     */
    private val _isSuccessBiometricAdded = MutableLiveData<Boolean>()
    val isSuccessBiometricAdded: MutableLiveData<Boolean> = _isSuccessBiometricAdded

    private val _isSuccessBiometricDeleted = MutableLiveData<Boolean>()
    val isSuccessBiometricDeleted: MutableLiveData<Boolean> = _isSuccessBiometricDeleted

    private val _allDevices: MutableLiveData<List<BiometricDevice>> = MutableLiveData()
    val allDevices: MutableLiveData<List<BiometricDevice>> = _allDevices

    /**
     * Set to true only on a Result.Error, not when the server replies with isSuccess false.
     */
    private val _failAdd = MutableLiveData<Boolean>()
    val failAdd: MutableLiveData<Boolean> = _failAdd

    private val _deleteFail = MutableLiveData<Boolean>()
    val deleteFail: MutableLiveData<Boolean> = _deleteFail

    // Sends the route to the corporate API (multipart when it carries files) and wraps the reply in a Result.
    private suspend inline fun <reified T> request(route: ApiRoute): Result<T?> {
        // Joins the fixed base with route.path without adding a separator, so paths are given
        // without a leading slash, e.g. "api/corporate/biometric/add".
        val requestUrl = "https://corpappapis.example/merge/" + route.path
        return try {
            val files = route.files
            // A non-null files map selects a multipart form, and route.params is ignored on that
            // branch; otherwise the params object becomes the request body.
            val response = if (files != null) {
                val method = route.method
                val allHeaders = route.allHeaders
                val client = ApiExtension.client
                // submitForm would default to its own method, so route.method is set explicitly on
                // the next line.
                client.submitForm<Response<T?>> {
                    this.method = method
                    url(requestUrl)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // Each map entry becomes one form part named by its key.
                        files.forEach { (key, value) -> append(FormPart(key, value)) }
                    })
                }
            } else {
                val method = route.method
                val allHeaders = route.allHeaders
                val params = route.params
                val client = ApiExtension.client
                client.request<Response<T?>> {
                    this.method = method
                    url(requestUrl)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    // Only this branch declares a JSON content type; when params is null, no body
                    // is set and the request goes out with headers only.
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (params != null) {
                        body = params
                    }
                }
            }
            // toResult turns the parsed Response envelope into Success or Error.
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any exception, including a parsing failure, is logged and converted to an error
            // Result, so callers handle failures only through the Result type.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }

    fun getAccounts() {
        launch {
            setLoading()

            val result = request<List<RootAccountPaltel>>(
                ApiRoute("api/fixedline/CorporateAccount/GetAccounts")
            )

            // The trace is stopped after the request whatever its outcome, before the result is
            // examined.
            stopPerformanceMonitoring()

            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // The envelope's result may itself be null, and that null is posted as is.
                    _rootAccountsPaltel.postValue(result.response.result)
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    private fun stopPerformanceMonitoring() {
        PerformanceMonitoringUtil.stopTrace(
            "android_paltel_corporate_app_main_page"
        )
    }

    /**
     * Matches a case-insensitive substring: query "PAL" matches "Paltel Group". An empty query
     * returns every loaded account, and before any load the result is an empty list.
     */
    fun searchRootAccount(query: String): List<RootAccountPaltel> {
        return _rootAccountsPaltel.value?.filter {
            it.accountName.lowercase().contains(query.lowercase())
        } ?: emptyList()
    }

    private fun generateBiometricKey(): String {
        // Joins the device id with the current time in milliseconds, so each call hashes different
        // input.
        val keyString = "${ApiExtension.deviceId},${System.currentTimeMillis()}"
        return HashLogin.biometricKeyHashing(keyString)
    }

    fun addBiometric(deviceName: String, type: String) {
        launch {
            setLoading()

            // Generated once before the request, so the key sent to the server is the same value
            // stored in Preferences on success.
            val biometricKey = generateBiometricKey()
            val body = AddBiometricBody(
                deviceName,
                biometricKey,
                "Android",
                Build.VERSION.RELEASE
            )

            val result = request<List<RootAccountPaltel>>(
                ApiRoute(
                    "api/corporate/biometric/add",
                    params = body,
                    method = HttpMethod.Post
                )
            )

            setLoading(false)

            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {
                        // Exactly "Paltel" selects the Paltel slots; any other string writes the
                        // Jawwal slots. The key is paired with the currently logged-in msisdn.
                        if (type == "Paltel") {
                            Preferences.biometricKeyCorp = biometricKey
                            Preferences.biometricKeyMsisdnCorp = Preferences.msisdn
                        } else {
                            Preferences.biometricKeyCorpJawwal = biometricKey
                            Preferences.biometricKeyMsisdnCorpJawwal = Preferences.msisdn
                        }
                        // Posted only when the envelope reports isSuccess; a Success without it
                        // posts nothing.
                        _isSuccessBiometricAdded.postValue(true)
                    }
                }
                is Result.Error -> {
                    // Unlike deleteBiometric, this passes only the main error and not the errors
                    // collection.
                    setError(result.error)
                    _failAdd.postValue(true)
                }
            }
        }
    }

    fun deleteBiometric(biometricKey: String, type: String) {
        launch {
            setLoading()

            val body = InvalidateBiometricBody(
                biometricKey
            )

            // The reply payload is read as a String but is not used; only isSuccess is checked.
            val result = request<String>(
                ApiRoute(
                    "api/corporate/biometric/remove",
                    params = body,
                    method = HttpMethod.Post
                )
            )

            setLoading(false)

            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {
                        // Uses the same type rule as addBiometric, so a key is cleared from the
                        // slot it was saved in.
                        if (type == "Paltel") {
                            Preferences.biometricKeyMsisdnCorp = ""
                            Preferences.biometricKeyCorp = ""
                        } else {
                            Preferences.biometricKeyMsisdnCorpJawwal = ""
                            Preferences.biometricKeyCorpJawwal = ""
                        }
                        _isSuccessBiometricDeleted.postValue(true)
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                    _deleteFail.postValue(true)
                }
            }
        }
    }

    /**
     * Posts false asynchronously, so observers see the reset on a later main-thread pass.
     */
    fun emptyIsSuccessBiometricAdded() {
        _isSuccessBiometricAdded.postValue(false)
    }

    fun emptyIsSuccessBiometricDeleted() {
        _isSuccessBiometricDeleted.postValue(false)
    }

    /**
     * Resets the same flag as emptyIsSuccessBiometricAdded; Paltel and Jawwal adds share one
     * success flag.
     */
    fun emptyIsSuccessJawwalBiometricAdded() {
        _isSuccessBiometricAdded.postValue(false)
    }

    /**
     * Shares the deletion flag with emptyIsSuccessBiometricDeleted in the same way.
     */
    fun emptyIsSuccessJawwalBiometricDeleted() {
        _isSuccessBiometricDeleted.postValue(false)
    }

    private fun getListOfBioDevices() {
        launch {
            setLoading()

            val result = request<List<BiometricDevice>>(
                ApiRoute(
                    "api/corporate/biometric/devices",
                    method = HttpMethod.Get
                )
            )

            setLoading(false)

            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {
                        // A null device list from the server becomes an empty list, so observers
                        // of allDevices never receive null from this path.
                        _allDevices.postValue(result.response.result ?: emptyList())
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }
}
