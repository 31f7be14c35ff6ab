/*
 * Loads a corporate account's subscribers from the server and caches them in the local corporate
 * database. It also exposes a paged, searchable subscriber list and the count that goes with it.
 * Both are driven by one query state: fetchSubscribers sets the account, and onQueryChanged and
 * onApplyFilterChanged change the search text and filter. When one number is chosen,
 * fetchSubscribersDetails loads its profile and invoices, then chains into getBlackLists to decide
 * whether the blacklist section is shown. Results reach the UI through LiveData posts and Flow;
 * failures go to setError from the base class.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.database.corporate.CorpDatabase
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.DataTransferObjects
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Query
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersNumberDetails
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.model.BlackListNumber
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.filter.FilterJob
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalPagingApi::class)
@ExperimentalCoroutinesApi
class SubscribersVM(app: Application) : BaseViewModel(app) {

    /**
     * Local store that fetchSubscribers writes the downloaded subscribers into and that
     * getSubscribersSelectedIDS reads msisdns back from.
     */
    internal val corpDao = CorpDatabase.getInstance(app).corpDao()
    /**
     * Holds null until one of fetchSubs, onQueryChanged or onApplyFilterChanged first assigns it.
     * Every new value restarts both subscribers and subscribersCount.
     */
    private val queryFlow = MutableStateFlow<Query?>(null)
    private val _subscribersNumberDetails = MutableLiveData<SubscribersNumberDetails>()
    val subscribersNumberDetails: LiveData<SubscribersNumberDetails> get() = _subscribersNumberDetails

    /**
     * Always receives the full server list, whether or not a filter was given, and is the source
     * list that FilterJob searches.
     */
    private val _subscribers = MutableLiveData<List<Subscriber>>()
    /**
     * Posted only when fetchSubscribers gets a filter, and then holds just the subscribers that
     * pass it.
     */
    private val _subscribersList = MutableLiveData<List<Subscriber>>()
    val subscribersList: LiveData<List<Subscriber>> = _subscribersList
    /**
     * Each subscriber's msisdn is converted to its display form by GeneralUtils before FilterJob
     * matches search text against it.
     */
    val filter = FilterJob(scope, _subscribers) { arrayOf(GeneralUtils.serverToDisplayMsisdn(it.msisdn)) }
    val subscribersResult = filter.distance
    var selectedInvoice: Invoice? = null
    var invoices = listOf<Invoice>()

    var services = listOf<ActiveService>()
    /**
     * Null until fetchSubscribersDetails has posted a result that has a profile.
     */
    val selectedNumber get() = _subscribersNumberDetails.value?.profile?.msisdn

    /**
     * Null both before any query exists and when no filter has been applied.
     */
    val appliedFilter get() = queryFlow.value?.filter

    private val _showBlackList = MutableLiveData<Boolean>()
    val showBlackList: LiveData<Boolean> = _showBlackList

    /**
     * flatMapLatest cancels the previous paging flow whenever queryFlow emits, so only pages for
     * the newest query are collected. The first value passed in may be null.
     */
    val subscribers: Flow<PagingData<Subscriber>> = queryFlow.flatMapLatest { query ->
        subscribersPages(query)
    }

    val subscribersCount: Flow<Int> = queryFlow.flatMapLatest { query ->
        subscribersCountFlow(query)
    }

    /**
     * Stores the account in the query first, so the paged list switches accounts before the
     * network call finishes. With no filter, the request uses region 1 and PaymentType 1, and the
     * full response is cached.
     */
    fun fetchSubscribers(accountNumber: String, filter: SelectedSubscribersFilter? = null){
        launch {
            fetchSubs(accountNumber, filter)
            val regionId =  filter?.regionId ?: 1
            val paymentType = filter?.paymentType ?: 1

            val endpoint = Utils.appendQueryParams(
                "api/CorporateAccount/Subscribers",
                mapOf(
                    "AccountNumber" to accountNumber,
                    "region" to regionId.toString(),
                    "PaymentType" to paymentType.toString()
                )
            )

            // Chooses a JSON request or a multipart upload depending on whether the route carries
            // files. Any exception is logged and turned into an error Result instead of being
            // thrown.
            val apiCall: suspend () -> Result<List<Subscriber>?> = {
                val route = ApiRoute(endpoint)
                val requestUrl = "https://corpappapis.example/merge/" + route.path
                try {
                    val response = if (route.files == null) {
                        ApiExtension.client.request<Response<List<Subscriber>?>> {
                            method = route.method
                            url(requestUrl)
                            route.allHeaders.forEach { header(it.key, it.value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            // The body is set only when the route has parameters, so a route
                            // without them sends no body.
                            route.params?.let { body = it }
                        }
                    } else {
                        // Routes carrying files are sent as multipart form data
                        val allHeaders = route.allHeaders
                        val files = route.files
                        // Parameters are empty because the multipart body set below replaces the
                        // form content.
                        ApiExtension.client.submitForm<Response<List<Subscriber>?>>(Parameters.Empty) {
                            method = route.method
                            url(requestUrl)
                            allHeaders.forEach { header(it.key, it.value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                // Each file part carries a copy of every route header as its own
                                // part headers.
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build { allHeaders.forEach { append(it.key, it.value) } })
                                }
                            })
                        }
                    }
                    ApiExtension.toResult(response)
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    ApiExtension.toErrorResult(e)
                }
            }

            // A Success whose result is null posts nothing and leaves the cached rows untouched.
            when (val subscribers = apiCall()) {
                is Result.Success -> {
                    subscribers.response.result?.apply {
                        // With a filter, a subscriber is kept only when its paymentTypeId, as a
                        // string, equals filter.paymentType, its region equals regionId, and
                        // status is true. Only those kept subscribers replace the account's cached
                        // rows.
                        if (filter != null) {
                            this.filter {
                                    it.paymentTypeId.toString() == filter.paymentType &&
                                    it.region == filter.regionId &&
                                    it.status
                            }.also {
                                _subscribersList.postValue(it)
                                corpDao.updateSubscribers(accountNumber, DataTransferObjects.asEntities(it, accountNumber))
                            }
                        } else {
                            DataTransferObjects.asEntities(this, accountNumber).also {
                                corpDao.updateSubscribers(accountNumber, it)
                            }
                        }
                        // The apply receiver is the unfiltered response, so the search source
                        // always gets every subscriber, even when a filter was used.
                        _subscribers.postValue(this)
                    }
                }
                is Result.Error -> setError(subscribers.error, subscribers.errors)
            }
        }
    }

    /**
     * Loading is cleared as soon as the response arrives, before the result is handled. A
     * successful result then starts the blacklist request.
     */
    fun fetchSubscribersDetails(msisdn: String, accountNumber: String) {
        launch {
            setLoading()
            val endpoint = "api/Subscriber/SubscriberDetailsV2?msisdn=$msisdn&AccountNumber=$accountNumber"

            val apiCall: suspend () -> Result<SubscribersNumberDetails?> = {
                val route = ApiRoute(endpoint)
                val requestUrl = "https://corpappapis.example/merge/" + route.path
                try {
                    val response = if (route.files == null) {
                        ApiExtension.client.request<Response<SubscribersNumberDetails?>> {
                            method = route.method
                            url(requestUrl)
                            route.allHeaders.forEach { header(it.key, it.value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            route.params?.let { body = it }
                        }
                    } else {
                        // Routes carrying files are sent as multipart form data
                        val allHeaders = route.allHeaders
                        val files = route.files
                        ApiExtension.client.submitForm<Response<SubscribersNumberDetails?>>(Parameters.Empty) {
                            method = route.method
                            url(requestUrl)
                            allHeaders.forEach { header(it.key, it.value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build { allHeaders.forEach { append(it.key, it.value) } })
                                }
                            })
                        }
                    }
                    ApiExtension.toResult(response)
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    ApiExtension.toErrorResult(e)
                }
            }

            val subscribersDetails = apiCall()
            setLoading(false)
            when (subscribersDetails) {
                is Result.Success -> subscribersDetails.response.result?.also {
                    // The server profile is stamped with the account it was requested under, so
                    // later screens can read it from subscribersNumberDetails.
                    it.profile.subAccountNumber = accountNumber
                    _subscribersNumberDetails.postValue(it)
                    // Only the last 9 characters of the msisdn are sent. For example, a
                    // 12-character number loses its first 3 characters.
                    getBlackLists(accountNumber, msisdn.takeLast(9))
                }
                is Result.Error -> setError(subscribersDetails.error,subscribersDetails.errors)
            }
        }
    }

    /**
     * Reads the cached msisdns on the IO dispatcher and numbers them from 1. For example, cached
     * ["a", "b"] becomes [("1", "a"), ("2", "b")].
     */
    fun getSubscribersSelectedIDS(accountNumber: String){
        launch{
            withContext(Dispatchers.IO) {
                val numbers = corpDao.getSubscribersIDS(accountNumber).map { it.msisdn }
                _selectedSubscribers.postValue(numbers.mapIndexed { i,number ->
                    Pair((i + 1).toString(), number)
                })
            }
        }

    }


    // Only the account number is stored in the query here; the filter is applied through onApplyFilterChanged
    private fun fetchSubs(accountNumber: String, filter: SelectedSubscribersFilter? = null) {
        // copy keeps the current search text and filter, so changing account does not reset them.
        queryFlow.value = getQuery().copy(accountNumber = accountNumber)
    }

    /**
     * The account and filter are kept, and only the search text is replaced, which restarts the
     * paged flows.
     */
    fun onQueryChanged(query: String) {
        queryFlow.value = getQuery().copy(query = query)
    }

    fun onApplyFilterChanged(filter: SelectedSubscribersFilter?) {
        // Passing null clears the filter while keeping the account and search text.
        queryFlow.value = getQuery().copy(filter = filter)
    }

    /**
     * While no query has been set yet, changes start from a default Query.
     */
    private fun getQuery(): Query = queryFlow.value ?: Query()


    /**
     * Sets showBlackList to true only when the server returns a non-empty list. A null result
     * leaves the previous value in place.
     */
    private fun getBlackLists(accountNumber: String, msisdn: String) {
        launch {
            // Loading was just cleared by fetchSubscribersDetails, so it turns on again here for
            // this second request.
            setLoading(true)
            val endpoint = Utils.appendQueryParams(
                "api/subscriber/GetSubscriberBlackLists",
                mapOf("accountNumber" to accountNumber, "msisdn" to msisdn)
            )

            val apiCall: suspend () -> Result<List<BlackListNumber>?> = {
                val route = ApiRoute(endpoint)
                val requestUrl = "https://corpappapis.example/merge/" + route.path
                try {
                    val response = if (route.files == null) {
                        ApiExtension.client.request<Response<List<BlackListNumber>?>> {
                            method = route.method
                            url(requestUrl)
                            route.allHeaders.forEach { header(it.key, it.value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            route.params?.let { body = it }
                        }
                    } else {
                        // Routes carrying files are sent as multipart form data
                        val allHeaders = route.allHeaders
                        val files = route.files
                        ApiExtension.client.submitForm<Response<List<BlackListNumber>?>>(Parameters.Empty) {
                            method = route.method
                            url(requestUrl)
                            allHeaders.forEach { header(it.key, it.value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build { allHeaders.forEach { append(it.key, it.value) } })
                                }
                            })
                        }
                    }
                    ApiExtension.toResult(response)
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    ApiExtension.toErrorResult(e)
                }
            }

            val result = apiCall()
            setLoading(false)
            when (result) {
                is Result.Success -> result.response.result?.apply {
                    _showBlackList.postValue(isNotEmpty())
                }
                is Result.Error -> {
                    // An error hides the blacklist section before the error is reported.
                    _showBlackList.postValue(false)
                    setError(result.error, result.errors)
                }
            }

        }
    }

    /**
     * Each pair holds a 1-based position, as a string, and an msisdn from the local store.
     */
    internal val _selectedSubscribers = MutableLiveData<List<Pair<String, String>>>()
    val selectedSubscribers: LiveData<List<Pair<String, String>>> = _selectedSubscribers

    /**
     * Returns invoices with status 0 from the loaded details, or null when the details or their
     * invoice lists are missing. filter builds a new list, but its elements are the same Invoice
     * objects held in subscribersNumberDetails. Clearing checked here therefore resets any earlier
     * selection on those shared objects too.
     */
    fun getUnpaidInvoices(): List<Invoice>? {
        return _subscribersNumberDetails.value?.invoices?.eInvoice?.filter { it.status == 0 }?.also {
            it.forEach {i->
                i.checked = false
            }
        }
    }
}
