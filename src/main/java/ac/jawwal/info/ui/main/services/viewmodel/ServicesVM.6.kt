package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import ac.jawwal.info.ui.services.details.model.ServiceType
import ac.jawwal.info.utils.theme.ThemeUtil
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

    private var theme: ThemeInfo = ThemeUtil.defaultTheme

    private val _bundlesAndOffers = MutableLiveData<List<ServiceItem>>()

    fun pingTraceRouteGetId() {
        launch {
            val route = ApiRoute("api/FixedLineServices/PingTraceRoute/GetId", method = HttpMethod.Get)
            val result = try {
                val files = route.files
                val response = if (files != null) {
                    // Multipart request: the empty form body is replaced by the files
                    val builder = HttpRequestBuilder().apply {
                        // This POST and the empty form body below are both overwritten further
                        // down, so the request goes out with the route's method and the multipart
                        // body.
                        method = HttpMethod.Post
                        body = FormDataContent(Parameters.Empty)
                        // The route's method replaces the POST set above, so the request always
                        // uses route.method.
                        method = route.method
                        url(route.url)
                        for ((key, value) in route.allHeaders) {
                            header(key, value)
                        }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            for ((key, file) in files) {
                                // Each file is read whole into memory before the request is sent.
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                    HttpStatement(builder, ApiExtension.client).receive<Response<GetIdResponse?>>()
                } else {
                    val builder = HttpRequestBuilder().apply {
                        method = route.method
                        url(route.url)
                        for ((key, value) in route.allHeaders) {
                            header(key, value)
                        }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when the route has params; otherwise the request
                        // carries no body.
                        route.params?.let { body = it }
                    }
                    HttpStatement(builder, ApiExtension.client).receive<Response<GetIdResponse?>>()
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // Any failure while building, sending or parsing the request becomes an error
                // result, so the handling below still runs.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> {
                    // Only a responseCode of 0 keeps the returned id; any other code clears it to
                    // null.
                    if (result.response.responseCode == 0)
                        setIdResponse(result.response.result)
                    else {
                        setIdResponse(null)
                    }
                    // The services load whether or not the id was obtained, so a failed id lookup
                    // never blocks the list.
                    getPaltelServices()
                }
                is Result.Error -> {
                    setIdResponse(null)
                    // A network or parse error clears the id the same way a non-zero responseCode
                    // does.
                    getPaltelServices()
                }
            }
        }
    }

    private fun initializeBundlesAndOffersCell() {
        // The list is posted in this order; the combo item, when present, always comes last.
        val bundlesOffers = arrayOf(
            ServiceItem(
                app.getString(R.string.bundle_usage_internet),
                theme.internetBundleIcon,
                navGraph = R.navigation.nav_services,
                destination = R.id.nav_services_details,
                serviceType = ServiceType.NET,
                allServicesCard = R.string.bundle_usage_internet
            ),
            ServiceItem(
                app.getString(R.string.roaming),
                theme.serviceRomaingOffersInternationalRomaingIcon,
                navGraph = R.navigation.nav_services,
                destination = R.id.nav_roaming,
                allServicesCard = R.string.roaming
            ),
            ServiceItem(
                app.getString(R.string.bundle_usage_minutes),
                theme.minutesBundleIcon,
                navGraph = R.navigation.nav_services,
                destination = R.id.nav_services_details,
                serviceType = ServiceType.MIN,
                allServicesCard = R.string.bundle_usage_minutes
            ),
            ServiceItem(
                app.getString(R.string.international_calling),
                ThemeStatic.international,
                navGraph = R.navigation.nav_services,
                destination = R.id.nav_services_details,
                serviceType = ServiceType.CALLS,
                allServicesCard = R.string.international_calling
            ),
            ServiceItem(
                app.getString(R.string.bundle_usage_sms),
                theme.smsBundleIcon,
                navGraph = R.navigation.nav_services,
                destination = R.id.nav_services_details,
                serviceType = ServiceType.SMS,
                allServicesCard = R.string.bundle_usage_sms
            )
        ).toMutableList()
        // Combo bundles are offered to prepaid customers only
        if (getCustomerType() == CustomerPaymentType.PREPAID.value) {
            bundlesOffers.add(
                ServiceItem(
                    app.getString(R.string.combo_bundles),
                    ThemeStatic.comboBundlesIcon,
                    navGraph = R.navigation.nav_combo_bundles,
                    destination = R.id.nav_combo_bundles_index,
                    serviceType = ServiceType.COMBO,
                    allServicesCard = R.string.combo_bundles
                )
            )
        }
        // postValue lets this run off the main thread; if several lists are posted before the main
        // thread handles them, observers get only the last.
        _bundlesAndOffers.postValue(bundlesOffers)
    }
}
