/*
 * A view model that starts a payment-order request from its navigation arguments and a wallet
 * number the user enters, then exposes the result as LiveData. enableButton sets the button flag
 * to true only when the entry is eight characters long. createPayment builds the request body and
 * picks a route from baseUrl. It sends the request with the ktor client, as multipart if the route
 * reports files and as JSON otherwise. On success it posts an order, and on failure it passes the
 * error to setError. emptyOrder posts null so observers can clear the order they last received.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.login.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.payment.jawwal_pay.login.model.CreateSolveRaPaymentBody
import ac.jawwal.info.ui.payment.jawwal_pay.login.model.SolveRaPaymentOrder
import ac.jawwal.info.ui.payment.jawwal_pay.login.view.SolveRaLoginFragmentArgs
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsMapper

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class SolveRaLoginVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    private val _order = MutableLiveData<SolveRaPaymentOrder>()
    val order: LiveData<SolveRaPaymentOrder> = _order
    val args = SolveRaLoginFragmentArgs.fromSavedStateHandle(state)
    var body: CreateSolveRaPaymentBody? = null
    var renew = false
    var walletNumber = ""


    /**
     * This getter is read again on every access, so the sim-swap flag and the login state are
     * checked when the request is made. For example, a sim-swap flow with no logged-in user posts
     * to "api/guest/simswap/CreateSolveRaPayment".
     */
    private val baseUrl: String
        get() {
            return if (!args.fromSimSwap) {
                "api/payment/bundle"
            } else {
                if (Preferences.isLogged()) "api/simswap"
                else "api/guest/simswap"
            }
        }


    fun createPayment(number: String) {
        launch {
            // Blank destNum and offerId are sent as null. The wallet number gets the "009705"
            // prefix, so "12345678" becomes "00970512345678".
            body = CreateSolveRaPaymentBody(
                walletNumber = "009705$number",
                destNum = if (args.destNum.isBlank()) null else args.destNum,
                lang = LocaleManager.getSystemLanguage().uppercase(),
                srcNum = args.srcNum,
                amount = args.amount,
                offerId = if (args.offerId.isBlank()) null else args.offerId,
                channelId = args.channelId,
            )
            // The last argument is true when the destination number differs from the stored
            // msisdn.
            AnalyticsMapper.sendBundlePurchasePaymentMethod(PaymentTypes.JAWWAL_PAY, renew, args.destNum != Preferences.msisdn)
            // Any exception is caught and turned into a Result, so the setLoading(false) call
            // after the when block always runs once the request ends.
            setLoading(true)
            val route = ApiRoute("$baseUrl/CreateSolveRaPayment", method = HttpMethod.Post, params = body)
            val result: Result<String?> = try {
                // If the route reports files, the request is sent as multipart form data instead
                // of JSON.
                val files = route.files
                if (files != null) {
                    val allHeaders = route.allHeaders
                    // Multipart upload: form request whose body is replaced by the file parts
                    val response = ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    // Each file part repeats every route header and adds a
                                    // Content-Disposition header that carries the file name.
                                    allHeaders.forEach { (name, value) -> append(name, value) }
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                    ApiExtension.toResult(response)
                } else {
                    val params = route.params
                    val response = ApiExtension.client.request<Response<String?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With no params, the JSON request is sent without a body.
                        if (params != null) {
                            body = params
                        }
                    }
                    ApiExtension.toResult(response)
                }
            } catch (e: Exception) {
                // The exception's text is logged and then turned into an error result, so it goes
                // to setError like a server error.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> {
                    // A success with a null result posts nothing and leaves walletNumber as it
                    // was. walletNumber is updated only after an order has been posted.
                    result.response.result?.let {
                        _order.postValue(SolveRaPaymentOrder(it, args.amount))
                        walletNumber = "009705$number"
                    }
                }
            }
            setLoading(false)
        }
    }

    fun enableButton(number: String) {
        // Only the length is checked, so any eight characters turn the button on, digits or not.
        _isButtonEnable.postValue(number.length == 8)
    }

    fun emptyOrder() {
        // Observers of order get null here and must handle it.
        _order.postValue(null)
    }

}
