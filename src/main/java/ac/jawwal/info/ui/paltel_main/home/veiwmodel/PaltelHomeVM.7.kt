package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.program.bundle.model.BundleResponse
import android.util.Log
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.receive
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import kotlinx.coroutines.Job

class PaltelHomeVM: BaseViewModel() {
    private var getDataJob: Job? = null

    // Requests the remaining balances; on failure reports the error and cancels the running jobs.
    private suspend fun getBundles(): BundleResponse? {
        val route = ApiRoute("api/Usage/GetRemainingBalances")
        val result = try {
            val files = route.files
            // Routes without files are sent as JSON. Routes with files are sent as a multipart
            // form instead.
            val response = if (files == null) {
                val url = route.url
                val method = route.method
                val allHeaders = route.allHeaders
                val params = route.params
                val client = ApiExtension.client
                val builder = HttpRequestBuilder().apply {
                    this.method = method
                    url(url)
                    allHeaders.forEach { header(it.key, it.value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // When params is null, no body is set and the request goes out with headers
                    // only.
                    if (params != null) {
                        body = params
                    }
                }
                HttpStatement(builder, client).receive<Response<BundleResponse?>>()
            } else {
                val url = route.url
                val method = route.method
                val allHeaders = route.allHeaders
                val client = ApiExtension.client
                val builder = HttpRequestBuilder().apply {
                    // Sent as a multipart form with the route's files
                    this.method = HttpMethod.Post
                    body = FormDataContent(Parameters.Empty)
                    this.method = method
                    url(url)
                    allHeaders.forEach { header(it.key, it.value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // Every route header is also copied into the form as a field, next to the
                        // file parts.
                        allHeaders.forEach { (key, value) -> append(key, value) }
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                // Each file part is named by its map key and carries the file's
                                // own name as its filename.
                                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                            })
                        }
                    })
                }
                HttpStatement(builder, client).receive<Response<BundleResponse?>>()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        return when (result) {
            is Result.Success -> result.response.result
            is Result.Error -> {
                setError(result.error, result.errors)
                cancelAllJobs(getDataJob)
                null
            }
        }
    }
}
