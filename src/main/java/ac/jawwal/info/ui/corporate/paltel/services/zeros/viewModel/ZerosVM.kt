/*
 * Loads a list of BarringServicesModel for an account and submits an OrderModel for an account,
 * publishing the outcomes through LiveData. Each public call launches a coroutine, sets a loading
 * flag, turns an ApiRoute into a ktor request against a fixed base url, and parses the reply into
 * a typed Response. ApiExtension maps that reply, or any thrown exception, to a Result. Success
 * values are posted to LiveData and errors go to setError. A separate selected service id is held
 * in plain state, written by setSelectedNumber and read through selectedPayment.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.viewModel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.BarringServicesModel
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.OrderModel

import android.app.Application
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

class ZerosVM constructor(app: Application) : BaseViewModel(app) {
    private val _barringServices = MutableLiveData<List<BarringServicesModel>>()
    /**
     * This is the same MutableLiveData object as the backing field, not a read-only view of it.
     */
    val barringServices = _barringServices
    /**
     * Holds the responseMessage of a successful order, while _createOrderResult holds its result
     * string.
     */
    private val _createOrder = MutableLiveData<String?>()
    private val _createOrderResult = MutableLiveData<String?>()
    val createOrder = _createOrder
    val createOrderResult = _createOrderResult
    /**
     * Clears the loading flag only after the request has finished, whether it succeeded or failed.
     */
    fun getServices(accountNo: String) {
        launch {
            setLoading(true)
            val route = ApiRoute("api/fixedline/Barring/GetServices?accountNo=$accountNo")
            val url = "https://corpapi.operator.example/merge/" + route.path
            val result = try {
                val builder = HttpRequestBuilder()
                val files = route.files
                // A route with files is sent as multipart; any other route is sent with a JSON
                // content type.
                if (files != null) {
                    // Multipart request: form defaults first, then the route's method, url and parts
                    val allHeaders = route.allHeaders
                    // Both this method and the FormDataContent body are overwritten a few lines
                    // later, so the request goes out with route.method and the multipart body.
                    builder.method = HttpMethod.Post
                    builder.body = FormDataContent(Parameters.Empty)
                    builder.method = route.method
                    builder.url(url)
                    allHeaders.forEach { (key, value) -> builder.header(key, value) }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.body = MultiPartFormDataContent(formData {
                        files.forEach { (key, value) ->
                            append(key, value, Headers.build {
                                // Every part gets all of the route's headers as its own part
                                // headers.
                                allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                            })
                        }
                    })
                } else {
                    val params = route.params
                    builder.method = route.method
                    builder.url(url)
                    route.allHeaders.forEach { (key, value) -> builder.header(key, value) }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    // The JSON Content-Type header is set even when there is no body.
                    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (params != null) {
                        // The params object is assigned as the body without conversion, so the
                        // client's configuration decides how it is serialized.
                        builder.body = params
                    }
                }
                // Parsing into Response happens inside the try, so malformed JSON and network
                // failures both reach the catch block.
                val response = HttpStatement(builder, ApiExtension.client)
                    .receive<Response<List<BarringServicesModel>?>>()
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                // Any exception becomes an error Result and goes through the same setError path as
                // a server error.
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // When result is null the LiveData keeps its old value and no error is
                    // reported.
                    result.response.result?.let {
                        _barringServices.postValue(it)
                    }

                }
                is Result.Error -> setError(result.error)
            }
        }
    }
    /**
     * This is the only state selectedPayment exposes; it starts as null and is replaced on each
     * setSelectedNumber call, null included.
     */
    private var _selectedService: String? = null
    val selectedPayment: String? get() = _selectedService
    fun setSelectedNumber(serviceId: String?) {
        _selectedService = serviceId
    }

    /**
     * Uses setAnimationLoading rather than setLoading, so it drives a different loading indicator
     * from getServices.
     */
    fun createOrder(accountNo: String,params: OrderModel){
        launch {
            setAnimationLoading(true)
            // The request is a POST whose params are the OrderModel, so when route.files is null
            // the model becomes the JSON body.
            val route = ApiRoute(
                "api/services/CreateOrder?accountNumber=$accountNo",
                method = HttpMethod.Post,
                params = params
            )
            val url = "https://corpapi.operator.example/merge/" + route.path
            val result = try {
                val builder = HttpRequestBuilder()
                val files = route.files
                if (files != null) {
                    // Multipart request: form defaults first, then the route's method, url and parts
                    val allHeaders = route.allHeaders
                    builder.method = HttpMethod.Post
                    builder.body = FormDataContent(Parameters.Empty)
                    builder.method = route.method
                    builder.url(url)
                    allHeaders.forEach { (key, value) -> builder.header(key, value) }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.body = MultiPartFormDataContent(formData {
                        files.forEach { (key, value) ->
                            append(key, value, Headers.build {
                                allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                            })
                        }
                    })
                } else {
                    val body = route.params
                    builder.method = route.method
                    builder.url(url)
                    route.allHeaders.forEach { (key, value) -> builder.header(key, value) }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (body != null) {
                        builder.body = body
                    }
                }
                val response = HttpStatement(builder, ApiExtension.client)
                    .receive<Response<String?>>()
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    // A null result suppresses both posts, even when a responseMessage is present.
                    result.response.result?.let {
                        // The message is posted before the result. Because postValue delivers on
                        // the main thread later, observers may see the two values in separate
                        // dispatches.
                        _createOrder.postValue(result.response.responseMessage)
                        _createOrderResult.postValue(result.response.result)
                    }

                }
                is Result.Error -> setError(result.error)
            }
        }
    }
}
