/*
 * Fetches the service description and filters for one bundle category and account, and writes the
 * outcome into the LiveData fields of a BundleServiceDetailsVM. load calls fetch and turns any
 * thrown exception into an error Result. On success it takes the "paymentType" and "region" filter
 * groups. Errors go either to the blocked-service LiveData or to the view model's general error
 * handler. fetch sends a multipart form when the route has files and a JSON request otherwise.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.ServiceDescriptionAndFilters
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType

import android.util.Log

import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

import java.util.Locale

class ServiceDescriptionAndFiltersLoader(
    private val bundleCategoryType: BundleCategoryType,
    private val accountNumber: String,
    private val vm: BundleServiceDetailsVM
) {

    suspend fun load() {
        // Network and parsing exceptions are logged and converted into a Result, so load does not
        // throw them to its caller.
        val result = try {
            ApiExtension.toResult(fetch())
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        when (result) {
            is Result.Success -> {
                val data =
                    result.response.result
                val paymentTypes =
                    data?.serviceFilters?.filter { it.name == "paymentType" }?.firstOrNull()
                val regions =
                    data?.serviceFilters?.filter { it.name == "region" }?.firstOrNull()

                vm._paymentTypes.postValue(paymentTypes?.serviceFilterItems)
                // Regions are posted only when no number is picked; in every other client type
                // _regions keeps its previous value.
                if (vm.currentServiceClientType == ServiceClientType.NO_NUMBER_PICKED)
                    vm._regions.postValue(regions?.serviceFilterItems)

            }
            is Result.Error -> {

                // A response code of -9 is sent to _serviceBlockedError instead of the general
                // error path.
                if (result.responseCode == -9) {
                    vm._serviceBlockedError.postValue(result.error)
                } else vm.setError(result.error)

            }
        }
    }

    private suspend fun fetch(): Response<ServiceDescriptionAndFilters?> {
        val route = ApiRoute(
            "api/Services/GetServiceDescriptionAndFilters?type=${bundleCategoryType.toString()
                .lowercase(Locale.ROOT)}&accountNumber=${accountNumber}"
        )
        val requestUrl = "https://corpapp.example/merge/" + route.path
        val files = route.files
        // Routes carrying files are sent as a multipart form, all others as JSON
        if (files != null) {
            return ApiExtension.client.submitForm {
                method = route.method
                url(requestUrl)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
            }
        }
        val params = route.params
        return ApiExtension.client.request {
            method = route.method
            url(requestUrl)
            route.allHeaders.forEach { (key, value) -> header(key, value) }
            header(HttpHeaders.Accept, ContentType.Application.Json)
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            // When the route has no params, the request is sent with no body.
            if (params != null) {
                body = params
            }
        }
    }


}
