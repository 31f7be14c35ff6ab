/*
 * Converts date text between the patterns declared here by parsing with a source pattern and
 * printing with a destination one, building new formatters on each call.
 */
package ac.jawwal.info.ui.bills.index.model

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatterService {
    const val DATE_FORMAT_FROM_SOHO = "MM/yyyy"
    const val DATE_FORMAT_DD_MMMM_YYYY = "dd MMMM yyyy"
    const val DATE_FORMAT_MMM_YYYY = "MMM yyyy"
    const val DATE_FORMAT_FROM_API = "yyyy/MM/dd"
    const val DATE_FORMAT_FROM_API2 = "MM/dd/yyyy hh:mm:ss a"
    const val DATE_FORMAT_FROM_API3 = "MM-dd-yyyy hh:mm:ss"
    const val DATE_FORMAT_FROM_API4 = "dd/MM/yyyy"
    const val DATE_FORMAT_FROM_API5 = "MM-dd-yyyy hh:mm:ss a"
    const val DATE_FORMAT_MMM = "MMM"

    fun formatDate(sourceFormat: String, destinationFormat: String, dateTobeFormatted: String): String {
        val dateFormat = SimpleDateFormat(sourceFormat, Locale.ENGLISH)
        // Output follows the device's default locale, so month names from MMM or MMMM match its
        // language, while input always parses in English.
        val dateFormat2 = SimpleDateFormat(destinationFormat)
        return dateFormat2.format(
            dateFormat.parse(dateTobeFormatted)
        )
    }


}
