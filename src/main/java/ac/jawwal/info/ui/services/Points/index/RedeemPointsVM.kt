/*
 * Fetches the points offers from the fixed-line services endpoint and publishes the outcome
 * through LiveData. getPointsOffers runs inside the base model's launch and shows loading while
 * the request is sent. It turns the response, or any exception, into a Result, then reports an
 * error, posts the offer list, or posts the server message when the list is null or empty. A
 * success fills only one of pointsRedeem and responseMessage, so observers need both.
 */
package ac.jawwal.info.ui.services.Points.index

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

class RedeemPointsVM(app: Application) : BaseViewModel(app) {
    
    
    /**
     * Receives the server's message only when a successful response carries no offers.
     */
    private val _responseMessage =  MutableLiveData<String>()
    val responseMessage:LiveData<String> = _responseMessage
    
    private val _pointsRedeemItem =  MutableLiveData<List<PointsOffersResponse>>()
    val pointsRedeem = _pointsRedeemItem
    
    
    
    internal fun getPointsOffers() {
        launch {
            setAnimationLoading()
            
            val route = ApiRoute("api/fixedlineservices/Points/GetOffers")
            val result = try {
                // Multipart upload when the route carries files, plain JSON request otherwise
                val response: Response<List<PointsOffersResponse>?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                // Any exception while building, sending or converting the request is caught below
                // and turned into an error Result.
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared on both the success and the error path, before the result is
            // dispatched.
            setAnimationLoading(false)
            
            when (result) {
                is Result.Error -> {
                    setError(result.error)
                }
                is Result.Success -> {
                    Log.d("sadfc", "asdcasdc")
                    // For example, a null or empty list posts the message and leaves the previous
                    // offers in place. Two offers post the list and leave the message unchanged.
                    if (result.response.result.isNullOrEmpty()) {
                        _responseMessage.postValue(result.response.responseMessage)
                    } else {
                        _pointsRedeemItem.postValue(result.response.result!!)
                    }
                }
            }
        }
    }
    
}
