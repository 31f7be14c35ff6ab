/*
 * Places a superfast fiber order and works out its price for the summary screen. addOrderSuperFast
 * builds an ApiRoute from the chosen offer, the selected services and the current user's key. It
 * sends the route through the shared Ktor client inside the ViewModel's launch and maps the Result
 * into successMessage or setError. getTotal makes no network call and posts its sum to total, so
 * callers observe LiveData rather than return values.
 */
package ac.jawwal.info.ui.superfast_internet_summery.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.ui.superfast_internet_summery.model.AddOrderBody
import ac.jawwal.info.utils.UserInfoManager

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class SuperFastInternetSummeryVm(app: Application) : BaseViewModel(app) {


    private val _successMessage = MutableLiveData<String>()
    val successMessage = _successMessage

    private val _total = MutableLiveData<Double>()
    val total = _total

    fun addOrderSuperFast(fiberOffer: FiberOffer, services: List<FiberService>) {
        launch {
            setLoading()
            // Requires userInfo to be set. This runs outside the try below, so a
            // missing user throws instead of becoming an error result.
            val user = UserInfoManager.userInfo.value!!
            val route = ApiRoute(
                path = "api/FixedLineServices/superfast/addorder",
                method = HttpMethod.Post,
                params = AddOrderBody(
                    fiberOffer.productId,
                    fiberOffer.productKey,
                    services.map {
                        // Each service is rebuilt with only productId and type, so other fields of
                        // the caller's services are left out of the request body.
                        FiberService(productId = it.productId, type = it.type)
                    },
                    user.infoKey
                ),
            )
            // An exception from either branch, including one from reading file bytes, is logged
            // and turned into a Result by toErrorResult instead of ending the coroutine.
            val response = try {
                val files = route.files
                if (files != null) {
                    // Multipart upload when the route carries files
                    ApiExtension.toResult(
                        ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                            method = route.method
                            url(route.url)
                            route.allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            // Each file becomes one form part under its map key, with its whole
                            // contents read into memory and its name in the Content-Disposition
                            // header.
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, file) ->
                                    append(key, file.readBytes(), Headers.build {
                                        append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                    })
                                }
                            })
                        }
                    )
                } else {
                    ApiExtension.toResult(
                        ApiExtension.client.request<Response<String?>> {
                            method = route.method
                            url(route.url)
                            route.allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            // The params object becomes the JSON body only when present; with null
                            // params the request is sent without a body.
                            route.params?.let { body = it }
                        }
                    )
                }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before branching, so it resets on both success and error.
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // A delivered response counts as success only when responseCode is 0; any
                    // other code shows the server's responseMessage as an error.
                    if (response.response.responseCode == 0)
                        _successMessage.postValue(response.response.responseMessage)
                    else setError(response.response.responseMessage)
                }

                is Result.Error -> setError(response.error, response.errors)
            }
        }
    }

    /**
     * Services with freeMonthsText are left out of the sum, and a null minutesPrice adds nothing.
     * Example: price 100, a service without freeMonthsText costing 20, one with it costing 15, and
     * minutesPrice null give 100 + 20 + 0 = 120.
     */
    fun getTotal(speed: FiberOffer, services: List<FiberService>) {
        var total = speed.price

        services.forEach {
            if (it.freeMonthsText == null)
                total += it.price
        }
        total += speed.minutesPrice ?: 0.0
        _total.postValue(total)
    }

}
