/*
 * Keeps a balance-deduction date range as epoch milliseconds, shows it to the UI as display
 * strings, and loads the deduction history for that range. The two setters check the new date
 * against the other bound, fill that bound if it is missing, clear the shown list and call
 * balanceDeductionHistory. That method requests the server inside launch and posts either the list
 * and message or an error.
 */
package ac.jawwal.info.ui.services.balance_history.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.balance_history.model.deductionResult
import ac.jawwal.info.utils.DateUtils

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class BalanceHistoryVM(app: Application) : BaseViewModel(app) {
    var isYouthvalue: Boolean = false

    private val _result = MutableLiveData<List<deductionResult>>()
    val result: LiveData<List<deductionResult>>
        get() = _result

    private val _responseMessage = MutableLiveData<String>()
    val responseMessage: LiveData<String>
        get() = _responseMessage

    // Default range starts one week before now
    private val _startDate = MutableLiveData<Long>(System.currentTimeMillis() - 604800000L)
    val startDate: LiveData<String> = _startDate.map {
        with(DateUtils) { (it ?: System.currentTimeMillis()).toDisplayDate() }
    }

    private val _endDate = MutableLiveData<Long>(System.currentTimeMillis())
    val endDate: LiveData<String> = _endDate.map { with(DateUtils) { it!!.toDisplayDate() } }

    /**
     * Omitted bounds default to the LiveData values read at call time, so the setters pass their
     * new date explicitly because their own postValue has not landed yet.
     */
    fun balanceDeductionHistory(
        startDate: Long? = _startDate.value,
        endDate: Long? = _endDate.value
    ) {
        launch {
            setLoading()
            // Both bounds go into the query string in server date format.
            val route = with(DateUtils) {
                ApiRoute("api/Usage/GetBalanceDeductionHistory?startDate=${startDate?.toServerDate()}&endDate=${endDate?.toServerDate()}")
            }
            val res = Network.request<List<deductionResult>>(route)
            setLoading(false)

            when (res) {
                is Result.Success -> {
                    _result.postValue(res.response.result)
                    _responseMessage.postValue(res.response.responseMessage)
                    Log.d("result.error", "" + _result.value)
                }
                is Result.Error -> {
                    setError(res.error)
                    // On failure the list becomes null rather than the empty list the setters
                    // post.
                    _result.postValue(null)
                    Log.d("vdsvfsff", "" + res.error)
                }
            }
        }
    }

    val startDateMillis: Long?
        get() = _startDate.value


    val endDateMillis: Long?
        get() = _endDate.value


    fun setEndDate(date: Long) {
        val startDate = startDateMillis
        // Equal start and end dates pass; only a start later than the new end is rejected, and
        // both dates stay unchanged.
        if (startDate != null && startDate > date) {
            setError(app.getString(R.string.error_time_picker))
            return
        }

        // Set with value rather than postValue, so the default startDate read by the fetch below
        // sees it at once.
        if (startDate == null) _startDate.value = DateUtils.datedisblay()

        _endDate.postValue(date)
        _result.postValue(listOf())
        balanceDeductionHistory(endDate = date)
    }

    fun setStartDate(date: Long) {
        val endDate = endDateMillis
        if (endDate != null && date > endDate) {
            setError(app.getString(R.string.error_time_picker))
            return
        }

        if (endDate == null) _endDate.value = System.currentTimeMillis()

        _startDate.postValue(date)
        _result.postValue(listOf())
        balanceDeductionHistory(startDate = date)
    }
}
