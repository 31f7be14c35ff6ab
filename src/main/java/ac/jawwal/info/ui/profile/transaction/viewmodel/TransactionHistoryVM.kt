/*
 * Holds the state behind a transaction history screen: the available transaction types, a start
 * and end date range, a selected type, and the matching transactions, each exposed as LiveData.
 * loadTransactionsTypes fetches the types and, on success, requests transactions for the first
 * type. Each later date or type change sends a fresh transactions request. Both requests build an
 * ApiRoute, send it as a multipart form when it carries files and as JSON otherwise, and turn the
 * response or a thrown exception into a Result that is either posted or passed to setError.
 */
package ac.jawwal.info.ui.profile.transaction.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.profile.transaction.model.Transactions
import ac.jawwal.info.ui.profile.transaction.model.TransactionsType
import ac.jawwal.info.utils.DateUtils

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

import timber.log.Timber

class TransactionHistoryVM(app: Application) : BaseViewModel(app) {
    private val _transactionsTypes = MutableLiveData<List<TransactionsType>>()
    val transactionsTypes: LiveData<List<TransactionsType>> = _transactionsTypes

    /**
     * Dates are kept as millisecond timestamps. The range starts at DateUtils.firstOfMonth() and
     * ends at the moment the view model is created.
     */
    private val _startDate = MutableLiveData(DateUtils.firstOfMonth())
    /**
     * A null start is formatted as the current time for display only; the stored value stays null.
     */
    val startDate = _startDate.map { DateUtils.toDisplayDate(it ?: System.currentTimeMillis()) }
    private val _endDate = MutableLiveData(System.currentTimeMillis())
    val endDate = _endDate.map { DateUtils.toDisplayDate(it) }

    /**
     * These raw timestamps are what the setters compare when they validate the range.
     */
    val startDateValue get() = _startDate.value
    val endDateValue get() = _endDate.value
    /**
     * Starts null and is changed only by setTransactionType. getMyTransactions reads it as the
     * default type.
     */
    private val _selectedType = MutableLiveData<String>(null)

    private val _transactions = MutableLiveData<List<Transactions>>()
    val transactions: LiveData<List<Transactions>> = _transactions

    fun loadTransactionsTypes() {
        launch {
            setLoading()

            Timber.i("getTransactionsTypes")
            val route = ApiRoute(TRANSACTIONS_TYPES_API)
            val typesRes = try {
                val response: Response<List<TransactionsType>?> = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    val files = route.files
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Each file is read fully into memory and appended under its part
                            // name, with its file name in a Content-Disposition header.
                            files?.forEach { (name, file) ->
                                append(name, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The route's params become the JSON body only when they are present.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                // Any exception thrown while sending or parsing becomes an error Result, so the
                // when below sees only Success or Error.
                ApiExtension.toErrorResult(e)
            }
            when (typesRes) {
                is Result.Success -> {
                    _transactionsTypes.postValue(typesRes.response.result)
                    // Passes the first type's id as text. A null or empty list passes null, which
                    // the query template writes out as the text null. _selectedType is not updated
                    // here, so later date changes still use whatever setTransactionType last
                    // stored.
                    getMyTransactions(typesRes.response.result?.firstOrNull()?.id?.toString())
                }
                is Result.Error -> setError(typesRes.error)
            }
        }
    }

    /**
     * Each default reads the current LiveData value when the call is made. Callers pass the value
     * they just changed because postValue may not have applied it yet.
     */
    private fun getMyTransactions(
        transactionType: String? = _selectedType.value,
        startDate: Long? = this@TransactionHistoryVM._startDate.value,
        endDate: Long? = this@TransactionHistoryVM._endDate.value
    ) {
        launch {
            setLoading()

            // For example, type "3" gives TransactionType=3, and each date is formatted by
            // DateUtils.toServerDate. A null date appears as null in the query.
            val route = ApiRoute(
                "api/MyTransactions/Transactions?TransactionType=$transactionType" +
                        "&startDate=${startDate?.let { DateUtils.toServerDate(it) }}" +
                        "&endDate=${endDate?.let { DateUtils.toServerDate(it) }}"
            )
            val transactionsRes = try {
                val response: Response<List<Transactions>?> = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    val files = route.files
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files?.forEach { (name, file) ->
                                append(name, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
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
            when (transactionsRes) {
                is Result.Success -> _transactions.postValue(transactionsRes.response.result)
                is Result.Error -> {
                    // On failure the list is cleared so the screen does not keep showing results
                    // for the previous filters.
                    _transactions.postValue(null)
                    setError(transactionsRes.error)
                }
            }

            // Also ends the loading state started by loadTransactionsTypes when that call reaches
            // this request.
            setLoading(false)
        }
    }

    fun setStartDate(date: Long) {
        // A start after the end is rejected with an error and no request is sent. For example, end
        // 1000 and date 2000 gives an error. A null end makes the comparison false, so the date is
        // accepted.
        if (endDateValue?.let { date > it } == true) setError(
            app.getString(
                R.string.error_time_picker
            )
        )
        else {
            // Uses .value so that a missing end is filled in at once, before the request reads its
            // default.
            if (endDateValue == null) _endDate.value = System.currentTimeMillis()
            _startDate.postValue(date)
            getMyTransactions(startDate = date)
        }
    }

    fun setEndDate(date: Long) {
        // This mirrors setStartDate: an end before the start is rejected, and a missing start is
        // reset to the first of the month.
        if (startDateValue?.let { it > date } == true) setError(
            app.getString(
                R.string.error_time_picker
            )
        )
        else {
            if (startDateValue == null) _startDate.value = DateUtils.firstOfMonth()
            _endDate.postValue(date)
            getMyTransactions(endDate = date)
        }
    }

    /**
     * Stores the type for later date changes and requests it right away with the current dates.
     */
    fun setTransactionType(typeIndex: String) {
        _selectedType.postValue(typeIndex)
        getMyTransactions(typeIndex)
    }

    companion object {
        const val TRANSACTIONS_TYPES_API = "api/MyTransactions/TransactionsTypes"
        /**
         * Builds the same query shape as the inline route in getMyTransactions, but takes dates
         * that are already formatted and values that are never null.
         */
        private fun getMyTransactionsURL(
            transactionType: String,
            startDate: String,
            endDate: String
        ): String {
            return "api/MyTransactions/Transactions?TransactionType=$transactionType&startDate=$startDate&endDate=$endDate"
        }
    }
}
