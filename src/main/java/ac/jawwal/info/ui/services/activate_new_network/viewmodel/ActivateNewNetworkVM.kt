/*
 * Drives the screen that re-enables a disabled Wi-Fi network. On creation it loads the disabled
 * networks, grouped by frequency. The UI then picks a frequency and a network; changeNetwork
 * copies that network into the editable fields and resets the change flags, which checkNewData
 * recomputes after each edit. Channel and bandwidth options are fetched per frequency, and
 * activateNetwork posts an edit request that enables the network and carries only the fields that
 * differ from the loaded network. changeNetwork must run before checkNewData or activateNetwork,
 * because both read the lateinit network.
 */
package ac.jawwal.info.ui.services.activate_new_network.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.network_settings.model.EditNetworkSettingsBody
import ac.jawwal.info.ui.services.network_settings.model.WifiBandWidthResponse
import ac.jawwal.info.ui.services.network_settings.model.WifiChannel
import ac.jawwal.info.ui.services.network_settings.model.WifiChannelsResponse
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetwork
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetworkResponse
import ac.jawwal.info.ui.services.wifi_settings.viewmodel.NO_WIFI_DEVICE_CONNECTED_CODE

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class ActivateNewNetworkVM(app:Application) : BaseViewModel(app) {

    /**
     * Reading this before changeNetwork assigns it throws UninitializedPropertyAccessException.
     * checkNewData and activateNetwork both depend on it.
     */
    lateinit var network: WifiNetwork

    private val _selectedFrequency = MutableLiveData<String>()
    val selectedFrequency: LiveData<String> = _selectedFrequency

    private val _allNetworks = MutableLiveData<List<WifiNetworkResponse>>()
    val allNetworks: LiveData<List<WifiNetworkResponse>> = _allNetworks

    /**
     * Only true is ever posted, so a later load that finds networks does not clear an earlier
     * true.
     */
    private val _isAllNetworksEmpty = MutableLiveData<Boolean>()
    val isAllNetworksEmpty: LiveData<Boolean> = _isAllNetworksEmpty

    private val _showNoDeviceConnectedDialog = MutableLiveData<Boolean>()
    val showNoDeviceConnectedDialog: LiveData<Boolean> = _showNoDeviceConnectedDialog

    private val _selectedNetwork = MutableLiveData<WifiNetwork>()
    val selectedNetwork: LiveData<WifiNetwork> = _selectedNetwork

    /**
     * Holds the inverse of WifiNetwork.hidden; changeNetwork seeds it from the chosen network.
     */
    private val _isNetworkVisible = MutableLiveData<Boolean>()
    val isNetworkVisible: LiveData<Boolean> = _isNetworkVisible

    // mesh band width
    private val _bandwidths = MutableLiveData<List<String>>()
    val bandwidths: LiveData<List<String>> = _bandwidths


    // channel
    private val _channels = MutableLiveData<List<WifiChannel>>()
    val channels: LiveData<List<WifiChannel>> = _channels


    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> = _successMessage


    /**
     * Editable values written by the UI; checkNewData uses them as defaults and activateNetwork
     * sends them.
     */
    var currentName: String = ""
    var currentPassword: String = ""
    var selectedChannel: String = ""
    var selectedBandwidth = ""
    var selectedIsBandSteering: Boolean = false

    /**
     * Each flag is true when its field differs from network; activateNetwork copies only flagged
     * fields into the request body.
     */
    private var hasNewName = false
    private var hasNewPassword = false
    private var hasNewBandWidth = false
    private var hasNewBandSteering = false
    private var hasNewHidden = false
    private var hasNewChannel = false



    init {
        getDisabledNetworks()
    }


    fun getWifiChannels(frequency: String) {
        launch {
            setLoading()
            when (
                val result = Network.request<List<WifiChannelsResponse>>(
                    ApiRoute("api/FixedLineServices/GetWIFIChannels")
                )
            ) {

                is Result.Success -> {
                    // Uses the first response entry whose frequency matches; if none matches,
                    // nothing is posted and the previous channel list stays.
                    result.response.result?.firstOrNull { it.frequency == frequency }?.let {
                        _channels.postValue(it.channel)
                    }
                }
                is Result.Error -> {
                    // NO_WIFI_DEVICE_CONNECTED_CODE opens the no-device dialog instead of the generic
                    // error; every request here repeats this check.
                    if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE) {
                        _showNoDeviceConnectedDialog.postValue(true)
                    } else setError(result.error)
                }
            }
            setLoading(false)
        }
    }

    fun emptyShowNoDeviceConnectedDialog() {
        // Posts null so observers see the dialog event as cleared instead of the last true.
        _showNoDeviceConnectedDialog.postValue(null)
    }


    /**
     * Compares each value with the loaded network, e.g. name "Home2" against ssidName "Home" sets
     * hasNewName. The hidden default dereferences isNetworkVisible, so that LiveData must already
     * hold a value when the default is used.
     */
    fun checkNewData(
        name: String = currentName,
        password: String = currentPassword,
        hidden: Boolean = !_isNetworkVisible.value!!,
        channel: String = selectedChannel,
        isBandSteering: Boolean = selectedIsBandSteering,
        bandwidth: String = selectedBandwidth
    ) {

        hasNewName = name != network.ssidName
        hasNewPassword = password != network.ssidPassword
        hasNewHidden = hidden != network.hidden
        hasNewChannel = channel != network.ssidChannel
        hasNewBandSteering = isBandSteering != network.bandSteeringEnable
        hasNewBandWidth = bandwidth != network.bandwidth

    }

     fun changeFrequency(frequency:String){
         // The frequency is posted only when allNetworks is loaded and has an entry for it; an
         // entry with an empty network list still counts.
         getSelectedNetworks(frequency)?.let {_ ->
             _selectedFrequency.postValue(frequency)
         }
     }

    fun changeNotworkVisibility(isVisible: Boolean) {
        _isNetworkVisible.postValue(isVisible)
        // hidden is passed explicitly because postValue is applied later, so
        // isNetworkVisible.value may still hold the old visibility here.
        checkNewData(hidden = !isVisible)
    }

    fun changeNetwork(network: WifiNetwork) {
        _selectedNetwork.postValue(network)

        // Must be assigned before checkNewData, which compares against this field.
        this.network = network

        network.let { selectedNetworkRes ->
            currentName = selectedNetworkRes.ssidName
            currentPassword = selectedNetworkRes.ssidPassword
            selectedBandwidth = selectedNetworkRes.bandwidth
            selectedChannel = selectedNetworkRes.ssidChannel
            selectedIsBandSteering = selectedNetworkRes.bandSteeringEnable
            _isNetworkVisible.postValue(!selectedNetworkRes.hidden)

            // The fields were just copied from the network, so every flag ends up false. hidden is
            // passed directly rather than read from isNetworkVisible, whose posted value may not
            // be applied yet and is null on the first call.
            checkNewData(
                hidden = selectedNetworkRes.hidden,
            )
        }

    }

    fun getWifiBandwidth(frequency: String) {
        launch {
            setLoading()
            when (
                val result = Network.request<List<WifiBandWidthResponse>>(
                    ApiRoute("api/FixedLineServices/GetWIFIBandwidth")
                )
            ) {

                is Result.Success -> {
                    result.response.result?.let {
                        // The matching entry's channel list supplies the bandwidth options for
                        // that frequency.
                        it.firstOrNull { it.frequency == frequency }?.let { response ->
                            _bandwidths.postValue(response.channel)
                        }
                    }

                }
                is Result.Error -> {
                    if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE) {
                        _showNoDeviceConnectedDialog.postValue(true)
                    } else setError(result.error)
                }
            }

            setLoading(false)
        }
    }

    private fun getDisabledNetworks() {
        launch {
            setLoading()

            when (val result = Network.request<List<WifiNetworkResponse>>(
                ApiRoute("api/FixedLineServices/GetDisabledWIFINetworks")
            )) {
                is Result.Success -> {

                    result.response.result?.let { networkList ->
                        if (networkList.all { it.networks.isEmpty() }) {
                            _isAllNetworksEmpty.postValue(true)
                        }
                        // When at least one group has networks, the full list is posted, including
                        // groups with no networks.
                        networkList.takeIf { it.any { it.networks.isNotEmpty() } }?.let {

                            _allNetworks.postValue(networkList)

                        }
                    }

                }
                is Result.Error -> {
                    if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE) {
                        _showNoDeviceConnectedDialog.postValue(true)
                    } else setError(result.error)
                }

            }

            setLoading(false)
        }
    }

    /**
     * Reads the current value synchronously and returns null before the load finishes or when no
     * group has this frequency.
     */
    fun getSelectedNetworks(frequency: String): List<WifiNetwork>? {
        return _allNetworks.value?.firstOrNull { it.frequency == frequency }?.networks
    }

    fun activateNetwork() {
        launch {
            setAnimationLoading()

            // Every request enables the network, identified by device id and index; the other body
            // fields keep their defaults unless flagged below.
            val body = EditNetworkSettingsBody(
                networkDeviceId = network.deviceId,
                networkIndex = network.index,
                enableNetwork = "true"
            )

            if (hasNewName) {
                body.ssidName = currentName
            }
            if (hasNewPassword) {
                body.password = currentPassword
            }
            if (hasNewChannel) {
                body.channel = selectedChannel
            }

            if (hasNewBandSteering) {
                body.enableBandwidthSteering = selectedIsBandSteering.toString()
            }
            if (hasNewBandWidth) {
                body.meshBandwidth = selectedBandwidth
            }

            if (hasNewHidden) {
                // Sends visibility, the inverse of hidden, as a string such as "true".
                body.showNetwork = _isNetworkVisible.value.toString()
            }

            when (val result = Network.request<List<String>>(
                ApiRoute(
                    "api/FixedLineServices/EditNetworkSettings",
                    method = HttpMethod.Post,
                    params = body
                )
            )) {
                is Result.Success -> {
                    // The success text comes from the server's responseMessage, not from the
                    // returned list.
                    _successMessage.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    if (result.responseCode == NO_WIFI_DEVICE_CONNECTED_CODE) {
                        _showNoDeviceConnectedDialog.postValue(true)
                    } else setError(result.error)
                }

            }
        }
    }
}
