/*
 * Holds the state for the selected-numbers (FAF) screens: each public call launches a coroutine,
 * toggles a loading flag, posts one route through the private send helper, and then publishes
 * either the reply's payload to a LiveData or an error via setError. Success values are published
 * with postValue, so they can be written from background coroutines. The same view model also
 * keeps a country list and filters it locally, with no network call.
 */
package ac.jawwal.info.ui.services.selected_numbers.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.selected_numbers.model.AddFafParams
import ac.jawwal.info.ui.services.selected_numbers.model.AllowedFaf
import ac.jawwal.info.ui.services.selected_numbers.model.ReplaceFafsParams
import ac.jawwal.info.ui.services.selected_numbers.model.ShowFafNumbersParams
import ac.jawwal.info.ui.services.selected_numbers.model.ValidationFafType
import ac.jawwal.info.utils.filter.FilterJob
import ac.jawwal.info.widget.flags.IsoCountryInfo

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class SelectedNumbersVM(app: Application) : BaseViewModel(app) {
    private val _allowedFaf = MutableLiveData<List<AllowedFaf>>()
    val allowedFaf: LiveData<List<AllowedFaf>> = _allowedFaf
    var s: String = ""


    private val _numbersFaf = MutableLiveData<List<String>>()
    val numbersFaf: LiveData<List<String>> = _numbersFaf

    val _validationFafType = MutableLiveData<ValidationFafType>()
    val validationFafType: LiveData<ValidationFafType> = _validationFafType


    private val _addNumbersFaf = MutableLiveData<String>()
    val addNumbersFaf: LiveData<String> = _addNumbersFaf

    private val _replaceNumbersFaf = MutableLiveData<String>()
    val replaceNumbersFaf: LiveData<String> = _replaceNumbersFaf
    var isLastPage: Boolean = false
    fun getListOfAllowedFaf() {
        launch {
            setLoading()
            // The allowed list is always requested with an empty FafID, so it does not depend on a
            // selected entry.
            val result = send<List<AllowedFaf>>(
                ApiRoute(
                    path = "api/Faf/GetListOfAllowedFafs", method = HttpMethod.Post,
                    params = ShowFafNumbersParams(
                        FafID = ""
                    )
                )
            )
            setLoading(false)
            // List calls publish the reply's result field, while add and replace below publish
            // responseMessage instead.
            when (result) {
                is Result.Success -> _allowedFaf.postValue(result.response.result)
                is Result.Error -> {
                    setError(result.error)
                    ger()
                }
            }
        }
    }

    fun ger() {
        s = "0"
    }

    fun changeFafType(type: String) {
        // valueOf needs an exact constant name and throws IllegalArgumentException for any other
        // string, and setting value directly means this must run on the main thread.
        _validationFafType.value = ValidationFafType.valueOf(type)
    }

    fun getListOfFafNumbers(params: ShowFafNumbersParams) {
        launch {
            val result = send<List<String>>(
                ApiRoute(
                    path = "api/Faf/showfafnumbers", method = HttpMethod.Post,
                    params = params
                )
            )
            // Loading is cleared before the outcome is checked, so it is reset on both success and
            // error.
            setLoading(false)
            when (result) {
                is Result.Success -> _numbersFaf.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }


    fun addFafs(addFafParams: AddFafParams) {
        launch {
            // Add and replace use the animated loading state rather than setLoading, so the screen
            // can show a different indicator for writes.
            setAnimationLoading(true)
            val result = send<String>(
                ApiRoute(
                    path = "api/Faf/AddFaf", method = HttpMethod.Post,
                    params = addFafParams
                )
            )
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> _addNumbersFaf.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    fun replaceFafs(replaceFafParams: ReplaceFafsParams) {
        launch {
            setAnimationLoading(true)
            val result = send<String>(
                ApiRoute(
                    path = "api/Faf/ReplaceFaf", method = HttpMethod.Post,
                    params = replaceFafParams
                )
            )
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> _replaceNumbersFaf.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error)
            }
        }
    }

    // Sends the route as multipart form data when it carries files, otherwise as JSON,
    // and maps the reply (or any exception) to a Result.
    private suspend inline fun <reified T> send(route: ApiRoute) = try {
        // The function is inline and reified so that T survives into the Response<T?> type the
        // client decodes; a plain generic would lose it.
        val files = route.files
        val response = if (files != null) {
            val allHeaders = route.allHeaders
            // formParameters is empty on purpose, because every value travels in the multipart
            // body built below.
            ApiExtension.client.submitForm<Response<T?>>(formParameters = Parameters.Empty) {
                method = route.method
                url(route.url)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    // Each route header is sent twice, once as an HTTP header and once as a form
                    // field, before the file parts.
                    allHeaders.forEach { (key, value) -> append(key, value) }
                    files.forEach { (key, value) -> append(key, value) }
                })
            }
        } else {
            val params = route.params
            ApiExtension.client.request<Response<T?>> {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // A null params still sends the JSON content-type header, just with no body.
                if (params != null) {
                    body = params
                }
            }
        }
        // toResult turns the decoded Response into Result.Success or Result.Error, which the
        // callers above match on.
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        // Any exception, including a decode failure, is logged and becomes an error Result, so
        // callers never need their own try block.
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }


    /**
     * Nothing here writes this list, so it stays empty until another class posts countries to it.
     */
    internal val countries = MutableLiveData<List<IsoCountryInfo>>()


    //  LOCAL SEARCH IN COUNTRIES LIST
    val filter = FilterJob(scope, countries) { it.filterItems }
    /**
     * Views observe the filtered output here, not countries itself.
     */
    val numbers: LiveData<List<IsoCountryInfo>> = filter.distance
}
