package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.ui.services.details.model.ServiceType
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.ThemeUtil

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class ServicesVM : BaseViewModel() {

    companion object

    private lateinit var theme: ThemeInfo

    private val _hasWifiSettings = MutableLiveData<Boolean?>()
    private val _hasWifiSettingsErrorMessage = MutableLiveData<String?>()

    init {
        // The default theme is set at construction, so the lateinit theme is assigned before any
        // card builder reads it.
        theme = ThemeUtil.getDefaultTheme()
    }

    fun checkHasWifiSettings() {
        launch {
            setLoading()

            val route = ApiRoute("api/FixedLineServices/HasNetworkDeviceConnected")
            val response: Result<List<String>?> = try {
                val files = route.files
                val body: Response<List<String>?> = if (files != null) {
                    // Multipart form request carrying the route's files
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        body = FormDataContent(Parameters.Empty)
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (name, file) ->
                                append(name, file.readBytes(), Headers.build {
                                    // Each file's bytes are read fully into memory, and its name
                                    // is sent in the Content-Disposition header.
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                    HttpStatement(builder, ApiExtension.client).receive()
                } else {
                    val params = route.params
                    val builder = HttpRequestBuilder().apply {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With no params the request is sent without a body, though the JSON
                        // content type is still declared.
                        if (params != null) {
                            body = params
                        }
                    }
                    HttpStatement(builder, ApiExtension.client).receive()
                }
                ApiExtension.toResult(body)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before posting, on both the success and the error path.
            setLoading(false)

            // Any successful result counts as having Wi-Fi settings; the returned list is not
            // inspected, so an empty or null list still posts true.
            when (response) {
                is Result.Success -> _hasWifiSettings.postValue(true)
                is Result.Error -> {
                    _hasWifiSettings.postValue(false)
                    _hasWifiSettingsErrorMessage.postValue(response.error)
                }
            }
        }
    }

    /**
     * Posts null, so observers see neither true nor false until the next check posts a new result.
     */
    fun emptySasWifiSettings() {
        _hasWifiSettings.postValue(null)
    }

    /**
     * Posts null, so a shown error message is not delivered again.
     */
    fun emptyHasWifiSettingsErrorMessage() {
        _hasWifiSettingsErrorMessage.postValue(null)
    }

    private fun addWifiSettingsCard(otherServicesCell: MutableList<ServiceItem>) {
        // The Wi-Fi card is added only for Paltel or SOHO customer types; otherwise the list is
        // left unchanged.
        if (Preferences.isPaltelOrSohoCustomerType())
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.wifi_settings),
                    ThemeStatic.wifiSettingsIcon,
                    navGraph = R.navigation.nav_services,
                    destinationId = R.id.nav_wifi_settings,
                    serviceType = ServiceType.WIFI_SETTINGS,
                    titleResId = R.string.wifi_settings
                )
            )
    }

    private fun addTransactionHistory(otherServicesCell: MutableList<ServiceItem>) {
        // Transaction history is offered only to customer types that are neither SOHO nor Paltel,
        // the reverse of the Wi-Fi card rule.
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType())
            return

        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.transaction_history),
                icon = theme.quickAccessTransactionIcon,
                navGraph = R.navigation.nav_profile,
                destinationId = R.id.nav_transactions,
                titleResId = R.string.transaction_history
            )
        )
    }

    private fun addCallBlocking(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.call_blocking),
                ThemeStatic.callBarringIcon,
                navGraph = R.navigation.nav_services,
                destinationId = R.id.nav_services_details,
                serviceType = ServiceType.BARRING,
                titleResId = R.string.call_blocking
            )
        )
    }

    private fun addSpeedTest(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.speed_test),
                ThemeStatic.speedTestIcon,
                navGraph = R.navigation.nav_others,
                destinationId = R.id.nav_webview,
                bundle = Bundle().apply {
                    // The key "webview_type" must match the key the webview destination reads.
                    putSerializable(
                        "webview_type",
                        StaticContentType.SPEED_TEST
                    )
                },
                serviceType = ServiceType.SPEED_TEST,
                titleResId = R.string.speed_test
            )
        )
    }
}
