/*
 * Backs the change-fixed-line-number screen: on creation it fetches the service price and the list
 * of change reasons, and later sends a change request built from the add-to-phone-book toggle and
 * a chosen reason. Each network call builds an ApiRoute and sends it through ApiExtension.client,
 * as multipart when the route carries files and as JSON otherwise. The outcome is turned into a
 * Result, whose success updates LiveData and whose error goes to setError. changeNumber relies on
 * the reasons list already posted by the fetch, and clearData resets the success message.
 */
package ac.jawwal.info.ui.services.change_fixed_line_number.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.change_fixed_line_location.model.ChangeNumberData
import ac.jawwal.info.ui.services.change_fixed_line_number.model.ChangeFixedLineNumberBody
import ac.jawwal.info.ui.services.change_fixed_line_number.model.ChangeReason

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

class ChangeFixedLineNumberVM(app: Application) : BaseViewModel(app) {
    /**
     * Starts at false, so both the toggle and the !! read in changeNumber find a value.
     */
    private val _isAddToPhoneBook = MutableLiveData(false)
    val isAddToPhoneBook get() = _isAddToPhoneBook

    private val _successMessage = MutableLiveData<String>()
    val successMessage get() = _successMessage

    private val _reasons = MutableLiveData<List<ChangeReason>>()
    val reasons get() = _reasons

    private val _price = MutableLiveData<Double>()
    val price get() = _price

    /**
     * The fetch starts as soon as the view model is built, so reasons and price fill in without a
     * call from the screen.
     */
    init {
        getChangeNumberData()
    }

    fun changeIsAddToPhoneBook() {
        // Flips false to true and back; the new value is posted, so observers get it later on the
        // main thread, not during this call.
        _isAddToPhoneBook.postValue(_isAddToPhoneBook.value?.not())
    }

    private fun getChangeNumberData() {
        launch {
            // The category goes in the query string, and this route is given no params or method.
            val route = ApiRoute("api/FixedLineServices/GetServiceDetails?categoryId=ChangeNumber")
            val response: Result<ChangeNumberData?> = try {
                val files = route.files
                // Routes with files are sent as multipart, all others as JSON
                val data: Response<ChangeNumberData?> = if (files != null) {
                    // Headers are read once and reused both on the request and on every file part.
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Each file is read whole into memory and added as a form part, with
                            // its name in Content-Disposition.
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    allHeaders.forEach { (name, value) -> append(name, value) }
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is set only when the route has params, so a route without params
                        // sends no body.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(data)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (response) {
                is Result.Success -> {
                    // A success with a null result leaves price and reasons untouched, so the
                    // screen keeps what it showed before.
                    response.response.result?.let {
                        _price.postValue(it.price)
                        _reasons.postValue(it.reasons)
                    }
                }

                is Result.Error -> setError(response.error)
            }
        }
    }

    /**
     * reasonPosition indexes the reasons list posted by getChangeNumberData. A call before that
     * list arrives, or with a position outside it, throws at the !! or the index.
     */
    fun changeNumber(reasonPosition: Int) {
        launch {
            setLoading()
            val requestBody = ChangeFixedLineNumberBody(
                _isAddToPhoneBook.value!!,
                _reasons.value!![reasonPosition].code,
            )
            // The request body becomes the params of a POST route, so it is sent as the JSON body
            // below.
            val route = ApiRoute("api/FixedLineServices/ChangeNumber", method = HttpMethod.Post, params = requestBody)
            val response: Result<String?> = try {
                val files = route.files
                // Routes with files are sent as multipart, all others as JSON
                val data: Response<String?> = if (files != null) {
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    allHeaders.forEach { (name, value) -> append(name, value) }
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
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
                ApiExtension.toResult(data)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before the outcome is handled, on both the success and the error
            // path.
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // A successful call can still be a refusal: only responseCode 0 posts the
                    // server message as success. For example, code 2 with a message sends that
                    // message to setError instead.
                    if (response.response.responseCode == 0)
                        _successMessage.postValue(response.response.responseMessage)
                    else
                        setError(response.response.responseMessage)
                }

                is Result.Error -> setError(response.error)
            }
        }
    }

    fun clearData() {
        // Posting null leaves observers an empty message, so a success already shown is not shown
        // again as if new.
        _successMessage.postValue(null)
    }
}
