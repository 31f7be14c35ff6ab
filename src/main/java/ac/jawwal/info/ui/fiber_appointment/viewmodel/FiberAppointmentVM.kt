/*
 * Drives the fiber appointment booking screen: it builds a 14-day list of days that starts at the
 * visit date (moved up to today if earlier), fetches time slots for the chosen date, and then
 * posts either a new migration order or a reschedule. The day list, the slots and the selected day
 * and hour positions are shared LiveData state. The submit methods read them through
 * getSelectedDay and getSelectedHour with non-null assertions, so days and slots must be loaded
 * and both positions selected first. Each request is built from an ApiRoute, sent with the ktor
 * client and turned into Success or Error by ApiExtension.toResult; errors go to setError.
 */
package ac.jawwal.info.ui.fiber_appointment.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.fiber_appointment.model.Day
import ac.jawwal.info.ui.fiber_appointment.model.FiberMigrationOrderStatusUpdateRequest
import ac.jawwal.info.ui.fiber_appointment.model.FiberMigrationRequestBody
import ac.jawwal.info.ui.fiber_appointment.model.LabeledTime
import ac.jawwal.info.ui.fiber_appointment.model.TimeSlot
import ac.jawwal.info.ui.fiber_appointment.view.FiberAppointmentFragmentArgs
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.utils.DateUtils.toDate
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.delay
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FiberAppointmentVM(app: Application, state: SavedStateHandle) :
    BaseViewModel(app) {

    /**
     * Assigned only in the first-load branch of getNewTimeSlots, and only when validateDate
     * returns a non-empty string; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var startCalendar: Calendar

    private val _hoursLoading = MutableLiveData<Boolean>()
    val hoursLoading: LiveData<Boolean> = _hoursLoading

    /**
     * Index 0 holds -1 so that the unpadded month number from the "M" pattern (1 to 12) indexes
     * the list directly; for example "3" gives R.string.march.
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
        R.string.december
    )

    /**
     * Both values come from the navigation arguments held in the SavedStateHandle.
     */
    val orderId = FiberAppointmentFragmentArgs.fromSavedStateHandle(state).orderId
    val speed = FiberAppointmentFragmentArgs.fromSavedStateHandle(state).fiberOffer.speed

    /**
     * These extensions format an epoch-millis value through toDisplayDate with a date pattern;
     * getDays uses them to fill each Day.
     */
    fun Number.getDayName(): String {
        return this.toDisplayDate("EEE", true)
    }

    fun Number.getFullDayName(): String {
        return this.toDisplayDate("EEEE", true)
    }

    fun Number.getDayNumber(): String {
        return this.toDisplayDate("dd")
    }

    /**
     * "M" yields 1 to 12, which is used directly as the index into months.
     */
    fun Number.getMonthNameRes(): Int {
        return months[this.toDisplayDate("M").toInt()]
    }

    fun Number.getMonthNumber(): String {
        return this.toDisplayDate("M")
    }

    fun Number.getYear(): String {
        return this.toDisplayDate("yyyy")
    }

    internal val _times = MutableLiveData<TimeSlot>()
    val times: LiveData<TimeSlot> = _times

    internal val _days = MutableLiveData<List<Day>>()
    val days: LiveData<List<Day>> = _days

    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> = _successMessage


    /**
     * Works in two modes. On first load, called with visitData and context but no date, it also
     * builds the day list. When called from selectDay with only a date, it just fetches slots.
     * Both params go into the request map even when null.
     */
    fun getNewTimeSlots(date: String? = null, visitData: String? = null, context: Context? = null) {
        launch {
            setHoursLoading()
            if (date == null && visitData != null && context != null) {
                // First load: the booking days start at the visit date, but never before today
                val startDate = validateDate(visitData)
                // An unparseable visitData makes validateDate return "", so no day list is built,
                // but the slot request below is still sent.
                if (startDate.isNotEmpty()) {
                    startCalendar = parseDateFromString(startDate)
                    getDays(startCalendar, context)
                }
            }
            val route = ApiRoute(
                "api/FiberSchedule/GetTimeSlots",
                method = HttpMethod.Post,
                params = mapOf("date" to date, "visitDate" to visitData)
            )
            // Any exception from the request is logged and turned into an error Result, so the
            // coroutine reaches the when block instead of failing.
            val result: Result<TimeSlot?> = try {
                val response: Response<TimeSlot?> = ApiExtension.client.request {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    route.params?.let { body = it }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> {
                    // The posted TimeSlot can be null when the response carries no result.
                    _times.postValue(result.response.result)
                }

                is Result.Error -> {
                    setError(result.error)
                }
            }
            // The flag is cleared after both outcomes; setHoursLoading set it and waited 300 ms
            // before the request.
            setHoursLoading(false)
        }
    }

    /**
     * Reads the selected day and hour and UserInfoManager.userInfo with non-null assertions, so a
     * missing selection or missing user info throws inside the coroutine. The date is sent as
     * dd/MM/yyyy.
     */
    fun addFiberMigrationOrder(
        fiberOffer: FiberOffer,
        services: List<FiberService>,
        keepFixedLine: Boolean
    ) {
        launch {
            setAnimationLoading(true)
            val selectedTimeSlot = getSelectedHour()
            val date = getSelectedDay().timeInMillis.toDisplayDate(DATE_FORMAT)
            val info: CustomerInfo = UserInfoManager.userInfo.value!!

            val route = ApiRoute(
                "api/FiberSchedule/AddFiberMigrationOrderV2",
                method = HttpMethod.Post,
                params = FiberMigrationRequestBody(
                    fiberOffer.productId,
                    info.infoKey,
                    fiberOffer.productKey,
                    info.speedKey,
                    keepFixedLine,
                    date,
                    selectedTimeSlot.time,
                    services.map {
                        // Each service is rebuilt with only productId and type, so any other
                        // fields are not sent.
                        FiberService(
                            productId = it.productId,
                            type = it.type
                        )
                    },
                    selectedTimeSlot.isMorning
                )
            )
            val result: Result<String?> = try {
                // Routes that carry files go as a multipart request; otherwise params are sent as
                // a JSON body with JSON Accept and Content-Type headers.
                val response: Response<String?> = if (route.files != null) {
                    // Routes with files are sent as a multipart form
                    ApiExtension.requestMultipart<Response<String?>>(route.url, route.method, route.allHeaders, route.files!!)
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
            // Keeps the animation on screen for another 300 ms after the response before hiding it
            // and showing the result.
            delay(300)
            setAnimationLoading(false)

            when (result) {
                is Result.Success -> {
                    // The analytics event is sent only when the order succeeds.
                    AnalyticsMapper.sendAnalytics("fiber_migration_order")
                    _successMessage.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /**
     * The guest endpoint is used when Preferences reports no login. The date uses DATE_FORMAT_2
     * (dd-MM-yyyy), unlike the dd/MM/yyyy of a new order. The slot time is passed in two
     * consecutive argument positions. The selection is read before setLoading, so a missing
     * selection throws before any loader is shown.
     */
    fun rescheduleFiberMigrationOrder(
        orderId: String,
    ) {
        launch {
            val path =
                if (!Preferences.isLogged()) {
                    "api/guest/Feedback"
                } else {
                    "api/FiberSchedule/Feedback"
                }
            val selectedTimeSlot = getSelectedHour()
            val date = getSelectedDay().timeInMillis.toDisplayDate(DATE_FORMAT_2)
            setLoading(true)

            val route = ApiRoute(
                path,
                method = HttpMethod.Post,
                params = FiberMigrationOrderStatusUpdateRequest(
                    orderId,
                    "RESCHEDULE",
                    date,
                    selectedTimeSlot.time,
                    selectedTimeSlot.time,
                    selectedTimeSlot.isMorning,
                )
            )
            val result: Result<String?> = try {
                val response: Response<String?> = if (route.files != null) {
                    // Routes with files are sent as a multipart form
                    ApiExtension.requestMultipart<Response<String?>>(route.url, route.method, route.allHeaders, route.files!!)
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
            setLoading(false)

            when (result) {
                is Result.Success -> {
                    _successMessage.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /**
     * A null position means nothing is selected; selectDay posts null for the hour. The public
     * property exposes the MutableLiveData itself.
     */
    private val _selectedDayPosition = MutableLiveData<Int?>()
    val selectedDayPosition = _selectedDayPosition

    private val _selectedHourPosition = MutableLiveData<Int?>()
    val selectedHourPosition = _selectedHourPosition


    /**
     * Parses with DATE_FORMAT in the default locale and time zone. SimpleDateFormat.parse throws
     * ParseException on text it cannot read, so the input is expected to come from validateDate.
     */
    internal fun parseDateFromString(date: String): Calendar {
        val dateFormat = SimpleDateFormat(DATE_FORMAT)
        val parsedDate = dateFormat.parse(date)
        return Calendar.getInstance().apply {
            time = parsedDate!!
        }
    }

    /**
     * The end is start plus BOOKING_DAYS_PERIOD days. The day count divides the millisecond gap by
     * one day's milliseconds and rounds, so a daylight-saving hour still gives 14. For example,
     * 1,206,000,000 / 86,400,000 = 13.96, which rounds to 14. One Day is built per step, then
     * position 0 is selected; slots for that first load were already requested with visitDate.
     */
    internal fun getDays(startCalendar: Calendar, context: Context) {
        launch {
            val endCalendar = Calendar.getInstance().apply {
                timeInMillis = startCalendar.timeInMillis
                add(Calendar.DAY_OF_MONTH, BOOKING_DAYS_PERIOD)
            }

            val dayList = mutableListOf<Day>()

            // Working on a clone leaves the caller's startCalendar unchanged while days are added.
            val calendar = (startCalendar.clone() as Calendar)

            val days =
                ((endCalendar.timeInMillis - startCalendar.timeInMillis).toDouble() / 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds).roundToInt()

            repeat(days) {
                dayList += Day(
                    calendar.timeInMillis.getDayName(),
                    calendar.timeInMillis.getFullDayName(),
                    calendar.timeInMillis.getDayNumber().toInt(),
                    context.getString(calendar.timeInMillis.getMonthNameRes()),
                    calendar.timeInMillis.getMonthNumber().toInt(),
                    calendar.timeInMillis.getYear(),
                    calendar.timeInMillis
                )
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            _days.postValue(dayList)
            _selectedDayPosition.postValue(0)
        }
    }

    /**
     * Both values are read with .value, so a postValue still waiting for the main thread is not
     * yet visible here.
     */
    fun getSelectedDay(): Day = _days.value!![_selectedDayPosition.value!!]

    fun getSelectedHour(): LabeledTime = _times.value!!.times[_selectedHourPosition.value!!]


    /**
     * The hour is cleared first so an index from the old day's slots is not applied to the new
     * day. Slots for the day are then requested as dd/MM/yyyy.
     */
    fun selectDay(position: Int) {
        selectHour(null)
        _selectedDayPosition.postValue(position)
        getNewTimeSlots(
            _days.value!![position].timeInMillis.toDisplayDate(DATE_FORMAT)
        )
    }

    fun selectHour(position: Int?) {
        _selectedHourPosition.postValue(position)
    }

    /**
     * Does nothing when the window lies in one month. A 14-day window spans at most two months,
     * and any month has at least 28 days, so if the months differ, day 1 appears after index 0.
     * For example, a window starting on March 25 finds April 1 at index 7.
     */
    fun selectFirstDayOfNextMonth() {
        val firstMonthNumber = _days.value?.first()?.monthNumber
        val lastMonthNumber = _days.value?.last()?.monthNumber
        if (firstMonthNumber == lastMonthNumber) {
            return
        }
        val firstDayOfMonthIndex = _days.value?.indexOfFirst { it.dayNumber == 1 } ?: return
        selectDay(firstDayOfMonthIndex)
    }

    /**
     * The window always begins in the earlier month, so its first day is index 0.
     */
    fun selectFirstAvailableDayOfPreviousMonth() {
        selectDay(0)
    }

    /**
     * Posts the flag and then waits 300 ms; getNewTimeSlots calls this before each request, so
     * every slot request starts at least 300 ms later.
     */
    internal suspend fun setHoursLoading(loading: Boolean? = true) {
        _hoursLoading.postValue(loading)
        delay(300)
    }

    /**
     * Returns true only when the window spans two months and the selected day is not already in
     * the later one; no selection counts as not in the later month.
     */
    fun canGoToNextMonth(): Boolean {
        val firstMonthNumber = _days.value?.first()?.monthNumber
        val lastMonthNumber = _days.value?.last()?.monthNumber
        val currentMonthNumber =
            _selectedDayPosition.value?.let {
                _days.value!![it].monthNumber
            }
        return firstMonthNumber != lastMonthNumber && (currentMonthNumber == null || currentMonthNumber != lastMonthNumber)
    }

    /**
     * Parses the date as dd/MM/yyyy, takes the later of it and the current moment, and formats the
     * result back without a time. A past visit date therefore becomes today. An unparseable date
     * gives "".
     */
    internal fun validateDate(date: String): String {
        val selectedDate = Calendar.getInstance().apply {
            time = Date()
        }.time.time
        val chooseDate = date.toDate("dd/MM/yyyy")?.time
        Timber.d("validateDate: ${Date()} , ${date.toDate("dd/MM/yyyy")}")
        val finalDate = chooseDate?.coerceAtLeast(selectedDate)
        return finalDate?.toDisplayDate("dd/MM/yyyy") ?: ""
    }

    /**
     * DATE_FORMAT is used for parsing, slot requests and new orders; DATE_FORMAT_2 is used only
     * for reschedules. BOOKING_DAYS_PERIOD sets the window length in days.
     */
    companion object {
        const val DATE_FORMAT = "dd/MM/yyyy"
        const val DATE_FORMAT_2 = "dd-MM-yyyy"
        const val BOOKING_DAYS_PERIOD = 14
    }
}
