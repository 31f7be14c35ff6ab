/*
 * Loads the devices attached to one Wi-Fi network and lets the screen block or unblock a single
 * device. The network comes from saved state at construction, and the first device fetch starts
 * right away. Both server calls go through the inline sendRequest helper, which turns the HTTP
 * exchange into a Result. A success fills the device list and counts, or posts a success message.
 * The no-device-connected error code raises a dialog flag that the screen resets through
 * emptyShowNoDeviceConnectedDialog, and any other error goes to setError.
 */
package ac.jawwal.info.ui.services.network_device_management.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.network_device_management.model.BlockUnBlockNetworkDeviceBody
import ac.jawwal.info.ui.services.network_device_management.model.GetNetworkDevicesBody
import ac.jawwal.info.ui.services.network_device_management.model.NetworkDevice
import ac.jawwal.info.ui.services.network_device_management.model.NetworkDevicesResponse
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
import io.ktor.http.Parameters

class NetworkDevicesVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    /**
     * The !! throws if the saved state has no "network" entry, so the screen must be opened with
     * that argument. Its deviceId and index are sent with both requests.
     */
    val network: WifiNetwork = state["network"]!!

    private val _devices = MutableLiveData<List<NetworkDevice>?>()
    val devices: LiveData<List<NetworkDevice>?> = _devices

    /**
     * Nullable so the flag can be reset to null after the dialog is handled, which is different
     * from a pending true.
     */
    private val _showNoDeviceConnectedDialog = MutableLiveData<Boolean?>()
    val showNoDeviceConnectedDialog: LiveData<Boolean?> = _showNoDeviceConnectedDialog

    private val _totalNumber = MutableLiveData<Int>()
    val totalNumber: LiveData<Int> = _totalNumber

    private val _activeNumber = MutableLiveData<Int>()
    val activeNumber: LiveData<Int> = _activeNumber

    private val _successMessage = MutableLiveData<String?>()
    val successMessage: LiveData<String?> = _successMessage

    /**
     * Kotlin runs initializers and init blocks in source order, so network and every LiveData
     * already exist when the fetch starts. Moving this block above them would break that.
     */
    init {
        getNetworkDevices()
    }

    // Sends the route as multipart form data when it carries files, otherwise as a JSON request,
    // and maps any failure to an error result.
    private suspend inline fun <reified T> sendRequest(route: ApiRoute) = try {
        val client = ApiExtension.client
        val files = route.files
        // Any non-null files map, even an empty one, takes the multipart path. Only a null map
        // sends JSON.
        val response: Response<T?> = if (files != null) {
            client.submitForm(Parameters.Empty) {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    route.allHeaders.forEach { (key, value) -> append(key, value) }
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
            }
        } else {
            client.request {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // The body is set only when params exist. Otherwise the request still carries a
                // JSON Content-Type but has no body.
                route.params?.let { body = it }
            }
        }
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    private fun getNetworkDevices() {
        launch {
            setLoading()
            val result = sendRequest<NetworkDevicesResponse>(
                ApiRoute(
                    "api/FixedLineServices/GetNetworkDevices",
                    method = HttpMethod.Post,
                    params = GetNetworkDevicesBody(network.deviceId, network.index, network.frequencyWithUnit)
                )
            )
            // This line is reached after both success and failure because sendRequest returns a
            // Result instead of throwing.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // The elvis branch runs only when result is null, because let returns the
                    // non-null Unit from postValue. In that case the list becomes null and the two
                    // counts keep their earlier values.
                    result.response.result?.let {
                        _totalNumber.postValue(it.totalNumberOfDevices)
                        _activeNumber.postValue(it.totalActiveDevices)
                        _devices.postValue(it.devices)
                    }?:_devices.postValue(null)
                }
                is Result.Error -> {
                    if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE)
                        _showNoDeviceConnectedDialog.postValue(true)
                    else
                        setError(result.error)
                }
            }
        }
    }

    /**
     * Both actions use one endpoint: block set to true blocks and false unblocks the device, which
     * is identified by its MAC address. On success only the message is posted, and the device list
     * is not fetched again.
     */
    fun blockUnBlockDevice(device: NetworkDevice, block: Boolean) {
        launch {
            setLoading()
            val result = sendRequest<String>(
                ApiRoute(
                    "api/FixedLineServices/BlockNetworkDevice",
                    method = HttpMethod.Post,
                    params = BlockUnBlockNetworkDeviceBody(network.deviceId, device.macAddress, network.index, block)
                )
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _successMessage.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE)
                        _showNoDeviceConnectedDialog.postValue(true)
                    else
                        setError(result.error)
                }
            }
        }
    }

    /**
     * LiveData sends its last value to new observers, so leaving true here would show the dialog
     * again, for example after a configuration change.
     */
    fun emptyShowNoDeviceConnectedDialog() {
        _showNoDeviceConnectedDialog.postValue(null)
    }
}
