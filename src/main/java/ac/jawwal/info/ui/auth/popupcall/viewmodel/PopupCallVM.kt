/*
 * Asks the backend for a popup offer tied to a trigger and for one offer's details, and exposes
 * each payload through its own LiveData. Both request methods build an ApiRoute and send it
 * through the shared ApiExtension client. They map the response or any caught exception to a
 * Result, then either post the payload or pass the error to the base class's setError. Only
 * popupAPICAll sets and clears the loading state. onResultShown resets the popup result to null
 * and leaves the offer-details result alone.
 */
package ac.jawwal.info.ui.auth.popupcall.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.offer.model.OfferDetails

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

class PopupCallVM(app: Application) : BaseViewModel(app) {

    /**
     * Written only by popupAPICAll and onResultShown, so observers see either the latest popup
     * offer or null.
     */
    private val _result = MutableLiveData<OfferDetails?>()
    val result: LiveData<OfferDetails?> = _result
    /**
     * Written only by getPopUpOfferDetails and never reset in this class, so it keeps the last
     * details posted.
     */
    private val _resultGetOffers = MutableLiveData<OfferDetails?>()
    val resultGetOffers: LiveData<OfferDetails?> = _resultGetOffers


    /**
     * The operation value becomes the trigger query parameter of the popup route.
     */
    fun popupAPICAll(operation: String) {

        launch {

            setLoading()

            // The try is an expression, so result always holds a Result: the converted response or
            // an error built from the caught exception.
            val result = try {

                val listApiRoute =
                    ApiRoute("api/offers/GetAvailablePopup?trigger=${operation}")

                // Multipart form when the route carries files, plain JSON request otherwise
                val responseInfo: Response<OfferDetails?> = if (listApiRoute.files != null) {
                    // Each route header is sent twice, once as an HTTP header and once as a form
                    // field in the multipart body, followed by the route's files.
                    val headers = listApiRoute.allHeaders
                    val files = listApiRoute.files
                    ApiExtension.client.submitForm<Response<OfferDetails?>> {
                        method = listApiRoute.method
                        url(listApiRoute.url)
                        headers.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            headers.forEach { (key, value) -> append(key, value) }
                            files?.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = listApiRoute.params
                    ApiExtension.client.request<Response<OfferDetails?>> {
                        method = listApiRoute.method
                        url(listApiRoute.url)
                        listApiRoute.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With null params the request goes out with no body, though the JSON
                        // content-type header is still set.
                        if (params != null) {
                            body = params
                        }
                    }
                }

                // The response envelope becomes a Result here, and the when below branches on it.
                ApiExtension.toResult(responseInfo)

            } catch (e: Exception) {

                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // Loading is cleared before branching, so it ends on both paths; the error branch
            // clears it again before reporting.
            setLoading(false)

            when (result) {

                is Result.Success -> {

                    // postValue can be called off the main thread, and the posted payload may
                    // itself be null.
                    _result.postValue(result.response.result)
                }

                is Result.Error -> {

                    setLoading(false)
                    setError(result.error, result.errors)
                }
            }

        }
    }

    /**
     * Both ids go into the query string of the offer-details route.
     */
    fun getPopUpOfferDetails(offerId: String, pmsChannelId: String) {

        launch {

            val result = try {

                val listApiRoute =
                    ApiRoute("api/Offers/GetOfferDetails?offerId=${offerId}&pmsChannelId=${pmsChannelId}")

                // Multipart form when the route carries files, plain JSON request otherwise
                val responseInfo: Response<OfferDetails?> = if (listApiRoute.files != null) {
                    val headers = listApiRoute.allHeaders
                    val files = listApiRoute.files
                    ApiExtension.client.submitForm<Response<OfferDetails?>> {
                        method = listApiRoute.method
                        url(listApiRoute.url)
                        headers.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            headers.forEach { (key, value) -> append(key, value) }
                            files?.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = listApiRoute.params
                    ApiExtension.client.request<Response<OfferDetails?>> {
                        method = listApiRoute.method
                        url(listApiRoute.url)
                        listApiRoute.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            body = params
                        }
                    }
                }

                ApiExtension.toResult(responseInfo)

            } catch (e: Exception) {

                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // Unlike popupAPICAll, this method never touches the loading state.
            when (result) {

                is Result.Success -> {

                    Log.i("getPopUpOfferDetails", "" + result.response.result)

                    _resultGetOffers.postValue(result.response.result)
                }

                is Result.Error -> {

                    setError(result.error, result.errors)
                }
            }

        }
    }

    /**
     * Posts null so observers of result receive an empty value after a popup has been handled;
     * resultGetOffers keeps its value.
     */
    fun onResultShown() {
        _result.postValue(null)
    }
}
