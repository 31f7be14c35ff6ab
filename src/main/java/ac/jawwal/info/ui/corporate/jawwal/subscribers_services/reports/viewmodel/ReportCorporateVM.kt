/*
 * Loads terms-and-conditions text, report types and a generated report link from a remote API, and
 * exposes each result, plus a chosen sub-account, as LiveData. Each loading method runs in launch,
 * enters the shared group before its request and leaves it afterwards, which lets notifyRequests
 * hear about requests that are still pending. Every call goes through the private request, which
 * returns a success or error Result; successes post the body's result field and errors go to
 * setError.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.DispatchGroup
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model.Reports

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
import io.ktor.http.Parameters

class ReportCorporateVM(app: Application) : BaseViewModel(app) {

    /**
     * Shared by all three loading methods, each of which pairs one enter with one leave.
     */
    private val group = DispatchGroup()
    private val _terms = MutableLiveData<String>()
    val terms: LiveData<String> = _terms
    private val _reports = MutableLiveData<List<Reports>>()
    val reports: LiveData<List<Reports>> = _reports
    private val _pdfUrl = MutableLiveData<String>()
    val pdfUrl: LiveData<String> = _pdfUrl
    private val _selectedSubAccount = MutableLiveData<SubAccount>()
    val selectedSubAccount: LiveData<SubAccount> = _selectedSubAccount

    /**
     * postValue delivers the value to observers later, on the main thread, so reading
     * selectedSubAccount right after this call can still return the previous account.
     */
    fun changeSelectedSubAccount(account: SubAccount) {
        _selectedSubAccount.postValue(account)
    }

    /**
     * The callback passed to notify posts each loading flag at once, in the order the group
     * reports them, so the last one stays.
     */
    fun notifyRequests() = launch {
        group.notify { loading(it) }
    }

    fun terms() = launch {
        group.enter()
        val response = request<List<String>>(ApiRoute("api/Report/TermsAndConditions"))
        setLoading(false)
        // Posts the first string of the result, so ["A","B"] posts "A", while a null or empty list
        // posts null.
        when (response) {
            is Result.Success -> _terms.postValue(response.response.result?.firstOrNull())
            is Result.Error -> setError(response.error)
        }
        group.leave()
    }

    fun fetchReports() = launch {
        group.enter()
        val response = request<List<Reports>>(ApiRoute("api/Report/types"))
        // Unlike terms and generateLink, this clears the animation loading flag rather than the
        // plain one.
        setAnimationLoading(false)
        when (response) {
            is Result.Success -> _reports.postValue(response.response.result)
            is Result.Error -> setError(response.error)
        }
        group.leave()
    }

    /**
     * With the default date the path ends in "&date=", for example
     * "api/Report/Generate?AccountId=59&ReportId=3&date=", and a date such as " x " is trimmed to
     * "x".
     */
    fun generateLink(reportId: String, accountNumber: String, date: String = "") = launch {
        group.enter()
        setLoading()
        val response = request<String>(
            ApiRoute("api/Report/Generate?AccountId=" + accountNumber + "&ReportId=" + reportId + "&date=" + date.trim())
        )
        setLoading(false)
        when (response) {
            is Result.Success -> _pdfUrl.postValue(response.response.result)
            is Result.Error -> setError(response.error)
        }
        group.leave()
    }

    fun clearData() {
        // Observers receive null even though the LiveData is typed as non-null String.
        _pdfUrl.postValue(null)
    }

    // Sends the route to the API (multipart when it carries files) and maps the reply or failure to a Result.
    private suspend inline fun <reified T> request(route: ApiRoute): Result<T?> {
        // The full URL is the fixed base plus route.path, so "api/Report/types" is appended
        // directly after "merge/".
        val requestUrl = "https://corpappapis.example/merge/" + route.path
        return try {
            // Multipart is chosen whenever files is non-null, even if it holds no entries.
            val response: Response<T?> = if (route.files != null) {
                // The route's values are copied into locals first, so inside the builder lambda
                // the builder's own method and headers members are not mixed up with the route's.
                val requestMethod = route.method
                val headers = route.allHeaders
                val files = route.files
                ApiExtension.client.submitForm<Response<T?>>(formParameters = Parameters.Empty) {
                    method = requestMethod
                    url(requestUrl)
                    headers.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // The route headers are also added as form fields, so they travel both as
                        // HTTP headers and in the multipart body.
                        headers.forEach { (key, value) -> append(key, value) }
                        files.forEach { (key, value) -> append(key, value) }
                    })
                }
            } else {
                val requestMethod = route.method
                val headers = route.allHeaders
                val params = route.params
                ApiExtension.client.request<Response<T?>> {
                    method = requestMethod
                    url(requestUrl)
                    headers.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // The JSON content type is sent even when there are no params and the body
                    // stays at its default.
                    if (params != null) {
                        body = params
                    }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any exception, including a reply that can't be parsed into Response, is logged and
            // turned into an error result, so the calling methods still reach their group.leave.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }

}
