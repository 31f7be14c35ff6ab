/*
 * Backs a screen that edits the settings of one Wi-Fi network, read from saved state as a
 * WifiNetwork. Its values are copied into editable fields, and after each edit the screen calls
 * checkNewData, which compares them with the original network and enables or disables saving.
 * getWifiChannels and getWifiBandwidth fetch option lists and keep the entry for the requested
 * frequency. editNetwork posts only the fields whose flags checkNewData last set, so those flags
 * must be current before saving. Every request reports back through LiveData, a no-device dialog
 * flag, or setError.
 */
package ac.jawwal.info.ui.services.network_settings.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.network_settings.model.EditNetworkSettingsBody
import ac.jawwal.info.ui.services.network_settings.model.WifiBandWidthResponse
import ac.jawwal.info.ui.services.network_settings.model.WifiChannel
import ac.jawwal.info.ui.services.network_settings.model.WifiChannelsResponse
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetwork
import ac.jawwal.info.ui.services.wifi_settings.viewmodel.NO_WIFI_DEVICE_CONNECTED_CODE

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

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

class NetworkSettingsVM(
    app: Application,
    state: SavedStateHandle
) : BaseViewModel(app) {

    /**
     * The saved-state entry "network" must be present at construction, because the `!!` throws
     * otherwise and init reads it straight away.
     */
    val network = state.get<WifiNetwork>("network")!!

    private val _bandwidths = MutableLiveData<List<String>>()
    private val _channels = MutableLiveData<List<WifiChannel>>()
    private val _isNetworkVisible = MutableLiveData<Boolean>()
    /**
     * Nullable so that null can mean no pending dialog; emptyShowNoDeviceConnectedDialog puts it
     * back to null after the dialog is handled.
     */
    private val _showNoDeviceConnectedDialog = MutableLiveData<Boolean?>()
    private val _isSaveChangeEnable = MutableLiveData<Boolean>()
    private val _successMessage = MutableLiveData<String?>()

    val bandwidths: LiveData<List<String>> = _bandwidths
    val channels: LiveData<List<WifiChannel>> = _channels
    val isNetworkVisible: LiveData<Boolean> = _isNetworkVisible
    val showNoDeviceConnectedDialog: LiveData<Boolean?> = _showNoDeviceConnectedDialog
    val isSaveChangeEnable: LiveData<Boolean> = _isSaveChangeEnable
    val successMessage: LiveData<String?> = _successMessage

    /**
     * Each checkNewData call recomputes all six flags, and editNetwork reads them to decide which
     * body fields to fill.
     */
    private var hasNewName = false
    private var hasNewPassword = false
    private var hasNewHidden = false
    private var hasNewChannel = false
    private var hasNewBandSteering = false
    private var hasNewBandWidth = false

    /**
     * Editable copies that the screen writes before calling checkNewData; they are also that
     * method's default arguments and the values editNetwork sends.
     */
    var currentName = ""
    var currentPassword = ""
    var selectedBandwidth = ""
    var selectedChannel = ""
    var selectedIsBandSteering = false

    init {
        currentName = network.ssidName
        currentPassword = network.ssidPassword
        selectedBandwidth = network.bandwidth
        selectedChannel = network.ssidChannel
        selectedIsBandSteering = network.bandSteeringEnable
        // Visibility is kept as the inverse of the hidden flag, so a hidden network starts with
        // visibility false.
        _isNetworkVisible.postValue(!network.hidden)
        _isSaveChangeEnable.postValue(false)
    }

    /**
     * The new hidden state is passed explicitly because postValue applies the visibility later, so
     * the default argument could still read the old value.
     */
    fun changeNotworkVisibility(isVisible: Boolean) {
        _isNetworkVisible.postValue(isVisible)
        checkNewData(hidden = !isVisible)
    }

    /**
     * Callers can pass only the field that just changed and take the stored values for the rest.
     * For example, checkNewData(name = "Home2") against an original "Home" sets hasNewName and
     * enables saving.
     */
    fun checkNewData(
        name: String = currentName,
        password: String = currentPassword,
        hidden: Boolean = !_isNetworkVisible.value!!,
        channel: String = selectedChannel,
        isBandSteering: Boolean = selectedIsBandSteering,
        bandwidth: String = selectedBandwidth
    ) {

        // Each field is compared with the original network, not with the previous edit, so typing
        // a value back to its original clears its flag.
        hasNewName = name != network.ssidName
        hasNewPassword = password != network.ssidPassword
        hasNewHidden = hidden != network.hidden
        hasNewChannel = channel != network.ssidChannel
        hasNewBandSteering = isBandSteering != network.bandSteeringEnable
        hasNewBandWidth = bandwidth != network.bandwidth

        // With a changed password "abc" (3 characters), saving stays disabled even when other
        // fields also changed.
        val isPasswordLongerEnough = password.length >= 8

        // Only a changed password is length-checked, so an unchanged original password shorter
        // than 8 characters does not block saving.
        if (hasNewPassword && !isPasswordLongerEnough) {
            _isSaveChangeEnable.postValue(false)
            return
        }

        _isSaveChangeEnable.postValue(
            (hasNewName || hasNewPassword || hasNewHidden || hasNewChannel || hasNewBandSteering || hasNewBandWidth)
        )
    }

    /**
     * Turns saving off without touching the change flags or the edited values.
     */
    fun disableSaveChange() {
        _isSaveChangeEnable.postValue(false)
    }

    fun getWifiChannels(frequency: String) {
        launch {
            // Loading is switched off as soon as a result arrives, before the result is handled.
            setLoading()
            request<List<WifiChannelsResponse>>(
                ApiRoute("api/FixedLineServices/GetWIFIChannels")
            ).also { result ->
                setLoading(false)
                when (result) {
                    is Result.Success -> {
                        // Keeps the first response entry whose frequency equals the argument. If
                        // the result is null or no entry matches, _channels keeps its previous
                        // value.
                        result.response.result
                            ?.find { it.frequency == frequency }
                            ?.also {
                                _channels.postValue(it.channel)
                            }
                    }
                    is Result.Error -> {
                        // NO_WIFI_DEVICE_CONNECTED_CODE opens the no-device-connected dialog instead of
                        // the generic error path.
                        if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE) {
                            _showNoDeviceConnectedDialog.postValue(true)
                        } else
                            setError(result.error)
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as getWifiChannels, but the matching entry's `channel` list is
     * published as the bandwidth options.
     */
    fun getWifiBandwidth(frequency: String) {
        launch {
            setLoading()
            request<List<WifiBandWidthResponse>>(
                ApiRoute("api/FixedLineServices/GetWIFIBandwidth")
            ).also { result ->
                setLoading(false)
                when (result) {
                    is Result.Success -> {
                        result.response.result
                            ?.find { it.frequency == frequency }
                            ?.also {
                                _bandwidths.postValue(it.channel)
                            }
                    }
                    is Result.Error -> {
                        if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE) {
                            _showNoDeviceConnectedDialog.postValue(true)
                        } else
                            setError(result.error)
                    }
                }
            }
        }
    }

    /**
     * Resets the dialog flag to null after the screen has shown the dialog.
     */
    fun emptyShowNoDeviceConnectedDialog() {
        _showNoDeviceConnectedDialog.postValue(null)
    }

    fun editNetwork() {
        launch {
            setAnimationLoading()
            // The body always carries the device id and network index. Unchanged settings are left
            // unset, so only edited ones are sent.
            val body = EditNetworkSettingsBody(network.deviceId, network.index)
            if (hasNewName)
                body.ssidName = currentName
            if (hasNewPassword)
                body.password = currentPassword
            if (hasNewChannel)
                body.channel = selectedChannel
            if (hasNewBandSteering)
                // Band steering is sent as the text "true" or "false".
                body.enableBandwidthSteering = selectedIsBandSteering.toString()
            if (hasNewBandWidth)
                body.meshBandwidth = selectedBandwidth
            if (hasNewHidden)
                // The body field takes visibility, the inverse of hidden; a network being hidden
                // sends "false".
                body.showNetwork = _isNetworkVisible.value.toString()
            request<List<String>>(
                ApiRoute(
                    "api/FixedLineServices/EditNetworkSettings",
                    method = HttpMethod.Post,
                    params = body
                )
            ).also { result ->
                setAnimationLoading(false)
                when (result) {
                    is Result.Success -> {
                        // On success, the server's response message becomes the success message.
                        _successMessage.postValue(result.response.responseMessage)
                    }
                    is Result.Error -> {
                        if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE) {
                            _showNoDeviceConnectedDialog.postValue(true)
                        } else
                            setError(result.error)
                    }
                }
            }
        }
    }

    // Sends the route as multipart form data when it carries files, otherwise as a JSON request,
    // and turns any failure into an error result.
    private suspend inline fun <reified T> request(route: ApiRoute): Result<T> {
        return try {
            // Routes with a files map go out as multipart form data; all other routes go out as a
            // single request with JSON headers.
            val response: Response<T> = if (route.files != null) {
                val url = route.url
                val method = route.method
                val allHeaders = route.allHeaders
                val files = route.files!!
                ApiExtension.client.submitForm {
                    this.method = method
                    url(url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // In the multipart branch, the route's headers are added both as request
                        // headers and as form fields.
                        allHeaders.forEach { (key, value) -> append(key, value) }
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                // Each file part is labelled with the file's own name, and its key
                                // comes from the files map.
                                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                            })
                        }
                    })
                }
            } else {
                val url = route.url
                val method = route.method
                val allHeaders = route.allHeaders
                val params = route.params
                ApiExtension.client.request {
                    this.method = method
                    url(url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // A body is attached only when the route has params, so a GET route with no
                    // params is sent without a body.
                    if (params != null) {
                        body = params
                    }
                }
            }
            // ApiExtension.toResult turns the parsed Response into a Success or Error result.
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any exception, from building the request or from the call itself, is logged under
            // "NetworkEx" before being turned into an error result.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }
}
