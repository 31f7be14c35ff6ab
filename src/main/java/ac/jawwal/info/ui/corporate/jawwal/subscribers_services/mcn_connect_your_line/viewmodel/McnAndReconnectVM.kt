/*
 * Exposes corporate line services to the UI through LiveData: terms and conditions, adding and
 * removing MCN, checking MCN status and reconnecting lines. Each public method launches a
 * coroutine, shows a loading indicator, and sends an ApiRoute through the private apiCall helper.
 * On success it posts the response message and/or the result list to a backing MutableLiveData.
 * Errors are handed to setError from BaseViewModel. apiCall picks multipart or JSON encoding from
 * the route and turns any exception into an error Result, so callers only branch on Success or
 * Error.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceParam
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.hasmisd

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class McnAndReconnectVM(app: Application): BaseViewModel(app) {

    /**
     * Each pair is a private mutable holder, written from coroutines with postValue, and a
     * read-only LiveData view for observers.
     */
    private val _terms = MutableLiveData<String>()
    val terms: LiveData<String> get() = _terms

    private val _Subscriberhome = MutableLiveData<List<hasmisd>>()
    val subscriberhome: LiveData<List<hasmisd>> get() = _Subscriberhome

    private val _addMcn = MutableLiveData<String>()
    val addMcn: LiveData<String> get() = _addMcn

    private val _isServiceActive = MutableLiveData<Boolean>()
    val isServiceActive: LiveData<Boolean> get() = _isServiceActive

    /**
     * Holds the list returned by both the add and the remove MCN calls; _addMcn carries the
     * matching response message.
     */
    private val _addMcnListSuccess = MutableLiveData<List<AddServiceResponse>>()
    val addMcnListSuccess: LiveData<List<AddServiceResponse>> get() = _addMcnListSuccess

    private val _connect = MutableLiveData<String>()
    val connect: LiveData<String> get() = _connect

    private val _reconnectMsisdnsListSuccess = MutableLiveData<List<AddServiceResponse>>()
    val reconnectMsisdnsListSuccess: LiveData<List<AddServiceResponse>> get() = _reconnectMsisdnsListSuccess


    internal val _serviceBlockedError = MutableLiveData<String>()
    val serviceBlockedError: LiveData<String> get() = _serviceBlockedError

    // Sends the route as multipart when it carries files, otherwise as JSON, and wraps the outcome in a Result
    private suspend inline fun <reified T> apiCall(route: ApiRoute, requestUrl: String? = null) = try {
        // A non-null files map means a multipart form upload; null means a JSON request.
        val files = route.files
        val response: Response<T?> = if (files != null) {
            // submitForm gets empty form parameters, and its body is then replaced with multipart
            // content, so only the file parts are sent.
            ApiExtension.client.submitForm<Response<T?>>(formParameters = Parameters.Empty) {
                method = route.method
                // An explicit requestUrl replaces the route's own url, so callers can send the
                // same route path to a different base address.
                url(requestUrl ?: route.url)
                for ((key, value) in route.allHeaders) {
                    header(key, value)
                }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, value) -> append(key, value) }
                })
            }
        } else {
            ApiExtension.client.request<Response<T?>> {
                method = route.method
                url(requestUrl ?: route.url)
                for ((key, value) in route.allHeaders) {
                    header(key, value)
                }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                val params = route.params
                // The body is set only when params is non-null; the terms call passes no params,
                // so its request goes with no body.
                if (params != null) {
                    body = params
                }
            }
        }
        // toResult turns the server envelope into Result.Success or Result.Error; the reified T
        // keeps the expected payload type for deserialization.
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        // Any exception, such as a network or parsing failure, is logged and converted to an error
        // Result, so it is never thrown to the launching coroutine.
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    fun getServiceDescriptionAndFilters(bundleCategoryType: BundleCategoryType,accountNumber: String)
    {
        // Only delegates to fetchServiceDescriptionAndFilters inside a coroutine; no loading state
        // is set here.
        launch { fetchServiceDescriptionAndFilters(bundleCategoryType,accountNumber) }
    }
    fun mcnTermsAndConditions()
    {

        launch {
            setLoading()
            // Uses ApiRoute defaults for method and url, with no params and no base address
            // override; only responseMessage is read from the reply.
            val result = apiCall<String>(ApiRoute(path = "api/MCN/TermsAndConditions"))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _terms.postValue(result.response.responseMessage)

                }

                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    fun  addMcn(param:AddServiceParam, accountNumber: String) {
        launch {
            setAnimationLoading(true)
            // accountNumber goes into the path as a query string, and the path is appended to a
            // fixed base address instead of using route.url.
            val route = ApiRoute(path = "api/MCN/AddMCN?AccountNumber=$accountNumber", method = HttpMethod.Post, params = param)
            val result = apiCall<List<AddServiceResponse>>(route, "https://corpapis.example/merge/" + route.path)
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    // Message and list are posted together; RemoveMcn writes the same two fields,
                    // so observers cannot tell which operation produced a value.
                    _addMcn.postValue(result.response.responseMessage)
                    _addMcnListSuccess.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    fun  RemoveMcn(param:AddServiceParam,accountNumber: String) {
        launch {
            setAnimationLoading(true)
            // Same request shape as addMcn, differing only in the RemoveMCN path.
            val route = ApiRoute(path = "api/MCN/RemoveMCN?AccountNumber=$accountNumber", method = HttpMethod.Post, params = param)
            val result = apiCall<List<AddServiceResponse>>(route, "https://corpapis.example/merge/" + route.path)
            setAnimationLoading(false)
            when(result)
            {
                is Result.Success -> {
                    _addMcn.postValue(result.response.responseMessage)
                    _addMcnListSuccess.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    fun HasMCN(param:AddServiceParam)
    {
        launch{
            setLoading()
            val route = ApiRoute(path = "api/MCN/HasMCN", method = HttpMethod.Post, params = param)
            val result = apiCall<List<hasmisd>>(route, "https://corpapis.example/merge/" + route.path)
            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // Only the result list is posted; no response message is exposed for this
                    // check.
                    _Subscriberhome.postValue(result.response.result)

                }

                is Result.Error -> {
                    // Unlike the other calls, this passes the per-field errors list to setError
                    // along with the main error.
                    setError(result.error,result.errors)
                }
            }
        }
    }
    fun reconnectLine(param:AddServiceParam,accountNumber: String) {
        launch {
            setAnimationLoading(true)
            // Targets the Reconnect route rather than MCN, with the same base address override and
            // account query string.
            val route = ApiRoute(path = "api/Reconnect/ReconnectAfterBO?AccountNumber=$accountNumber", method = HttpMethod.Post, params = param)
            val result = apiCall<List<AddServiceResponse>>(route, "https://corpapis.example/merge/" + route.path)
            setLoading(false)

            when(result)
            {
                is Result.Success -> {
                    _connect.postValue(result.response.responseMessage)
                    // Reconnect results go to their own pair of fields, separate from the MCN add
                    // and remove streams.
                    _reconnectMsisdnsListSuccess.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error)

                }
            }
            // The animation indicator is cleared only after the LiveData values are posted, at the
            // end of both branches.
            setAnimationLoading(false)


        }
    }



}
