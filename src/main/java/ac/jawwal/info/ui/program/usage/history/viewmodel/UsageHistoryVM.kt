/*
 * Loads usage history for a date range from the server and exposes it as LiveData for a screen.
 * getUsage sends a POST with the start and end timestamps, turns the base class's loading state on
 * and off around the call, and passes failures to setError. On success, setUsageResponse picks the
 * response section that matches the bundle's type and maps it to UsageTraffic rows. The range is
 * kept as epoch millis, starting at the first of the month and now, and each date setter stores
 * the new value and fetches again.
 */
package ac.jawwal.info.ui.program.usage.history.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.program.usage.history.model.UsageParams
import ac.jawwal.info.ui.program.usage.history.model.UsageResponse
import ac.jawwal.info.ui.program.usage.history.model.UsageTraffic
import ac.jawwal.info.ui.program.usage.index.model.UsageBundle
import ac.jawwal.info.ui.program.usage.index.model.UsageType
import ac.jawwal.info.utils.DateUtils.firstOfMonth
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.DateUtils.toServerDate

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.ktor.http.HttpMethod

import timber.log.Timber

class UsageHistoryVM(app: Application) : BaseViewModel(app) {

    private val _usageHistory = MutableLiveData<List<UsageTraffic>>()
    val usageHistory: LiveData<List<UsageTraffic>> = _usageHistory

    private val _startDate = MutableLiveData(firstOfMonth())
    val startDate: LiveData<String> = _startDate.map { toDisplayDate(it!!) }

    private val _endDate = MutableLiveData(System.currentTimeMillis())
    val endDate: LiveData<String> = _endDate.map { toDisplayDate(it!!) }

    /**
     * The defaults read the stored dates, so a call that passes neither date reuses the range
     * already shown.
     */
    fun getUsage(
        usageBundle: UsageBundle,
        startDate: Long = _startDate.value!!,
        endDate: Long = _endDate.value!!
    ) {
        launch {

            setLoading()
            val usageRoute = ApiRoute(
                "api/usage",
                method = HttpMethod.Post,
                params = UsageParams(
                    startDate.toServerDate(),
                    endDate.toServerDate()
                )
            )

            val result = Network.call<UsageResponse?>(usageRoute)

            // Loading is cleared before the branch, so it is switched off on both success and
            // error.
            setLoading(false)

            Timber.i("getUsage $result")

            when (result) {
                is Result.Success -> result.response.result?.let {
                    setUsageResponse(it, usageBundle)
                }
                is Result.Error -> setError(result.error)
            }

        }
    }

    private fun setUsageResponse(usage: UsageResponse, usageBundle: UsageBundle) {
        _usageHistory.postValue(when(usageBundle.type){
            // Only internet rows pass displayValue. Every row also copies its category's sum and
            // the bundle's icons.
            UsageType.INTERNET -> usage.internet.traffic.map {
                UsageTraffic(
                    it.displayValue,
                    it.name,
                    it.value,
                    usage.internet.sum,
                    usageBundle.icon,
                    usageBundle.iconUrl)
            }
            UsageType.MINUTES -> usage.minutes.traffic.map {
                UsageTraffic(
                    name = it.name,
                    value = it.value,
                    sum = usage.minutes.sum,
                    icon = usageBundle.icon,
                    iconUrl = usageBundle.iconUrl)
            }
            UsageType.SMS -> usage.sms.traffic.map {
                UsageTraffic(
                    name = it.name,
                    value = it.value,
                    sum = usage.sms.sum,
                    icon = usageBundle.icon,
                    iconUrl = usageBundle.iconUrl)
            }
        })

    }

    fun getStartDate(): Long {
        return _startDate.value!!
    }

    fun setStartDate(usageBundle: UsageBundle, date: Long){
        // postValue updates the value later, so the new date is passed to getUsage directly
        // instead of being read back from _startDate.
        _startDate.postValue(date)
        getUsage(usageBundle, startDate = date)
    }

    fun getEndDate(): Long {
        return _endDate.value!!
    }

    fun setEndDate(usageBundle: UsageBundle, date: Long){
        // The start bound comes from _startDate.value, so it must already be set.
        _endDate.postValue(date)
        getUsage(usageBundle, endDate = date)
    }

}
