/*
 * Fetches the fiber-appointment time slots from the server and publishes them on the view model's
 * LiveData. The caller's login state picks the guest endpoint, which is keyed by orderNum, or the
 * logged-in endpoint, which is keyed by speed. The request goes through the shared Ktor client: as
 * multipart when the route carries files, otherwise as JSON. Its outcome becomes a Result, and a
 * success may rebuild the calendar through getDays. Loading flags are raised before the request
 * and cleared after either outcome.
 */
package ac.jawwal.info.ui.fiber_appointment.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.fiber_appointment.model.TimeSlot
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils

import android.content.Context
import android.util.Log

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

import timber.log.Timber

/**
 * Loads the available time slots, either for the given date or for the first available one.
 */
suspend fun FiberAppointmentVM.getNewTimeSlots(date: String? = null, visitData: String? = null, context: Context? = null) {
    Timber.d("getNewTimeSlots: $date, $visitData")
    // A date or a context is required; with neither, the else branch at the end throws
    // IllegalArgumentException before any request is made.
    if (date != null || context != null) {
        // With no date, the first-available lookup raises the general loading flag; picking a date
        // only raises the hours loading flag.
        if (date == null) {
            setLoading()
        } else {
            setHoursLoading()
        }
        val baseUrl = if (!Preferences.isLogged()) "api/guest/GetAvaiableTimeSlot" else "api/FiberSchedule/GetAvaiableTimeSlot"
        // tempDate records which date was requested and later decides whether the calendar is
        // rebuilt; for example, a logged-in call with no date leaves it null, so a success with a
        // context rebuilds the calendar.
        var tempDate: String? = date
        val url = if (Preferences.isLogged()) {
            val params = mutableMapOf<String, Any?>()
            date?.let {
                tempDate = it
                params["date"] = it
            }
            // In the logged-in branch, visitData is ignored and only date and speed are sent.
            params["speed"] = speed
            Utils.appendQueryParams(baseUrl, params)
        } else {
            val params = mutableMapOf<String, Any?>()
            date?.let {
                tempDate = it
                params["date"] = it
            }
            // A visit date replaces the selected date
            visitData?.let {
                tempDate = it
                // The server gets the validateDate form of the visit date, while tempDate keeps
                // the raw string.
                params["date"] = validateDate(it)
            }
            params["orderNum"] = orderId
            Utils.appendQueryParams(baseUrl, params)
        }
        val route = ApiRoute(url, method = HttpMethod.Get)
        // Any exception thrown while sending or parsing becomes an error Result, so the when below
        // treats it like a server-side error.
        val result = try {
            val files = route.files
            val response: Response<TimeSlot?> = if (files != null) {
                val allHeaders = route.allHeaders
                // The empty form parameters are replaced by the multipart body, which holds one
                // part per file, with each file's name in its Content-Disposition header.
                ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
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
                val params = route.params
                ApiExtension.client.request {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // A JSON body is attached only when the route has params; otherwise the
                    // request is sent without a body.
                    if (params != null) {
                        body = params
                    }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        when (result) {
            is Result.Success -> {
                val timeSlot = result.response.result
                // A successful response with a null result is still reported as an error, using
                // the server's response message.
                if (timeSlot != null) {
                    _times.postValue(timeSlot)
                    // The calendar is rebuilt from the date the server returns only when a context
                    // is given and either no date was asked for or no days are loaded yet. Picking
                    // a date otherwise keeps the current calendar.
                    if (context != null && (tempDate == null || _days.value == null)) {
                        startCalendar = parseDateFromString(timeSlot.date!!)
                        getDays(startCalendar, context!!)
                    }
                } else setError(result.response.responseMessage)
            }
            is Result.Error -> setError(result.error)
        }
        // Both flags are cleared whichever one was raised, after both success and error.
        setLoading(false)
        setHoursLoading(false)
    } else throw IllegalArgumentException("Context must be provided when date is null")
}
