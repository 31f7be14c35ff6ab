/*
 * Loads a corporate account's complaint history, the complaint types and the areas for a chosen
 * type, and submits new complaints, exposing each outcome through read-only LiveData. Every public
 * method starts a coroutine with launch, turns loading on, awaits the private request helper,
 * turns loading off, then posts the result on success or passes the error to setError. The request
 * helper builds the HTTP call from an ApiRoute and always returns a Result, whatever happens on
 * the network.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.follow_up.model.AddFollowUpParam
import ac.jawwal.info.ui.main.others.follow_up.model.Complain
import ac.jawwal.info.ui.main.others.follow_up.model.ComplainArea
import ac.jawwal.info.ui.main.others.follow_up.model.ComplainType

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
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class FollowUpCorporateVM(app: Application) : BaseViewModel(app) {

    /**
     * Backing list for the complaint history, written only by fetchFollowUpList.
     */
    private val _complainList = MutableLiveData<List<Complain>>()
    val complainList: LiveData<List<Complain>> get() = _complainList

    internal val _complainType = MutableLiveData<List<ComplainType>>()
    val complainType: LiveData<List<ComplainType>> get() = _complainType

    internal val _complainArea = MutableLiveData<List<ComplainArea>>()
    val complainArea: LiveData<List<ComplainArea>> get() = _complainArea

    val typeId = MutableLiveData<String>()

    val areaId = MutableLiveData<String>()

    internal val _submitComplain = MutableLiveData<String>()
    val submitComplain: LiveData<String> get() = _submitComplain

    /**
     * Account of the last history fetch; it stays empty until fetchFollowUpList runs, since the
     * other fetches take the account as an argument.
     */
    var selectedAccountNumber = ""

    fun fetchFollowUpList(accountNumber: String) {
        launch {
            // set account number
            selectedAccountNumber = accountNumber
            setLoading()
            // fetch the complain list
            val fetch = request<List<Complain>>(
                ApiRoute("api/Complaints/GetHistory?accountNumber=$selectedAccountNumber")
            )
            // Loading is cleared before branching so it ends on both outcomes; request catches
            // Exception itself, so this line is reached even on network failure.
            setLoading(false)
            when (fetch) {
                is Result.Success -> _complainList.postValue(fetch.response.result)
                is Result.Error -> setError(fetch.error)
            }
        }
    }

    fun fetchComplainTypes(accountNumber: String) {
        launch {
            setLoading()
            val fetch = request<List<ComplainType>>(
                ApiRoute("api/Complaints/GetTypes?accountNumber=$accountNumber")
            )
            setLoading(false)
            when (fetch) {
                is Result.Success -> _complainType.postValue(fetch.response.result)
                is Result.Error -> setError(fetch.error)
            }
        }
    }

    /**
     * Areas are fetched per complaint type, so the caller passes the id of a type from the list
     * that fetchComplainTypes loaded.
     */
    fun fetchComplainAreas(complaintTypeId: String, accountNumber: String) {
        launch {
            setLoading()
            val fetch = request<List<ComplainArea>>(
                ApiRoute("api/Complaints/GetAreas?accountNumber=$accountNumber&typeId=$complaintTypeId")
            )
            setLoading(false)
            when (fetch) {
                is Result.Success -> _complainArea.postValue(fetch.response.result)
                is Result.Error -> setError(fetch.error)
            }
        }
    }

    fun submitComplain(addParam: AddFollowUpParam, accountNumber: String) {
        launch {
            setLoading()
            // The form object goes as the POST body, and the server's string result is posted to
            // submitComplain.
            val fetch = request<String>(
                ApiRoute(
                    "api/Complaints/Add?accountNumber=$accountNumber",
                    method = HttpMethod.Post,
                    params = addParam
                )
            )
            setLoading(false)
            when (fetch) {
                is Result.Success -> _submitComplain.postValue(fetch.response.result)
                is Result.Error -> setError(fetch.error)
            }
        }
    }

    // Sends the route to the corporate API (multipart when files are attached) and maps the outcome to a Result
    private suspend inline fun <reified T> request(route: ApiRoute): Result<T?> = try {
        // The route path already carries its query string, so plain concatenation gives the full
        // URL, e.g. the base plus "api/Complaints/GetTypes?accountNumber=…".
        val requestUrl = "https://corp-api.example/merge/" + route.path
        val allHeaders = route.allHeaders
        val files = route.files
        // A non-null file map selects the multipart branch; otherwise the route's params are sent
        // as a JSON body.
        val response: Response<T?> = if (files != null) {
            HttpStatement(HttpRequestBuilder().apply {
                method = HttpMethod.Post
                body = FormDataContent(Parameters.Empty)
                // Later assignments replace the earlier ones, so the call ends with route.method
                // and with the multipart body set below as its content.
                method = route.method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    // Every file part carries a copy of all the request headers.
                    val partHeaders = Headers.build {
                        allHeaders.forEach { (key, value) -> append(key, value) }
                    }
                    files.forEach { (key, value) -> append(key, value, partHeaders) }
                })
            }, ApiExtension.client).receive()
        } else {
            val params = route.params
            HttpStatement(HttpRequestBuilder().apply {
                method = route.method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // Routes without params, such as the GET lookups above, are sent with no body.
                if (params != null) {
                    body = params
                }
            }, ApiExtension.client).receive()
        }
        // ApiExtension turns the decoded Response into the Success or Error that the callers match
        // on.
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        // Any Exception from building, sending or decoding is logged and converted into an error
        // Result, so no exception reaches the launch blocks.
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }
}
