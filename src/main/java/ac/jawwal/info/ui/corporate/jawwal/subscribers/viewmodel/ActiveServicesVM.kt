/*
 * A view model that asks the corporate API to run a "Remove" command on one subscriber's service
 * and publishes the outcome through LiveData. executeCommand starts a coroutine through
 * BaseViewModel's launch and turns loading on. It sends the route either as a multipart form or as
 * a JSON request, then maps the response or exception to a Result. On success it posts the service
 * id and the server message; on error it passes the error to setError.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.offer.model.UnsubscribeParam

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class ActiveServicesVM(app: Application) : BaseViewModel(app) {

    /**
     * Holds the server's responseMessage from the last successful command.
     */
    private val _subscribeMessage = MutableLiveData<String>()
    val subscribeMessage: LiveData<String> = _subscribeMessage

    /**
     * Holds the serviceId of the last command that succeeded; failures leave it unchanged.
     */
    private val _selectedSubscribeId = MutableLiveData<String>()
    val selectedSubscribeId: LiveData<String> = _selectedSubscribeId


    /**
     * accountNumber is inserted into the query string as given, and pmsChannelId may be null and
     * is passed on unchanged in the request parameters.
     */
    fun executeCommand(
        serviceId: String,
        msisdn: String,
        pmsChannelId: String?,
        accountNumber: String
    ) {
        launch {
            setLoading()
            val route = ApiRoute(
                "api/Services/ExecuteCommand?AccountNumber=$accountNumber",
                method = HttpMethod.Post,
                params = UnsubscribeParam(serviceId, SUBSCRIBE_PROGRAM_REMOVE, pmsChannelId, msisdn)
            )
            // route.path already carries the AccountNumber query, so the full URL is the base plus
            // that path.
            val requestUrl = "https://corp-api.example/merge/" + route.path
            // Any exception from either request branch or from toResult becomes an error Result,
            // so the coroutine continues and loading is always cleared.
            val result: Result<String?> = try {
                val response: Response<String?> = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    val client = ApiExtension.client
                    client.submitForm {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files?.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = route.params
                    val client = ApiExtension.client
                    client.request {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With null params the JSON request goes out with headers only and no
                        // body.
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // postValue is used because the coroutine's thread is not known here.
                    _selectedSubscribeId.postValue(serviceId)
                    _subscribeMessage.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    companion object {
        /**
         * executeCommand always sends this action, so every call requests removal.
         */
        private const val SUBSCRIBE_PROGRAM_REMOVE = "Remove"
    }
}
