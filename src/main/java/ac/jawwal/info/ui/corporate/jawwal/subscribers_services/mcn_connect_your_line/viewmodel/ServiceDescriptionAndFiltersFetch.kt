/*
 * Requests the service description and filters for a bundle category and account on a
 * McnAndReconnectVM. It builds either a multipart or a JSON ktor request from an ApiRoute and
 * turns the response into a Result. Exceptions from building or sending the request are logged and
 * converted to an error Result, so both paths reach the same handling below. Loading is switched
 * off before errors are examined, and a response code of -9 is routed to the blocked-service
 * LiveData instead of the general error setter.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.ServiceDescriptionAndFilters
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType

import android.util.Log

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.util.InternalAPI

@OptIn(InternalAPI::class)
internal suspend fun McnAndReconnectVM.fetchServiceDescriptionAndFilters(
    bundleCategoryType: BundleCategoryType,
    accountNumber: String
) {
    val result = try {
        // The category type is lowercased from its toString, and the account number goes into the
        // query as given; for example, a type printing as PREPAID gives type=prepaid.
        val route = ApiRoute(
            "api/Services/GetServiceDescriptionAndFilters?type=${bundleCategoryType.toString().lowercase()}&accountNumber=${accountNumber}"
        )
        val requestUrl = "https://api.example/merge/" + route.path

        // The branch depends only on whether the route carries files: a non-null files map selects
        // multipart, and anything else selects JSON.
        val response: Response<ServiceDescriptionAndFilters?> = if (route.files != null) {
            // Multipart request carrying the route's files
            val method = route.method
            val allHeaders = route.allHeaders
            val files = route.files
            val client = ApiExtension.client
            val builder = HttpRequestBuilder().apply {
                this.method = HttpMethod.Post
                body = FormDataContent(Parameters.Empty)
                // The route's own method is assigned after the Post default, so the route's method
                // is the one actually sent.
                this.method = method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                // Each file is read fully into memory and sent as a part keyed by its map key,
                // with its file name in the Content-Disposition header.
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
            }
            HttpStatement(builder, client).receive()
        } else {
            // JSON request with optional body
            val method = route.method
            val allHeaders = route.allHeaders
            val params = route.params
            val client = ApiExtension.client
            val builder = HttpRequestBuilder().apply {
                this.method = method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // When params is null no body is assigned, so only the URL and headers are sent.
                if (params != null) {
                    body = params
                }
            }
            HttpStatement(builder, client).receive()
        }

        ApiExtension.toResult(response)
    } catch (e: Exception) {
        // Any Exception, including failures from reading files or decoding the response, is logged
        // under NetworkEx and turned into an error Result rather than rethrown.
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    // Loading stops on every path before either error route, so the early return below still
    // leaves the animation off.
    setAnimationLoading(false)

    if (result is Result.Error) {

        // -9 marks a blocked service
        if (result.responseCode == -9) {
            _serviceBlockedError.postValue(result.error)
            // Returning here keeps a blocked-service error out of setError, so only one of the two
            // outputs receives it.
            return
        }

        setError(result.error)
    }
}
