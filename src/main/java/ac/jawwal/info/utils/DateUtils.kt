/*
 * Converts between date strings, epoch-millisecond numbers and display text using the
 * SimpleDateFormat patterns kept as constants. Parsing helpers return null or an empty string on
 * failure instead of throwing. Most formatting goes through String.toDisplayDate, which falls back
 * to the shared dd/MM/yyyy formatter when no target pattern is given and turns Arabic-Indic digits
 * into ASCII ones. The relative-time, bill-cycle and duration helpers build on these, and the
 * cycle helpers pick the input pattern from customer-type checks in Preferences. The JvmName
 * functions at the end expose the extensions to Java callers as plain calls.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.R
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    private const val DISPLAY_DATE_TIME_FORMAT = "dd MMM yyyy hh:mm aa"
    private const val DISPLAY_TIME_FORMAT = "hh:mm aa"
    const val DISPLAY_DATE_FORMAT = "dd MMMM yyyy"
    const val DISPLAY_DATE_FORMAT_2 = "dd MMM yyyy"
    const val DISPLAY_DATE_FORMAT_MINI = "MM, yyyy"
    const val DISPLAY_DATE_FORMAT_MINI_2 = "MMM yyyy"
    const val SERVER_DATE_FORMAT = "dd/MM/yyyy"
    const val SERVER_DATE_FORMAT_2 = "yyyy/MM/dd"
    const val SERVER_DATE_FORMAT_3 = "yyyy-MM-dd'T'hh:mm:ss"
    const val SERVER_DATE_FORMAT_4 = "MM-yyyy"
    const val SERVER_DATE_FORMAT_5 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val SERVER_DATE_FORMAT_6 = "MM/yyyy"
    const val SERVER_DATE_FORMAT_7 = "yyyy-MM"
    const val SERVER_DATE_FORMAT_8 = "dd-MM-yyyy"
    const val SERVER_DATE_FORMAT_9 = "MM/yyyy"
    const val ATTACHMENT_DATE_TIME_FORMAT = "yyyyMMdd_HHmmss"
    /**
     * Shared formatters used when no output pattern is passed, with English locale and the device
     * default time zone.
     */
    private val dateFormatter = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH)
    private val serverDateFormatter = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH)

    /**
     * parses the string with [SERVER_DATE_FORMAT] by default
     */
    fun String.toDate(from: String = SERVER_DATE_FORMAT): Date? {
        // Any parse failure, including text that does not match from, yields null rather than an
        // exception.
        return try {
            SimpleDateFormat(from, Locale.ENGLISH).parse(this)
        } catch (_: Exception) {
            null
        }
    }
    fun String.toDates(from: String = SERVER_DATE_FORMAT): Date? {
        return try {
            // Same as toDate except the text is read as GMT, so a bare date becomes midnight GMT
            // rather than local midnight.
            SimpleDateFormat(from, Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.parse(this)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Counts whole days elapsed between this epoch-millisecond value and now, truncated toward
     * zero: a timestamp 36 hours old gives 1, and a future one gives 0 or a negative count.
     */
    fun Number.diffDays(): Long {
        val diff: Long = System.currentTimeMillis() - this.toLong()
        return TimeUnit.MILLISECONDS.toDays(diff)
    }
    fun Number.toDisplayDate(to: String? = null, withLocale: Boolean = false): String {
        // The locale applies only when to is given: Arabic when withLocale is set and
        // LocaleManager reports Arabic, otherwise English; with no pattern the shared dd/MM/yyyy
        // formatter is used, and unlike the String overload the digits are not mapped back to
        // ASCII.
        return (to?.let {
            val locale = if (withLocale) if (LocaleManager.isArabic()) Locale("ar") else Locale.ENGLISH else Locale.ENGLISH
            SimpleDateFormat(to, locale)
        } ?: dateFormatter)
            .format(Date(this.toLong()))
    }

    fun Number.toServerDate(): String {
        return serverDateFormatter.format(
            Date(
                this.toLong()
            )
        )
    }

    //Replaces the am/pm suffix with the localized one
    fun String.addAmPm(context: Context): String {
        // The string is parsed as hh:mm and reformatted with the am/pm marker, whose last two
        // letters pick the localized suffix; if parsing fails the reformatted text is empty, so
        // the pm string is chosen and it alone is returned.
        val amString = if (this.toDisplayDate("hh:mm",DISPLAY_TIME_FORMAT).takeLast(2).lowercase() == "am") context.getString(R.string.am) else context.getString(
            R.string.pm
        )
        return this.toDisplayDate("hh:mm", DISPLAY_TIME_FORMAT).take(5) + amString
    }


    //Replaces the am/pm suffix with the localized one
    fun String.toDisplayHourWithLocal(context: Context): String {
        // Unlike its neighbours this reads the input as already formatted, such as 09:30 PM: the
        // last two characters choose the long suffix and the first five are kept as the clock
        // time.
        val amString = if (this.takeLast(2).lowercase() == "am") context.getString(R.string.am_long) else context.getString(
            R.string.pm_long)
        return this.take(5)+ " " + amString
    }

    //Replaces the am/pm suffix with the localized one
    fun String.toDisplayHourLongLocaleDate(context: Context): String {
        // Same derivation as addAmPm, but with the long suffix strings and a space before them.
        val amString = if (this.toDisplayDate("hh:mm",DISPLAY_TIME_FORMAT).takeLast(2).lowercase() == "am") context.getString(R.string.am_long) else context.getString(
            R.string.pm_long)
        return this.toDisplayDate("hh:mm",DISPLAY_TIME_FORMAT).take(5) + " " + amString
    }

    fun String.toDisplayDate(from: String = SERVER_DATE_FORMAT,
                             to: String? = null,
                             local :Locale = Locale.ENGLISH): String {
        // A parse failure returns an empty string straight from the function.
        val date = try {
            SimpleDateFormat(from, local).parse(this)
        } catch (_: Exception) {
            return ""
        }
        // Formatting uses the same locale as parsing, then Arabic-Indic digits are mapped to
        // ASCII.
        return (to?.let { SimpleDateFormat(to, local) } ?: dateFormatter)
            .format(date).arabicToEnglish()
    }

    fun String.arabicToEnglish(): String {
        // Each character in U+0660..U+0669 is shifted to its ASCII digit, so U+0663 becomes '3';
        // every other character is copied unchanged.
        return this.map { char ->
            when (char.code) {
                in 0x0660..0x0669 -> char.code.minus(0x0660).plus('0'.code)
                else -> char.code
            }.toChar()
        }.joinToString(separator = "")
    }

    /**
     * Gives the epoch millis of day 1 of the current month at the current clock time, by
     * subtracting the gap between now and that day from the current time.
     */
    fun firstOfMonth(): Long {
        val cal = Calendar.getInstance()
        val beginDate = cal.time

        cal[Calendar.DAY_OF_MONTH] = 1
        val endDate = cal.time

        val diff = beginDate.time - endDate.time
        return System.currentTimeMillis() - diff
    }

    /**
     * Same technique, but the gap is negative, so the result lies four calendar months after now.
     */
    fun datedisblay(): Long{
        val cal = Calendar.getInstance()
        val beginDate = cal.time

        cal.add(Calendar.MONTH, 4)
        val endDate = cal.time

        val diff = beginDate.time - endDate.time
        return System.currentTimeMillis() - diff
    }

    /**
     * Returns null when the text does not parse with from; otherwise delegates to the Long
     * version.
     */
    fun String.toTimeAgo(context:Context, from: String = SERVER_DATE_FORMAT): String? {
        val date = try {
            SimpleDateFormat(from, Locale.ENGLISH).parse(this)
        } catch (_: Exception) {
            return null
        }
        return date.time.toTimeAgo(context)
    }

    fun Long.toTimeAgo(context:Context): String {
        // Elapsed seconds select the wording: under an hour gives minutes, under 48 hours gives
        // hours or a time of day, and anything older gives the full date. For example, 90 minutes
        // ago is 5400 seconds or 1.5 hours, so hours is 1; 10 hours ago takes today_at and 30
        // hours ago takes yesterday_at, because the split is by elapsed hours, not calendar day.
        var interval: Float = (System.currentTimeMillis() - this) / 1000f
        return if (interval < 3600f) {
            interval /= 60f
            val minutes = interval.toInt()
            context.resources.getQuantityString(R.plurals.minutes_ago, minutes, minutes)
        } else if (interval < 172800f) {
            interval /= 3600f
            // The clock time is formatted in the locale of the stored app language.
            val formater = SimpleDateFormat(DISPLAY_TIME_FORMAT, Locale(Preferences.getLanguage()))
            if (interval <= 3f) {
                val hours = interval.toInt()
                context.resources.getQuantityString(R.plurals.hours_ago, hours, hours)
            } else if (interval <= 24f) {
                context.resources.getString(R.string.today_at, formater.format(this))
            } else {
                context.resources.getString(R.string.yesterday_at, formater.format(this))
            }
        } else {
            // Calls Number.toDisplayDate with the date-time pattern as its target.
            toDisplayDate(DISPLAY_DATE_TIME_FORMAT)
        }
    }

    fun Long.isWeekEnd(): Boolean {
        return false
    }

    fun String.toDisplayCycleDate(): String {
        // When both customer-type checks are false the input is a yyyy/MM/dd string. Otherwise it
        // is month/year text, and day 01 is prepended so that it fits dd/MM/yyyy. Both paths end
        // as MM, yyyy.
        return if (!(Preferences.isPaltelCustomerType()) && !(Preferences.isSohoCustomerType())){
            this.toDisplayDate( SERVER_DATE_FORMAT_2, DISPLAY_DATE_FORMAT_MINI)
        }else{
             "01/$this".toDisplayDate( SERVER_DATE_FORMAT, DISPLAY_DATE_FORMAT_MINI)
        }
    }
    fun String.getBillCycleDateMonth(): String{
        // The customer check picks the input shape the same way, either month/year text with 01
        // prepended or a full yyyy/MM/dd string, and it is reduced to the short month name.
        return if (Preferences.isPaltelCustomer()){
             "01/$this".toDisplayDate( SERVER_DATE_FORMAT, "MMM")
        }else{
            this.toDisplayDate( SERVER_DATE_FORMAT_2, "MMM")
        }
    }

    fun String.getSpocCycleDateMonth(): String{
        // The input is month and year joined by a hyphen.
        return this.toDisplayDate( SERVER_DATE_FORMAT_4, "MMM")
    }

    /**
     * Same input choice as getBillCycleDateMonth, reduced to the four-digit year.
     */
    fun String.getBillCycleDateYear(): String{
        return if (Preferences.isPaltelCustomer()){
            "01/$this".toDisplayDate( SERVER_DATE_FORMAT, "yyyy")
        }else{
            this.toDisplayDate( SERVER_DATE_FORMAT_2, "yyyy")
        }
    }

    /**
     * Minutes are not wrapped into hours, so 125000 ms gives 02:05 and 3725000 ms gives 62:05.
     */
    fun millsToTimeFormat(mills: Int): String {
        val minutes = mills / 1000 / 60
        var time = (if (minutes < 10) "0$minutes" else minutes.toString()) + ":"
        val seconds: Int = (mills / 1000.0 % 60).toInt()
        time += if (seconds < 10) "0$seconds" else seconds.toString()
        return time
    }

    /**
     * The fractional minutes become seconds: 90.5 gives 90 whole minutes, which is 1 hour, 30
     * minutes and 30 seconds, printed as 01:30:30.
     */
    fun convertMinutesToTime(minutes: Double): String {
        val totalMinutes = minutes.toInt()
        val hours = totalMinutes / 60
        val mins = totalMinutes % 60
        val secs = ((minutes - totalMinutes) * 60).toInt()
        return String.format("%02d:%02d:%02d", hours, mins, secs)
    }

    fun formatDateTime(input: String): String {
        // ✅ Parse the UTC timestamp already in ISO-8601 format
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC") // The timestamp ends with 'Z' => UTC
        }

        // ✅ Prepare formatter for local timezone (e.g., Asia/Jerusalem)
        val formatter = SimpleDateFormat("dd-MM-yyyy | hh:mm a", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault() // Automatically uses system timezone
        }

        // Fractional seconds longer than three digits are cut to three, so .123456Z becomes .123Z
        // and matches the SSS pattern; text that still fails to parse throws instead of returning.
        val date = parser.parse(input.replace(Regex("""(\.\d{3})\d+Z$"""), "\$1Z"))
        return formatter.format(date!!)
    }

    /**
     * An extension receiver compiles to the first parameter, so these wrappers would share JVM
     * signatures with the extensions they call; the JvmName renames keep the two apart for Java
     * callers.
     */
    @JvmName("toDisplayDateOf") fun toDisplayDate(date: Number, to: String? = null, withLocale: Boolean = false) = date.toDisplayDate(to, withLocale)
    @JvmName("toDisplayDateOf") fun toDisplayDate(date: String, from: String, to: String? = null, local: Locale = Locale.ENGLISH) = date.toDisplayDate(from, to, local)
    @JvmName("toTimeAgoOf") fun toTimeAgo(date: String, context: Context, from: String = SERVER_DATE_FORMAT) = date.toTimeAgo(context, from)
    @JvmName("toServerDateOf") fun toServerDate(date: Number) = date.toServerDate()
    @JvmName("toDisplayCycleDateOf") fun toDisplayCycleDate(date: String) = date.toDisplayCycleDate()
    @JvmName("getBillCycleDateMonthOf") fun getBillCycleDateMonth(date: String) = date.getBillCycleDateMonth()
    @JvmName("getBillCycleDateYearOf") fun getBillCycleDateYear(date: String) = date.getBillCycleDateYear()
}
