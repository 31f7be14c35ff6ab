/*
 * Writes events and alert reminders into the device calendar through the CalendarContract content
 * provider. addEventToCalendar inserts an event into the first calendar the provider lists, using
 * the default time zone, and returns the new event ID. That ID is what addReminderToCalendarEvent
 * takes to attach a reminder. Both return null when the insert gives no parsable URI, logging the
 * error with Timber.
 */
package ac.jawwal.info.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract

import androidx.fragment.app.Fragment

import java.util.TimeZone

import timber.log.Timber

object CalendarUtil {
    fun addEventToCalendar(
        startTime: Long,
        endTime: Long,
        title: String,
        description: String,
        fragment: Fragment,

    ): Long? {
        // Only _ID, read below as column 0, is used from this projection.
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.OWNER_ACCOUNT,
            CalendarContract.Calendars.IS_PRIMARY
        )

        var cal =
            fragment.requireActivity().contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                null,
                null,
                null
            )
        // With no selection or sort, the calendar chosen is whatever row the provider lists first,
        // not a row picked by IS_PRIMARY; a null or empty cursor yields null and no event is
        // written.
        val id = if (cal?.moveToFirst() == true) cal?.getString(0) else null
        cal?.close()
        if (id == null) return null

        val currentTimeZone = TimeZone.getDefault().id
        val contentValues = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, id)
            put(CalendarContract.Events.DTSTART, startTime)
            put(CalendarContract.Events.DTEND, endTime)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.EVENT_TIMEZONE, currentTimeZone)
        }

        val uri = fragment.requireContext().contentResolver.insert(
            CalendarContract.Events.CONTENT_URI,
            contentValues
        )
        var eventId: Long? = null
        try {
            // A null URI throws here through !! and, like an unparsable one, is caught and becomes
            // a null result.
            eventId = ContentUris.parseId(uri!!)
        } catch (e: Exception) {
            Timber.e(e)
        }

        return eventId
    }

    fun addReminderToCalendarEvent(
        eventId: Long,
        remindBeforeMinutes: Int,
        context: Context
    ): Long? {

        val contentValues = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            // MINUTES is counted back from the event's DTSTART, so 30 raises the alert half an
            // hour before the event begins.
            put(CalendarContract.Reminders.MINUTES, remindBeforeMinutes)
            put(
                CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALERT
            )
        }

        val uri =
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, contentValues)
        var reminderId: Long? = null
        try {
            reminderId = ContentUris.parseId(uri!!)

        } catch (e: Exception) {
            Timber.e(e)
            reminderId = null
        }
        return reminderId
    }

}
