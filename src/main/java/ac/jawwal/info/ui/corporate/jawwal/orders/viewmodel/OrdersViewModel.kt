/*
 * Loads the orders of a corporate account from a remote service and exposes them to the UI as
 * LiveData. getOrders runs in viewModelScope: it records the account number, raises the loading
 * flag, and builds a Ktor request from an ApiRoute. The request is multipart when the route
 * carries files and JSON otherwise. Either the response or any thrown exception becomes a Result,
 * which then updates the orders list or the error state.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.orders.model.Order
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrdersResponse

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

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

import kotlinx.coroutines.launch

class OrdersViewModel(
    app: Application,
    state: SavedStateHandle
) : BaseViewModel(app) {
    /**
     * Only this view model writes the list; observers see it through the read-only orders
     * property.
     */
    private val _orders = MutableLiveData<List<Order>>()
    val orders: LiveData<List<Order>> get() = _orders

    /**
     * Holds the account from the latest getOrders call, set when the coroutine starts, so it can
     * be read while that request is still loading.
     */
    var accountNumber: String = ""
    
    /** Fetch orders filtered by accountNumber */
    fun getOrders(accountNumber: String) {
        viewModelScope.launch {
            this@OrdersViewModel.accountNumber = accountNumber
            setLoading()
            val api = "api/Services/GetOrders?&accountNumber=$accountNumber"
            val route = ApiRoute(api)
            val fullUrl = "https://api.example/merge/" + route.path
            val result = try {
                val files = route.files
                val allHeaders = route.allHeaders
                val builder = HttpRequestBuilder()
                if (files != null) {
                    // Multipart upload when the route carries files
                    builder.method = HttpMethod.Post
                    builder.body = FormDataContent(Parameters.Empty)
                    builder.method = route.method
                    builder.url(fullUrl)
                    // Route headers go on the request itself, before the Accept header is added.
                    allHeaders.forEach { (key, value) -> builder.header(key, value) }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.body = MultiPartFormDataContent(formData {
                        files.forEach { (key, file) ->
                            append(key, file, Headers.build {
                                // Every file part also repeats all of the route's headers in its
                                // own part headers.
                                allHeaders.forEach { (name, value) -> append(name, value) }
                            })
                        }
                    })
                } else {
                    builder.method = route.method
                    builder.url(fullUrl)
                    allHeaders.forEach { (key, value) -> builder.header(key, value) }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                    val params = route.params
                    // With no params the request is sent without a body, though the JSON
                    // Content-Type header is still set.
                    if (params != null) {
                        builder.body = params
                    }
                }
                val response = HttpStatement(builder, ApiExtension.client)
                    .receive<Response<OrdersResponse?>>()
                // Both this branch and the catch below yield a Result, so the code after the try
                // always has one value to handle.
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Runs after both success and failure, because the catch turns exceptions into a
            // Result rather than letting them escape.
            setLoading(false)

            when (result) {
                is Result.Success -> {
                    val ordersResponse = result.response.result
                    if (ordersResponse != null) {
                        // postValue hands the list to observers on the main thread.
                        _orders.postValue(ordersResponse.orders)
                    } else {
                        // A missing payload still publishes an empty list, so any previously shown
                        // orders are cleared.
                        _orders.postValue(emptyList())
                    }
                }
                is Result.Error -> setError(result.error)
            }
        }
    }
}
