/*
 * Fetches the root-account list from one corporate endpoint, keeps it in LiveData and offers
 * derived views of it: a count, a name search and a filtered stream. fetchRootAccountData builds
 * the request from an ApiRoute. It sends a multipart form when the route carries files and a JSON
 * request otherwise. Both branches, and any thrown exception, end as a Result. The method then
 * stops a performance trace, clears loading, and either posts the list or passes the error to
 * setError.
 */
package ac.jawwal.info.ui.corporate.jawwal.root_accounts.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.utils.filter.FilterJob
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import timber.log.Timber

class RootAccountVM(app: Application) : BaseViewModel(app) {

    private val _rootAccount = MutableLiveData<List<RootAccount>>()


    val all = _rootAccount

    /**
     * A missing list counts as 0; a loaded list of 3 accounts gives 3.
     */
    val size = _rootAccount.map {
        Timber.d("Form Size")
        return@map it?.size ?: 0
    }


    /**
     * Matches case-insensitively on a snapshot of the current value. An empty query matches every
     * account, and the result is empty until data has been loaded.
     */
    fun searchRootAccount(query: String): List<RootAccount> {
        val currentList = _rootAccount.value ?: emptyList()
        return currentList.filter {
            it.rootAccountName.lowercase().contains(query.lowercase())
        }
    }


    /**
     * The filter is built from the same LiveData and the view model's scope, so it sees every list
     * that fetchRootAccountData posts.
     */
    val filter = FilterJob(scope, _rootAccount) {
        it.getFilterItems()
    }

    val allAccounts = filter.distance




    fun fetchRootAccountData() {
        launch {
            val route = ApiRoute("api/CorporateAccount/RootAccounts")
            // The full URL is the fixed base string followed by the route's path.
            val requestUrl = "https://api.example/merge/" + route.path

            val response = try {
                val files = route.files
                if (files != null) {
                    // Multipart request: headers and files are sent as form parts
                    val allHeaders = route.allHeaders
                    val body = ApiExtension.client.submitForm<Response<List<RootAccount>?>>(Parameters.Empty, false) {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Route headers go out twice, once as HTTP headers and again as form
                            // fields.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                    ApiExtension.toResult(body)
                } else {
                    val allHeaders = route.allHeaders
                    val params = route.params
                    val body = ApiExtension.client.request<Response<List<RootAccount>?>> {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With no params the request has no body, although the JSON Content-Type
                        // header is still set.
                        if (params != null) {
                            this.body = params
                        }
                    }
                    ApiExtension.toResult(body)
                }
            } catch (e: Exception) {
                // Any exception is logged and turned into an error Result, so the code below
                // always has a Result to handle.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // Runs after both success and failure, before the outcome is published.
            stopPerformanceMonitoring()
            setLoading(false)

            // A success may post a null list, because the response's result type is nullable.
            when(response){
                is Result.Success->_rootAccount.postValue(response.response.result)
                is Result.Error->setError(response.error)
            }
        }
    }

    private fun stopPerformanceMonitoring() {
        PerformanceMonitoringUtil.stopTrace("android_jawwal_corporate_app_main_page")
    }

}
