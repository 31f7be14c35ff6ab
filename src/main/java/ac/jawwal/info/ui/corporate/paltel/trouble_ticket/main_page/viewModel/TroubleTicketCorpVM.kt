/*
 * Loads an account's trouble-ticket history as paged HistoryData for the UI. An account number
 * goes into the params LiveData, and switchMap turns each value into a Pager whose LiveData of
 * pages is cached in viewModelScope. Each load builds a fresh LineNumbersPagingSource bound to
 * this view model and account. getHistoryAccountNo is the suspend call that fetches one page over
 * HTTP with Ktor and wraps the reply or the exception in a Result. initPagingData must run before
 * openCloseTroubleService, since it sets the lateinit pagingSource.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.viewModel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.orders.datasource.LineNumbersPagingSource
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.model.HistoryData

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TroubleTicketCorpVM(app: Application, state: SavedStateHandle): BaseViewModel(app) {

    /**
     * Set only by initPagingData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagingSource: LineNumbersPagingSource

    /**
     * Starts as an empty MutableLiveData with no value and is replaced by the switchMap result in
     * initPagingData.
     */
    var pagingData: LiveData<PagingData<HistoryData>> = MutableLiveData()

    /**
     * Holds the current query; each new value makes the switchMap in initPagingData build a new
     * Pager.
     */
    val params = MutableLiveData<MutableMap<String, Any>>()

    companion object {
        const val DEFAULT_SEGMENT_DATAIP = true
    }

    fun updateParams(account: String){

        // Assigns a whole new map instead of mutating the old one, so observers receive a new
        // value; setting value must happen on the main thread.
        params.value = mutableMapOf<String, Any>().also {
            it["account"] = account
        }
    }

    fun initPagingData(account: String){
        updateParams(account)
        pagingSource = LineNumbersPagingSource(this, account)
        viewModelScope.launch {
            // The assignment runs inside the launched coroutine, so pagingData points at this
            // switchMap only once that coroutine has run; for example, params {account=123} yields
            // the pager for account 123, and a later updateParams swaps in a new pager.
            pagingData = params.switchMap { it ->
                getOrderDetails(it["account"].toString()).cachedIn(viewModelScope)
            }
        }
    }

    /**
     * Exceptions raised while building and sending the request are logged and returned as an error
     * Result instead of being thrown; a received response becomes a Result through
     * ApiExtension.toResult.
     */
    suspend fun getHistoryAccountNo(accountNo: String? = null, pageNum: Int, pageSize: Int): Result<List<HistoryData>?> {
        return withContext(Dispatchers.IO) {
            coroutineContext.cancelChildren()
            // A null accountNo is interpolated as the text null, giving for example
            // accountNo=null&pageNum=1&pageSize=1.
            val route = ApiRoute("api/fixedline/TroubleTicket/History?accountNo=${accountNo}&pageNum=${pageNum}&pageSize=${pageSize}")
            val url = "https://corpapi.example/merge/" + route.path
            try {
                val files = route.files
                val builder = HttpRequestBuilder()
                if (files != null) {
                    // Multipart request carrying the route's files
                    builder.method = HttpMethod.Post
                    builder.body = FormDataContent(Parameters.Empty)
                    builder.method = route.method
                    builder.url(url)
                    for ((key, value) in route.allHeaders) {
                        builder.header(key, value)
                    }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    // This multipart body replaces the FormDataContent set above, and each entry
                    // of route.files becomes one form part under its key.
                    builder.body = MultiPartFormDataContent(formData {
                        for ((key, value) in files) {
                            append(key, value)
                        }
                    })
                } else {
                    // Plain JSON request
                    builder.method = route.method
                    builder.url(url)
                    for ((key, value) in route.allHeaders) {
                        builder.header(key, value)
                    }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    // JSON requests also declare a JSON Content-Type, and route.params is sent as
                    // the body only when it is non-null.
                    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                    val body = route.params
                    if (body != null) {
                        builder.body = body
                    }
                }
                // Sends the request with the shared ApiExtension client and deserializes the body
                // as a Response wrapping a nullable list of HistoryData.
                val response = HttpStatement(builder, ApiExtension.client).receive<Response<List<HistoryData>?>>()
                ApiExtension.toResult(response)
            }catch (ex: java.lang.Exception){
                // The exception is logged under the NetworkEx tag before it is converted.
                Log.e("NetworkEx", ex.toString())
                ApiExtension.toErrorResult(ex)
            }
        }
    }

    private fun getOrderDetails(accountNo: String): LiveData<PagingData<HistoryData>>{
        // With pageSize and initialLoadSize both set to 1, each load requests a single item; the
        // factory creates a new LineNumbersPagingSource on every refresh or invalidation.
        return Pager(config = PagingConfig(pageSize = 1, enablePlaceholders = false, initialLoadSize = 1),
                     pagingSourceFactory = {LineNumbersPagingSource(this, accountNo)}).liveData
    }

    /**
     * Delegates to the pagingSource set in initPagingData, so it must be called after
     * initPagingData.
     */
    fun openCloseTroubleService(service: HistoryData, list: MutableList<HistoryData>){
        pagingSource.updateItem(service, list)
    }

}
