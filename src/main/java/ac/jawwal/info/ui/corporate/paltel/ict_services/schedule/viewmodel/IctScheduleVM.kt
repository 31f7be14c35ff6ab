/*
 * Builds a 30-day booking calendar starting today, lets the user pick an enabled day, loads that
 * day's free time slots from the server, and turns the chosen day and slot into a reservation
 * body. init calls initDays, which posts the day list and selects the first enabled day. selectDay
 * then calls getAvailableTimeSlots, whose result goes through initHours into hours and selects the
 * first slot. Selections are kept as positions into the posted lists, so the getters need both the
 * lists and the positions to be set before they are called.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.IctDateBody
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctDay
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctHour
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctTimeSlot
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctTimeSlotResponse
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.DateUtils.toDisplayHourLongLocaleDate
import ac.jawwal.info.utils.DateUtils.isWeekEnd
import ac.jawwal.info.utils.Utils
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import java.util.Calendar
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class IctScheduleVM(app: Application) : BaseViewModel(app) {
    private val _hours = MutableLiveData<List<IctHour>>()
    val hours: MutableLiveData<List<IctHour>> = _hours
    private val _days = MutableLiveData<List<IctDay>>()
    val days: MutableLiveData<List<IctDay>> = _days
    private val _successMessage = MutableLiveData<String>()
    val successMessage: MutableLiveData<String> = _successMessage
    private val _buttonLoading = MutableLiveData<Boolean>()
    val buttonLoading: MutableLiveData<Boolean> = _buttonLoading
    /**
     * Index 0 holds a placeholder so that the month number from the "M" pattern (1 to 12) indexes
     * directly, e.g. "3" gives R.string.march.
     */
    private val months = listOf(
        -1,
        R.string.january,
        R.string.february,
        R.string.march,
        R.string.april,
        R.string.may,
        R.string.june,
        R.string.july,
        R.string.august,
        R.string.september,
        R.string.october,
        R.string.november,
        R.string.december,
    )
    private val _selectedDayPosition = MutableLiveData<Int>()
    val selectedDayPosition: MutableLiveData<Int> = _selectedDayPosition
    private val _selectedHourPosition = MutableLiveData<Int>()
    val selectedHourPosition: MutableLiveData<Int> = _selectedHourPosition
    /**
     * Plain copy of the day list, set in the same coroutine as the post; selectDay reads it
     * because _days.value is only updated later by postValue.
     */
    var daysValues: List<IctDay> = listOf()
    /**
     * Read when each slot query is built, so the value at that moment goes into the request.
     */
    var district = ""

    init {
        initDays(Date())
    }

    /**
     * These extensions treat the number as epoch milliseconds and format it with toDisplayDate
     * patterns.
     */
    fun Number.getDayName(): String {
        return toDisplayDate("EEE", true)
    }

    fun Number.getFullDayName(): String {
        return toDisplayDate("EEEE", true)
    }

    fun Number.getDayNumber(): String {
        return toDisplayDate("dd")
    }

    /**
     * Parses the month number and maps it through months, so only 1 to 12 give a string resource.
     */
    fun Number.getMonthNameRes(): Int {
        return months[toDisplayDate("M").toInt()]
    }

    fun Number.getMonthNumber(): String {
        return toDisplayDate("M")
    }

    fun Number.getYear(): String {
        return toDisplayDate("yyyy")
    }

    /**
     * Sends the date and district as query parameters. The request is multipart when the route has
     * files, otherwise JSON with the route's params as the body. Any exception is logged and
     * turned into an error result.
     */
    private fun getAvailableTimeSlots(day: String) {
        launch {
            setLoading()
            val path = Utils.appendQueryParams(
                "api/ict/GetAvaiableTimeSlot",
                mapOf("date" to day, "district" to district)
            )
            val route = ApiRoute(path)
            val requestUrl = "https://corp-api.example/merge/" + route.path
            val res: Result<IctTimeSlotResponse?> = try {
                val files = route.files
                val response = if (files != null) {
                    // Multipart upload when the route carries files
                    ApiExtension.client.submitForm<Response<IctTimeSlotResponse?>> {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<IctTimeSlotResponse?>> {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        val params = route.params
                        if (params != null) body = params
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before the result is handled, so selectDay stops rejecting calls
            // once the response arrives.
            setLoading(false)
            when (res) {

                is Result.Success -> {
                    // A null result clears the previous day's hours, like an empty list.
                    res.response.result?.let {
                        it.times.forEach { time ->
                            time.startTime = time.startTime.replace(".", ":")
                        }
                        initHours(it.times)
                    } ?: initHours(emptyList())
                }

                is Result.Error -> setError(res.error, res.errors)
            }
        }
    }

    /**
     * Every slot returned by the server is marked enabled and keeps its company and team for the
     * reservation body.
     */
    private fun initHours(times: List<IctTimeSlot>) {
        val list = times.map {
            IctHour(
                title = it.startTime.toDisplayHourLongLocaleDate(app),
                isEnable = true,
                time = it.startTime,
                company = it.company,
                team = it.team
            )
        }
        _hours.postValue(list)
        // The first slot is selected only when one exists. Otherwise no hour is selected.
        selectHour(if (list.isNotEmpty()) 0 else null)
    }

    private fun setButtonLoading(isLoading: Boolean = true) {
        _buttonLoading.postValue(isLoading)
    }

    private fun initDays(startDay: Date) {
        launch {
            val calendar = Calendar.getInstance().apply {
                time = startDay
            }

            // Adding 29 to DAY_OF_WEEK moves the date forward 29 days. The millisecond span
            // divided by one day gives totalDays, here 29.
            val endCalendar = Calendar.getInstance().apply {
                time = startDay
                add(Calendar.DAY_OF_WEEK, 29)
            }


            val totalDays =
                (endCalendar.timeInMillis - calendar.timeInMillis) / 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds

            // The start date plus one entry per added day, so 29 steps give 30 dates.
            val dateList = mutableListOf<Long>().apply {
                add(calendar.timeInMillis)
                for (day in 1..totalDays) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    add(calendar.timeInMillis)
                }
            }

            val list = dateList.map {
                IctDay(
                    dayName = it.getDayName(),
                    fullDayName = it.getFullDayName(),
                    dayNumber = it.getDayNumber().toInt(),
                    monthName = app.getString(it.getMonthNameRes()),
                    monthNumber = it.getMonthNumber().toInt(),
                    year = it.getYear(),
                    timeInMillis = it,
                    isEnable = !it.isWeekEnd()
                )
            }

            _days.postValue(list)

            daysValues = list

            // Uses daysValues, which is already set at this point. This is what starts the first
            // slot request.
            selectDay(getFirstEnabledDayPosition())
        }
    }

    /**
     * Both getters use !!, so they throw until the list and its position have been posted.
     * getSelectedHour also throws after selectHour(null).
     */
    fun getSelectedDay(): IctDay {
        return _days.value!![_selectedDayPosition.value!!]
    }

    fun getSelectedHour(): IctHour {
        return _hours.value!![_selectedHourPosition.value!!]
    }

    /**
     * Ignored while a request is loading, when the position is already selected (unless force is
     * set), or when the day is disabled. The slot request uses the date formatted as MM/dd/yyyy.
     */
    fun selectDay(position: Int, force: Boolean = false) {
        if (loading.value == true) return
        // The comparison uses the last posted position, which can lag behind a postValue that has
        // not been delivered yet.
        if (position == _selectedDayPosition.value && !force) return
        val day = daysValues[position]
        if (!day.isEnable) return
        _selectedDayPosition.postValue(position)
        getAvailableTimeSlots(day.timeInMillis.toDisplayDate("MM/dd/yyyy"))
    }

    /**
     * Null clears the hour selection. initHours passes null when a day has no slots.
     */
    fun selectHour(position: Int?) {
        _selectedHourPosition.postValue(position)
    }

    /**
     * Moves only one step. If the neighbouring day is disabled, selectDay returns without change,
     * so a weekend day blocks stepping past it.
     */
    fun selectNextDay() {
        if (_selectedDayPosition.value!! != _days.value!!.lastIndex) {
            selectDay(_selectedDayPosition.value!! + 1)
        }
    }

    fun selectPreviousDay() {
        if (_selectedDayPosition.value!! != 0) {
            selectDay(_selectedDayPosition.value!! - 1)
        }
    }

    /**
     * Joins the MM/dd/yyyy date, a space and the slot's colon-separated start time.
     */
    fun getScheduleDate(): String {
        return getSelectedDay().timeInMillis.toDisplayDate("MM/dd/yyyy") + " " + getSelectedHour().time
    }

    /**
     * Returns -1 when no day is enabled. The same holds for getFirstEnabledDayPosition.
     */
    fun getLastEnabledDayPosition(): Int {
        return daysValues.indexOfLast { it.isEnable }
    }

    fun getFirstEnabledDayPosition(): Int {
        return daysValues.indexOfFirst { it.isEnable }
    }

    /**
     * Takes the date from the selected day and the time, company and team from the selected hour,
     * so it has the same preconditions as the getters.
     */
    fun getSelectedData(): IctDateBody {
        val body =
            IctDateBody(reserveDate =  getSelectedDay().timeInMillis.toDisplayDate("MM/dd/yyyy"),
                reserveTime =  getSelectedHour().time,
                company = getSelectedHour().company,
                team = getSelectedHour().team)

        return body
    }
}
