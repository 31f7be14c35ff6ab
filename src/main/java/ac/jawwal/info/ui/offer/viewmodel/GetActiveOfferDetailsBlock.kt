/*
 * Fetches one offer's details for renewal and hands them to OfferVM. Calling invoke builds the
 * query URL and sets the view model to loading. It then sends the request through ApiExtension, as
 * multipart when the route has files and as a JSON request otherwise, and turns the reply or any
 * exception into a Result. Loading is cleared before the result is branched on, so the success and
 * error paths both run with loading off.
 */
package ac.jawwal.info.ui.offer.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.utils.Utils

import android.util.Log

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders


/**
 * The id is sent as the offerId query value and also written onto the returned details.
 */
internal class GetActiveOfferDetailsBlock(
    private val renewalServiceId:String,
    private val vm: OfferVM
) {

    suspend operator fun invoke() {
        val url = "api/Offers/GetOfferDetails".let {
            Utils.appendQueryParams(it, mutableMapOf(
                "offerId" to renewalServiceId,
                "isRenew" to true
            ))
        }

        vm.setLoading()
        val route = ApiRoute(url)
        // Any Exception from sending or reading the response is logged and converted by
        // toErrorResult, so failures reach the view model through setError.
        val result = try {
            val files = route.files
            val response: Response<OfferDetails?> = if (files != null) {
                ApiExtension.requestMultipart<Response<OfferDetails?>>(
                    route.url,
                    route.method,
                    route.allHeaders,
                    files
                )
            } else {
                val params = route.params
                ApiExtension.client.request<Response<OfferDetails?>> {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) ->
                        header(key, value)
                    }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // When params is null, no body is set.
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
        vm.setLoading(false)

        when (result) {
            is Result.Success -> {
                val offerDetails = result.response.result
                // The result may be null, so the id is written with a safe call and a null result
                // is posted as it is.
                offerDetails?.renewalServiceId = renewalServiceId

                vm._offerDetails.postValue(offerDetails)
            }
            is Result.Error -> vm.setError(result.error, result.errors)
        }

    }

}
