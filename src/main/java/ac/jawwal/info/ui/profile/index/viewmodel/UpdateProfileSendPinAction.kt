/*
 * Requests a profile-update PIN from the server, wrapping the call in the view model's loading
 * state and reporting the outcome back to ProfileVM. invoke first stores any new mobile on the
 * view model. It then chooses a multipart or JSON request depending on whether the route carries
 * files. The response, or any thrown Exception, is turned into a Result. Success publishes
 * openDialog to the PIN-sent LiveData, and an error goes to setError. Both private extension
 * helpers build a Ktor request from the route's method, URL and headers and execute it on the
 * shared ApiExtension client.
 */
package ac.jawwal.info.ui.profile.index.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.MultipartFormBuilder

import android.util.Log

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class UpdateProfileSendPinAction(
    private val newMobile: String?,
    private val vm: ProfileVM,
    private val openDialog: Boolean
) {
    suspend operator fun invoke() {
        // A null newMobile leaves the value already held by the view model unchanged.
        newMobile?.let {
            vm.newMobile = it
        }
        vm.setLoading()
        val result = ApiRoute("api/CustomerInfo/UpdateProfileSendPin?osType=android").run {
            try {
                // Exceptions from either helper are caught here, so setLoading(false) below still
                // runs when the request throws.
                val res = if (files != null) sendMultipart() else sendJson()
                ApiExtension.toResult(res)
            } catch (e: Exception) {
                Log.e("NetworkEx",e.toString())
                ApiExtension.toErrorResult(e)
            }
        }
        vm.setLoading(false)
        when (result) {
            is Result.Success -> {
                // This posts openDialog rather than true, so a successful send with openDialog
                // false publishes false.
                vm._isPinSent.postValue(openDialog)
            }

            is Result.Error -> {
                vm.setError(result.error)
            }
        }
    }

    private suspend fun ApiRoute.sendMultipart(): Response<String?> {
        var response = HttpStatement(HttpRequestBuilder().apply {
            this.method = HttpMethod.Post
            this.body = FormDataContent(Parameters.Empty)
            this.method = this@sendMultipart.method
            this.url(this@sendMultipart.url)
            allHeaders.forEach { key, value -> header(key, value) }
            header(HttpHeaders.Accept, ContentType.Application.Json)
            // This multipart body replaces the empty form body assigned above; its parts are
            // filled by MultipartFormBuilder from the route's headers and files.
            body = MultiPartFormDataContent(formData {
                MultipartFormBuilder(allHeaders, files).build(this)
            })

        }, ApiExtension.client)
            .receive<Response<String?>>()
        return response
    }

    private suspend fun ApiRoute.sendJson(): Response<String?> {
        var response = HttpStatement(HttpRequestBuilder().apply {
            this.method = this@sendJson.method
            this.url(this@sendJson.url)
            allHeaders.forEach { key, value -> header(key, value) }
            header(HttpHeaders.Accept, ContentType.Application.Json)
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            // When params is null, no body is assigned to the request.
            params?.let { body = it }

        }, ApiExtension.client)
            .receive<Response<String?>>()
        return response
    }
}
