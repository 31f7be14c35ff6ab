package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result

import android.util.Log

import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.HttpRequestBuilder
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

    private var _isAllowedToAddMicroLoans = false

    // Asks the server whether micro loans may be added and stores the answer.
    private suspend fun getAllowedToAddMicroLoans() {
        val services = try {
            val route = ApiRoute("api/microloans/isallowed")
            val files = route.files
            // Without files the request is sent as JSON, with any params as the body. With files
            // it is sent as multipart form data, and params are not sent.
            val response = if (files == null) {
                val client = ApiExtension.client
                val builder = HttpRequestBuilder()
                builder.method = route.method
                builder.url(route.url)
                route.allHeaders.forEach { (key, value) -> builder.header(key, value) }
                builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                route.params?.let { builder.body = it }
                HttpStatement(builder, client).receive<Response<Boolean?>>()
            } else {
                val allHeaders = route.allHeaders
                val client = ApiExtension.client
                val builder = HttpRequestBuilder()
                builder.method = HttpMethod.Post
                builder.body = FormDataContent(Parameters.Empty)
                builder.method = route.method
                builder.url(route.url)
                allHeaders.forEach { (key, value) -> builder.header(key, value) }
                builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                builder.body = MultiPartFormDataContent(formData {
                    // Each file is read fully into memory, and its part carries only the file name
                    // in Content-Disposition.
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
                HttpStatement(builder, client).receive<Response<Boolean?>>()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        // Loading is cleared on both the success and the failure path.
        setLoading(false)
        // Cleared before the result is checked, so an error result or a thrown request leaves the
        // flag false rather than keeping an earlier answer.
        _isAllowedToAddMicroLoans = false

        when (services) {
            is Result.Error -> {

            }
            is Result.Success -> {
                // A null result counts as not allowed.
                _isAllowedToAddMicroLoans = services.response.result ?: false
            }
        }
    }

}
