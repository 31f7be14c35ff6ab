/*
 * Sends a gift request to the api/Gifting/SendGift route and reports the outcome through LiveData.
 * A call to getSendGift launches a coroutine that builds the route from the three arguments, sends
 * it, and turns the reply, or any exception, into a Result. On success the reply's message is
 * posted to verifyResult; on error it goes to setError. setLoading() is called before the request
 * and setLoading(false) after either outcome.
 */
package ac.jawwal.info.ui.services.send_gift.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.send_gift.model.SendDataParms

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

class SendGiftVM(app: Application) : BaseViewModel(app) {
    /**
     * Private mutable backing field; observers only get the read-only verifyResult view.
     */
    private val _verifyResult: MutableLiveData<String> = MutableLiveData()
    val verifyResult: LiveData<String> = _verifyResult


    fun getSendGift(msisdnParam:String,serviceId:String,ChannelId:String) {
        launch {
            setLoading()

            val route = ApiRoute(
                path = "api/Gifting/SendGift",
                method = HttpMethod.Post,
                params = SendDataParms(msisdnParam,serviceId,ChannelId)
            )
            val response = try {
                val files = route.files
                // The request shape depends on whether the route carries files.
                val body: Response<String?> = if (files != null) {
                    // Routes carrying files are sent as a multipart form
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // The multipart body holds every header pair again as a form field, plus
                        // one part per file.
                        body = MultiPartFormDataContent(formData {
                            route.allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, file) -> append(key, file) }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // The route's params are sent as the JSON body only when non-null;
                        // otherwise no body is set.
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(body)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (response) {
                is Result.Success -> {
                    // postValue is used because this runs inside the launched coroutine rather
                    // than necessarily on the main thread.
                    _verifyResult.postValue(response.response.responseMessage)
                }
                is Result.Error -> setError(response.error)
            }

            setLoading(false)
        }
    }



}
