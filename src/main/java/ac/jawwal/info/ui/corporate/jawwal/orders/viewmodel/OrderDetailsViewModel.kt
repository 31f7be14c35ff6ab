/*
 * Backs an order-details screen: it reads the order id, service type and account number from the
 * saved state, keeps the search parameters in one observable map, and turns each change of that
 * map into a new paged stream of order numbers. The paged stream's source calls back into the
 * suspend page loader, which builds the query URL and sends either a multipart or a JSON request.
 * A separate call fetches an eSIM PDF and publishes it through its own LiveData until clearData
 * resets it. Changing the MSISDN or status posts the same map, which restarts paging with the new
 * values.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.orders.datasource.OrderNumbersPagingSource
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderDetailPDF
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderDetailsResponse
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderNumber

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

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import java.net.URLEncoder

/**
 * Must be created with a SavedStateHandle holding orderId, serviceType and accountNumber, or
 * construction fails on the non-null assertions below.
 */
class OrderDetailsViewModel(
        app: Application,
        state: SavedStateHandle
) : BaseViewModel(app) {

    /**
     * Replaced in init by the switchMap result, so observers should read this property after
     * construction.
     */
    var orderDetails: LiveData<PagingData<OrderNumber>> = MutableLiveData()
    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> get() = _count

    val simSwapOrderSuccessPDF: LiveData<String?>
        get() = _simSwapOrderSuccessPDF
    private val _simSwapOrderSuccessPDF = MutableLiveData<String?>()

    val orderId: String = state["orderId"]!!
    val serviceType: String = state["serviceType"]!!
    val accountNumber: String = state["accountNumber"]!!

    //----------- Filters ---------------------------------------------------------------------------------------------------------------------------//

    private val _filters = MutableLiveData<List<OrderNumber>>()

    val filters: LiveData<List<OrderNumber>> = _filters

    //----------- Filters ----------------------------------------------------------------------------------------------

    private val _selectedFilterPosition = MutableLiveData<Int>()

    val selectedFilterPosition: LiveData<Int> = _selectedFilterPosition

    //----------- Filters ----------------------------------------------------------------------------------------------/

    fun changeStatus(status: Int?) {
        // Setting a status clears any MSISDN search, so the two filters are not combined from this
        // path.
        params.value!!.apply {
            put("msisdnSearchParam", null)
            put("status", status)
            // The same map instance is posted again; each post still reaches the switchMap in init
            // and builds a fresh Pager.
            params.postValue(this)
            Log.d("aaaaa", "$this")
        }
        filterByStatus(status)
    }

    /**
     * Keeps only entries whose status equals the given value; a null status matches nothing, so it
     * posts an empty list. With statuses [1, 2, 1] and isActive 1, two entries remain.
     */
    private fun filterByStatus(isActive: Int?) {
        val listData = _filters.value ?: mutableListOf()
        val formTypeFiltered = listData.filter {
            isActive != null && it.status == isActive

        }

        Timber.d("initAdapter: fromType $isActive")
        _filters.postValue(formTypeFiltered)

    }

    fun changeSelectedFilter(position: Int?) {
        _selectedFilterPosition.postValue(position)
        Log.d("_selectedFilterPosition", "$position")
    }

    /**
     * Unlike changeStatus, this keeps the current status, so an MSISDN search runs within the
     * selected status.
     */
    fun changeMsisdn(msisdn: String?) {
        params.value!!.apply {
            put("msisdnSearchParam", msisdn)
            params.postValue(this)
        }
    }

    /**
     * Both keys start null, which the paging source receives as no MSISDN and no status filter.
     */
    val params = MutableLiveData(mutableMapOf<String, Any?>(
            "msisdnSearchParam" to null,
            "status" to null
    ))

    /**
     * Reads the current value and throws if params has been set to null.
     */
    val msisdnSearchParam get() = params.value!!["msisdnSearchParam"]

    fun changeCount(cont: Int) {
        _count.postValue(cont)
    }

    /**
     * Loads one page for the paging source; defaults of null leave out the matching query
     * parameters.
     */
    suspend fun getOrderDetails(
            msisdnSearchParam: String? = null,
            status: Int? = null,
            pageNum: Int,
            pageSize: Int
    ): Result<OrderDetailsResponse?> {
        return withContext(Dispatchers.IO) {

            try {
                coroutineContext.cancelChildren()
                // Only the exact string "SimSwap" sets the flag to 1; any other service type sends
                // 0.
                val simSwapValue = if (serviceType == "SimSwap") "1" else "0"
                // Only the MSISDN is URL-encoded. Example: orderId 5, accountNumber A, page 1 of
                // size 10, status 2 and a SimSwap type give
                // "...orderId=5&accountNumber=A&pageNum=1&pageSize=10&simSwap=1&Status=2".
                val urlStr = "api/Services/GetOrderDetails?orderId=$orderId&accountNumber=$accountNumber&pageNum=$pageNum&pageSize=$pageSize&simSwap=$simSwapValue" +
                        (msisdnSearchParam?.let { "&msisdnSearchParam=${URLEncoder.encode(it, "UTF-8")}" } ?: "") +
                        (status?.let { "&Status=$status" } ?: "")
                val route = ApiRoute(urlStr)
                val requestUrl = "https://service.example/merge/" + route.path
                val files = route.files
                // Multipart upload when the route carries files, JSON request otherwise
                val response = if (files != null) {
                    // File parts are sent with only a filename disposition and no extra form
                    // fields, since formParameters is empty.
                    ApiExtension.client.submitForm<Response<OrderDetailsResponse?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<OrderDetailsResponse?>> {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is set only when the route carries params; otherwise the request
                        // goes without one.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)


            } catch (e: Exception) {
                // Any exception becomes an error Result instead of propagating, so the paging
                // source receives a value either way.
                Log.e("NetworkEx", "$e")
                ApiExtension.toErrorResult(e)
            }
        }
    }

    /**
     * Loading is switched off before the result is inspected, so the indicator clears on both
     * success and error.
     */
    fun getEsimPdf(id: String) {
        launch {
            setLoading(true)
            val res: Result<OrderDetailPDF?> = try {
                val route = ApiRoute("api/simswap/GetEsimPdf?orderId=$id", method = HttpMethod.Get)
                val requestUrl = "https://service.example/merge/" + route.path
                val files = route.files
                // Multipart upload when the route carries files, JSON request otherwise
                val response = if (files != null) {
                    ApiExtension.client.submitForm<Response<OrderDetailPDF?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<OrderDetailPDF?>> {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", "$e")
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (res) {
                is Result.Error -> setError(res.error, res.errors)
                is Result.Success -> {
                    // A successful response with no result or no pdfFile posts null, which
                    // observers see the same way as after clearData.
                    _simSwapOrderSuccessPDF.postValue(res.response.result?.pdfFile)
                }
            }
        }

    }

    /**
     * Called from init with two arguments, so serviceType stays null for the paging source created
     * here.
     */
    private fun getOrderDetails(
            msisdnSearchParam: String? = null,
            status: Int? = null,
            serviceType: String? = null,
    ): LiveData<PagingData<OrderNumber>> {
        // Each invalidation calls the factory again, so every reload gets a new paging source
        // carrying the same filter values.
        return Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
                pagingSourceFactory = {
                    OrderNumbersPagingSource(this, msisdnSearchParam, status, serviceType)
                }).liveData
    }


    init {
        viewModelScope.launch {
            // Each params emission yields a new paged LiveData; cachedIn keeps loaded pages across
            // observer changes for as long as the viewModelScope lives.
            orderDetails = params.switchMap {
                getOrderDetails(it["msisdnSearchParam"] as? String, it["status"] as? Int).cachedIn(viewModelScope)
            }
        }
    }

    /**
     * Lets the screen reset the PDF value after handling it, so an observer that subscribes later
     * does not receive the old file again.
     */
    fun clearData() {
        _simSwapOrderSuccessPDF.postValue(null)
    }
}
