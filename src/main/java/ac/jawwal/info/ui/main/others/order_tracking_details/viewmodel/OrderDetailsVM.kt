/*
 * A view model for the order-tracking screen: processOrder sends a migration action for an order,
 * and getOrderDetails looks up an order by its number. Both run inside launch and build an
 * ApiRoute, then send it with the shared Ktor client, as a multipart form when the route has files
 * and as JSON otherwise. The response, or any exception, becomes a Result. On error the message
 * goes to setError; on success the outcome is posted to LiveData that the screen observes, and
 * postValue delivers it on the main thread.
 */
package ac.jawwal.info.ui.main.others.order_tracking_details.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.fiber_appointment.model.FiberMigrationAction
import ac.jawwal.info.ui.fiber_appointment.model.FiberMigrationOrderStatusUpdateRequest
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTracking
import ac.jawwal.info.utils.Preferences

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class OrderDetailsVM(application: Application) : BaseViewModel(application) {

    /**
     * Posted only with true, and only after a successful APPROVE action, so observers never
     * receive false from this view model.
     */
    private val _confirmBookingSuccess = MutableLiveData<Boolean>()
    val confirmBookingSuccess: LiveData<Boolean> get() = _confirmBookingSuccess

    /**
     * Carries the server's responseMessage from every successful processOrder call, whatever the
     * action.
     */
    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> get() = _successMessage

    /**
     * Holds only the first entry of a non-empty tracking result.
     */
    private val _order = MutableLiveData<OrderTracking>()
    val order: LiveData<OrderTracking> get() = _order


    /**
     * Loading is switched on before the request and off once a Result exists, so the spinner
     * clears on both the success path and the failure path.
     */
    fun processOrder(action: FiberMigrationAction, orderId: String) {
        launch {
            setLoading(true)
            var result: Result<String?> = try {
                // Logged-in users post to the schedule feedback endpoint and guests post to the
                // guest one; the request body is the same in both cases.
                val feedbackUrl = if (Preferences.isLogged())
                    "api/FiberSchedule/Feedback" else
                    "api/guest/Feedback"
                val route = ApiRoute(path = feedbackUrl,
                    method = HttpMethod.Post,
                    params = FiberMigrationOrderStatusUpdateRequest(orderId, action.name, null, null, null, false))
                val files = route.files
                // Routes with files go out as a multipart form, all others as JSON
                val response = if (files != null) {
                    ApiExtension.client.submitForm<Response<String?>>(Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        for ((key, value) in route.allHeaders) header(key, value)
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            for ((name, file) in files) append(name, file)
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
                        method = route.method
                        url(route.url)
                        for ((key, value) in route.allHeaders) header(key, value)
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The JSON body is attached only when the route carries params; here it
                        // always does, because the request object is passed in above.
                        val params = route.params
                        if (params != null) body = params
                    }
                }
                ApiExtension.toResult(response)
            } catch (ex: Exception) {
                Log.e("NetworkEx", ex.toString())
                ApiExtension.toErrorResult(ex)
            }

            setLoading(false)
            when (result) {
                is Result.Error -> setError(result.error)
                is Result.Success -> {
                    _successMessage.postValue(result.response.responseMessage)
                    if (action == FiberMigrationAction.APPROVE)
                        _confirmBookingSuccess.postValue(true)
                }
            }
        }
    }

    fun getOrderDetails(orderNo: String) {
        launch {
            setLoading()
            var result: Result<List<OrderTracking>?> = try {
                // A GET with no params, so the JSON branch sends no body. The orderNo is placed
                // into the path exactly as given.
                val route = ApiRoute(path = "api/Guest/TrackOrder/$orderNo",
                    method = HttpMethod.Get)
                val files = route.files
                // Routes with files go out as a multipart form, all others as JSON
                val response = if (files != null) {
                    ApiExtension.client.submitForm<Response<List<OrderTracking>?>>(Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        for ((key, value) in route.allHeaders) header(key, value)
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            for ((name, file) in files) append(name, file)
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<List<OrderTracking>?>> {
                        method = route.method
                        url(route.url)
                        for ((key, value) in route.allHeaders) header(key, value)
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        val params = route.params
                        if (params != null) body = params
                    }
                }
                ApiExtension.toResult(response)
            } catch (ex: Exception) {
                Log.e("NetworkEx", ex.toString())
                ApiExtension.toErrorResult(ex)
            }

            setLoading(false)
            when (result) {
                is Result.Error -> setError(result.error)
                is Result.Success -> {
                    val orders = result.response.result
                    // A successful call whose list is null or empty is reported as an error using
                    // the server's message. If three orders come back, only the first is posted.
                    if (orders == null || orders.isEmpty()) {
                        setError((result as Result.Success).response.responseMessage)
                    } else
                        _order.postValue(orders.first())
                }
            }
        }
    }
}
