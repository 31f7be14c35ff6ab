/*
 * Backs a subscriber black-list screen: on creation it loads the blocked numbers for the account
 * and msisdn passed in as navigation arguments, exposes them as LiveData, removes single entries
 * on request and filters the loaded list in memory. Both network calls go through
 * sendCorporateRoute, which builds a Ktor request against the corporate base URL and turns either
 * the decoded Response or any thrown exception into a Result. Each call turns the shared loading
 * flag on before the request and off once the result is known, and reports failures through
 * setError.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.model.BlackListNumber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.model.RemoveBlackListNumberBody
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.view.BlackListFragmentArgs
import ac.jawwal.info.utils.Utils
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
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class BlackListVM(app: Application, state: SavedStateHandle): BaseViewModel(app) {
    /**
     * The account number and msisdn read here are sent with both the list request and the remove
     * request.
     */
    private val args = BlackListFragmentArgs.fromSavedStateHandle(state)

    private val _numbers = MutableLiveData<List<BlackListNumber>>()
    val numbers: LiveData<List<BlackListNumber>> = _numbers

    private var _navigateBack = MutableLiveData<Boolean>()
    val navigateBack: LiveData<Boolean> = _navigateBack

    init {
        // The load starts when the view model is built, so the list may already be posted before
        // any observer attaches.
        loadNumbers()
    }

    private fun loadNumbers() {
        launch {
            setLoading(true)
            // The two arguments become query parameters on the GET path, not a request body.
            val result = sendCorporateRoute<List<BlackListNumber>>(
                ApiRoute(
                    Utils.appendQueryParams(
                        "api/subscriber/GetSubscriberBlackLists",
                        mapOf<String, String>("accountNumber" to args.accountNumber,"msisdn" to args.msisdn)
                    )
                )
            )
            setLoading(false)

            when(result) {
                is Result.Success -> {
                    // A success whose result is null posts nothing, so numbers keeps its previous
                    // value.
                    result.response.result?.let { _numbers.postValue(it) }
                }
                is Result.Error -> {
                    // On error an empty list is posted so the screen shows no stale entries
                    // alongside the error.
                    _numbers.postValue(listOf())
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun removeNumber(number: BlackListNumber) {
        launch {
            AnalyticsMapper.sendAnalytics("corporate_subscriber_black_list_remove_service")

            setLoading(true)
            // The returned list is not used; after a removal the screen's list is not reloaded
            // here.
            val result = sendCorporateRoute<List<BlackListNumber>>(
                ApiRoute(
                    "api/subscriber/RemoveFromBlackList",
                    method = HttpMethod.Post,
                    params = RemoveBlackListNumberBody(
                        args.msisdn,
                        args.accountNumber,
                        number.id
                    )
                )
            )
            when(result) {
                is Result.Success -> {
                    // On success loading is switched off and navigateBack is posted, so
                    // observers must leave or reset the screen themselves.
                    setLoading(false)
                    _navigateBack.postValue(true)
                }
                is Result.Error -> {
                    setLoading(false)
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun search(query: String): List<BlackListNumber> {
        // Matching is case-sensitive and uses the last value already applied to the LiveData,
        // which a pending postValue may not have reached yet. An empty query matches every entry,
        // and "Al" matches "Ali" but not "ali". With no loaded list the result is empty.
        return _numbers.value?.filter { it.name.contains(query) } ?: listOf()
    }

    // Sends the route to the corporate API (multipart when files are attached) and maps any failure to an error result.
    private suspend inline fun <reified T> sendCorporateRoute(route: ApiRoute): Result<T?> {
        // The route path is joined straight onto the base, so "api/subscriber/RemoveFromBlackList"
        // becomes ".../merge/api/subscriber/RemoveFromBlackList".
        val fullUrl = "https://corporate-api.example/merge/" + route.path
        return try {
            val files = route.files
            // Any attached files switch the request to a multipart form. Otherwise the route
            // params, if present, are sent as a JSON body.
            val statement: HttpStatement = if (files != null) {
                val headers = route.allHeaders
                ApiExtension.client.submitForm {
                    method = route.method
                    url(fullUrl)
                    headers.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        files.forEach { (key, value) -> append(key, value) }
                    })
                }
            } else {
                val headers = route.allHeaders
                val params = route.params
                ApiExtension.client.request {
                    method = route.method
                    url(fullUrl)
                    headers.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (params != null) {
                        body = params
                    }
                }
            }
            // The body is decoded as Response<T?>, and toResult maps it to Success or Error.
            ApiExtension.toResult(statement.receive<Response<T?>>())
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }
}
