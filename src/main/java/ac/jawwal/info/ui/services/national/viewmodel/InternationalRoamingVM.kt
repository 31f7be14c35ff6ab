/*
 * Fetches the roaming country list when the view model is created, adds a flag emoji to each
 * country and exposes the result through a filter. getCountries runs in a coroutine. It marks
 * loading, builds a request from ApiRoute and sends it as multipart if the route has files, or as
 * JSON otherwise. It then turns the reply into a Result and clears loading. A success posts to
 * _countries, which FilterJob reads and republishes as countries. An error goes to setError.
 */
package ac.jawwal.info.ui.services.national.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.RequestMultipartBlock
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.utils.filter.FilterJob
import ac.jawwal.info.widget.flags.IsoCountries
import ac.jawwal.info.widget.flags.IsoCountryCodes
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class InternationalRoamingVM(app: Application) : BaseViewModel(app) {
    private val _countries = MutableLiveData<List<Country>>()

    /**
     * Each country gives only its countryName to the filter's predicate.
     */
    val filter =
        FilterJob(
            scope,
            _countries,
            predicate = {
                arrayOf(it.countryName)
            }
        )

    /**
     * Observers get the filter's output rather than _countries, so they see the list after
     * filtering.
     */
    val countries: LiveData<List<Country>> = filter.distance

    init {
        // Each new instance starts one fetch. Calling getCountries again fetches the list again.
        getCountries()
    }

    fun getCountries() {
        launch {
            setLoading()
            val result: Result<List<Country>?> = try {
                val route = ApiRoute("api/Roaming/GetCountries")
                val files = route.files
                val response: Response<List<Country>?> = if (files != null) {
                    // Multipart request when the route carries files
                    val allHeaders = route.allHeaders
                    val client = ApiExtension.client
                    val builder = HttpRequestBuilder()
                    builder.method = HttpMethod.Post
                    builder.body = FormDataContent(Parameters.Empty)
                    // This overrides the Post set just above, so the route decides the HTTP verb.
                    builder.method = route.method
                    builder.url(route.url)
                    for ((key, value) in allHeaders) {
                        builder.header(key, value)
                    }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    // The multipart body built from the headers and files replaces the empty form
                    // body set earlier.
                    builder.body = MultiPartFormDataContent(formData(RequestMultipartBlock(allHeaders, files)))
                    HttpStatement(builder, client).receive<Response<List<Country>?>>()
                } else {
                    val allHeaders = route.allHeaders
                    val params = route.params
                    val client = ApiExtension.client
                    val builder = HttpRequestBuilder()
                    builder.method = route.method
                    builder.url(route.url)
                    for ((key, value) in allHeaders) {
                        builder.header(key, value)
                    }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    // The JSON content type is sent even when params is null and no body is
                    // attached.
                    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (params != null) {
                        builder.body = params
                    }
                    HttpStatement(builder, client).receive<Response<List<Country>?>>()
                }
                // toResult maps the server's Response envelope to Success or Error.
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before the result is handled, on both the success path and the
            // error path.
            setLoading(false)
            when (result) {
                is Result.Success -> setCountryResult(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }

    private fun setCountryResult(result: List<Country>?) {
        // postValue allows the update from a background thread. A null result posts null, not an
        // empty list.
        _countries.postValue(result?.map {
            val country = IsoCountryCodes.searchByNumeric(it.numeric)
            // A numeric code that matches no entry falls back to IsoCountries.flag called with an
            // empty code.
            val flag = country?.flagEmoji ?: IsoCountries.flag("")
            // Only flag changes. All other fields stay as received.
            it.copy(flag = flag)
        })
    }
}
