/*
 * Loads Wi-Fi networks from the API once, when the view model is created, and shows the outcome to
 * the screen through LiveData. getWifiNetworks sends the request and turns two error codes into an
 * empty state or a dialog. On success it splits the list into 2.4 GHz and 5 GHz lists and picks a
 * default band. getSelectedWifiNetworks then returns the list for the posted band, so a band must
 * be posted before it is called.
 */
package ac.jawwal.info.ui.services.wifi_settings.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetwork
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetworkResponse
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetworkType

import android.app.Application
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
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class WifiSettingsVM(app: Application) : BaseViewModel(app) {

	var selectedNetwork: WifiNetwork?=null
	var emptyStateMessage: String? = null

	/**
	 * Set only when a successful response has a non-null list; getWifiNetwork reads it only after
	 * that assignment.
	 */
	private lateinit var allNetworks : List<WifiNetworkResponse>
	/**
	 * Null means the band was missing or its list was empty; an empty list is never stored here.
	 */
	private var _2_4ghzNetworks : List<WifiNetwork>? = null
	private var _5ghzNetworks : List<WifiNetwork>? = null

	private val _selectedNetworkType = MutableLiveData<WifiNetworkType>()
	val selectedNetworkType: LiveData<WifiNetworkType> = _selectedNetworkType

	private val _isOneNetworkEmpty = MutableLiveData<Boolean>()
	val isOneNetworkEmpty: LiveData<Boolean> = _isOneNetworkEmpty

	private val _isAllNetworkEmpty = MutableLiveData<Boolean>()
	val isAllNetworkEmpty: LiveData<Boolean> = _isAllNetworkEmpty

	/**
	 * Nullable so that emptyShowNoDeviceConnectedDialog can post null and clear the event once it
	 * has been handled.
	 */
	private val _showNoDeviceConnectedDialog = MutableLiveData<Boolean?>()
	val showNoDeviceConnectedDialog: LiveData<Boolean?> = _showNoDeviceConnectedDialog

	init {
		getWifiNetworks()
	}

	private fun getWifiNetworks(){
		launch {
			setLoading()
			val route = ApiRoute("api/FixedLineServices/GetWIFINetworks")
			val result: Result<List<WifiNetworkResponse>?> = try {
				val client = ApiExtension.client
				// The multipart form branch runs only when the route carries files; each file is
				// sent under its key, with its name in Content-Disposition.
				val response: Response<List<WifiNetworkResponse>?> = if (route.files != null) {
					val allHeaders = route.allHeaders
					val files = route.files
					client.submitForm(formParameters = Parameters.Empty) {
						method = route.method
						url(route.url)
						allHeaders.forEach { (key, value) -> header(key, value) }
						header(HttpHeaders.Accept, ContentType.Application.Json)
						body = MultiPartFormDataContent(formData {
							files?.forEach { (key, file) ->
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
						route.params?.let { body = it }
					}
				}
				ApiExtension.toResult(response)
			} catch (e: Exception) {
				Log.e("NetworkEx", e.toString())
				ApiExtension.toErrorResult(e)
			}
			// Loading is cleared on both outcomes, because exceptions have already been caught and
			// turned into an error result.
			setLoading(false)
			when(result){
				is Result.Error -> {
					when(result.responseCode){
						// no WiFi network available
						-1755 -> {
							emptyStateMessage = result.error
                            _isAllNetworkEmpty.postValue(true)
                        }
						// no device connected
						-620 -> _showNoDeviceConnectedDialog.postValue(true)
						else -> setError(result.error)
					}
				}
				is Result.Success -> {
					// If the list is null, nothing changes: no band is posted and allNetworks
					// stays unset.
					result.response.result?.let {
						allNetworks = it

						_2_4ghzNetworks = getWifiNetwork(WifiNetworkType._2_4GHZ)
						_5ghzNetworks = getWifiNetwork(WifiNetworkType._5GHZ)

						// 2.4 GHz is chosen first; for example, if only 5 GHz has networks, 5 GHz
						// is selected. If neither band has networks, no band is posted.
						when {
							_2_4ghzNetworks != null -> changeSelectedNetworkType(WifiNetworkType._2_4GHZ)
							_5ghzNetworks != null -> changeSelectedNetworkType(WifiNetworkType._5GHZ)
						}

						when{
							_2_4ghzNetworks == null && _5ghzNetworks == null -> {
								_isAllNetworkEmpty.postValue(true)
							}
							// Reached only when exactly one band is null, because the case where
							// both are null matched above.
							_2_4ghzNetworks == null || _5ghzNetworks == null -> {
								_isOneNetworkEmpty.postValue(true)
							}
						}
					}
				}
			}
		}
	}

	fun emptyShowNoDeviceConnectedDialog(){
		_showNoDeviceConnectedDialog.postValue(null)
	}

	fun changeSelectedNetworkType(selectedType: WifiNetworkType){
		_selectedNetworkType.postValue(selectedType)
	}

	fun getSelectedWifiNetworks(): List<WifiNetwork>? {
		// Throws if no band has been posted yet, or if a posted value has not been applied yet.
		return when(_selectedNetworkType.value!!){
			WifiNetworkType._2_4GHZ -> _2_4ghzNetworks
			WifiNetworkType._5GHZ -> _5ghzNetworks
		}
	}

    private fun getWifiNetwork(type: WifiNetworkType): List<WifiNetwork>? {
        // Takes the first entry whose frequency matches; any later entry with the same frequency
        // is ignored.
        return allNetworks.find {
            it.frequency == type.value
        }?.networks?.let {
            if (it.isNotEmpty()) {
                it
            } else {
                null
            }
        }
    }
}

/**
 * These equal the literal codes checked in getWifiNetworks.
 */
const val NO_WIFI_DEVICE_CONNECTED_CODE = -620
const val NO_WIFI_NETWORKS_FOR_MESH = -1755
