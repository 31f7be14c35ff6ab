/*
 * Backs the call-me-back screen with three requests: sending a call-me-back SMS, loading the
 * latest transactions and loading the terms and conditions. Each function launches a coroutine and
 * builds an ApiRoute. It sends the route through ApiExtension, as multipart when the route carries
 * files and as JSON otherwise. ApiExtension then turns the reply or any exception into a Result,
 * which is posted to a LiveData pair. A send, whether it succeeds or fails, always triggers a
 * transactions reload, so the list reflects the new request.
 */
package ac.jawwal.info.ui.services.call_me_back.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.call_me_back.model.CallMeBackParams
import ac.jawwal.info.ui.services.call_me_back.model.CallMeBackResponse
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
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

class CallMeBackVM(app: Application) : BaseViewModel(app) {

    // region Live Data
    private val _termsAndConditions = MutableLiveData<String>()
    /**
     * Read-only view of the backing field, so observers cannot post values themselves; the same
     * pattern is used for every pair below.
     */
    val termsAndConditions: LiveData<String>
        get() = _termsAndConditions
    /**
     * Filled only when the terms request yields Result.Error, holding that error text.
     */
    private val _termsAndConditionsError = MutableLiveData<String>()
    val termsAndConditionsError: LiveData<String>
        get() = _termsAndConditionsError

    /**
     * Carries the server's responseMessage from a successful send; a failed send reports through
     * setError instead and leaves this unchanged.
     */
    private val _msgStatus = MutableLiveData<String>()
    val msgStatus: LiveData<String>
        get() = _msgStatus

    /**
     * The element list is nullable because a successful reply with no result field posts null here
     * rather than an empty list.
     */
    private val _latestTransactions = MutableLiveData<List<CallMeBackResponse>?>()
    val latestTransactions: LiveData<List<CallMeBackResponse>?>
        get() = _latestTransactions
    private val _latestTransactionsError = MutableLiveData<String>()
    val latestTransactionsError: LiveData<String>
        get() = _latestTransactionsError

    // endregion

    // region Functions

    fun callMeBackSendMessage(
        DestinationNumber: String,
        showLoading: Boolean = true,
    ) {
        launch {
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("call_me_back"))
            // Callers that already show their own progress can pass false; the hide step after the
            // request checks the same flag so the loader is never left on.
            if (showLoading)
                setLoading()
            val route = ApiRoute(
                "api/ExtraServices/CMBSMS",
                method = HttpMethod.Post,
                params = CallMeBackParams(DestinationNumber),
            )
            // Every failure, thrown or reported by the server, ends up as Result.Error, so the
            // handling below only has two cases to cover.
            val result = try {
                // Routes carrying files go out as multipart, everything else as JSON
                val response: Response<String?> = if (route.files != null) {
                    // Not taken for this route as built, since only params are supplied; the
                    // branch keeps the shared request shape.
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files!!)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The params object becomes the JSON body; routes without params are sent
                        // with no body.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // Logged before conversion so the raw exception is still visible even though the
                // UI only sees the error result.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Runs after both success and failure, because the try/catch above never lets an
            // exception escape before this point.
            if (showLoading)
                setLoading(false)
            when (result) {
                is Result.Success -> {
                    _msgStatus.postValue(result.response.responseMessage)
                    // Reloads the transactions so the newly requested call-back appears in the
                    // list.
                    callMeBackLatestTransactions()
                }
                is Result.Error -> {
                    // Send failures go to the base view model's shared error channel, unlike the
                    // other two requests, which have their own error LiveData.
                    setError(result.error)
                    callMeBackLatestTransactions()
                }
            }
        }
    }

    fun callMeBackLatestTransactions() {
        launch {
            // Only a path is given, so the method, headers and empty params all come from
            // ApiRoute's defaults.
            val route = ApiRoute("api/ExtraServices/LatestTransactions")
            val result = try {
                // Routes carrying files go out as multipart, everything else as JSON
                val response: Response<List<CallMeBackResponse>?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files!!)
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
            // postValue is used because the result may arrive off the main thread.
            when (result) {
                is Result.Success -> _latestTransactions.postValue(result.response.result)
                is Result.Error -> _latestTransactionsError.postValue(result.error)
            }
        }
    }

    fun callMeBackTermsAndConditions() {
        launch {
            // Same request flow as the transactions call, but the string result feeds the terms
            // LiveData pair.
            val route = ApiRoute("api/ExtraServices/CMBTermsAndConditions")
            val result = try {
                // Routes carrying files go out as multipart, everything else as JSON
                val response: Response<String?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files!!)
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
            // A success whose result is null posts null to termsAndConditions even though its type
            // is non-null String.
            when (result) {
                is Result.Success -> _termsAndConditions.postValue(result.response.result)
                is Result.Error -> _termsAndConditionsError.postValue(result.error)
            }
        }
    }

    // endregion
}
