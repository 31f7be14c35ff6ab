/*
 * Holds a selected card and sends a request to invalidate a card, publishing the server's response
 * message as LiveData. hisabiInvalidateCard builds a POST route from the given DeleteCardModel and
 * sends it as multipart if the route carries files, or as a JSON body otherwise. The response then
 * goes through ApiExtension.toResult. On success the response message is posted to deleteCards; on
 * error it is passed to setError. Loading is set before the request and cleared after either
 * outcome.
 */
package ac.jawwal.info.ui.payment.mangecard.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.payment.mangecard.model.DeleteCardModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class CardsManagmentVM(app:Application): BaseViewModel(app) {

    /**
     * Written only through setSelectedCard; nothing in this class reads it.
     */
    var selectedPayment: String? =  null
        private set

    fun setSelectedCard(selectedPayment: String?) {
        this.selectedPayment = selectedPayment
    }

    private val _deleteCards = MutableLiveData<String>()

    val deleteCards: LiveData<String> = _deleteCards

    fun hisabiInvalidateCard(params: DeleteCardModel) {
        launch {
            setLoading()
            val route = ApiRoute(
                "api/payment/CardManagement/InvalidateCard",
                method = HttpMethod.Post,
                params = params
            )
            // Any exception from building the request, sending it or mapping it is logged and
            // turned into an error result, so the when below still runs and loading is cleared.
            val result = try {
                val files = route.files
                // Multipart upload when the route carries files, JSON body otherwise
                val response: Response<List<String>?> = if (files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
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
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> _deleteCards.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error, result.errors)
            }
            setLoading(false)
        }
    }
}
