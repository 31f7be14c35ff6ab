/*
 * Looks up country records in the shared IsoCountries.allCountries list by letter code, name,
 * numeric code, currency or calling code. Single-result lookups return the first match or null.
 * Currency and calling-code searches return every match, possibly an empty list.
 */
package ac.jawwal.info.widget.flags

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object IsoCountryCodes {
    private val numericFormatter = DecimalFormat("000", DecimalFormatSymbols(Locale.US))

    fun find(key: String): IsoCountryInfo? {
        // The key is uppercased only for the letter codes, so "us" finds "US"; the numeric code is
        // compared unpadded, so "4" misses "004".
        return IsoCountries.allCountries.find { it.alpha2 == key.uppercase() || it.alpha3 == key.uppercase() || it.numeric == key }
    }

    fun searchByName(name: String): IsoCountryInfo? {
        val searchByName = IsoCountries.allCountries.filter { it.name == name }
        if (searchByName.isNotEmpty()) {
            return searchByName.first()
        }
        return searchByPartialName(name)
    }

    private fun searchByPartialName(name: String): IsoCountryInfo? {
        // Partial names of three characters or fewer return null rather than matching.
        if (name.length <= 3) {
            return null
        }
        return IsoCountries.allCountries.filter { it.name.contains(name) }.firstOrNull()
    }

    fun searchByNumeric(numeric: String): IsoCountryInfo? {
        // "4" becomes "004", and non-numeric input such as "x" becomes "001".
        val stdNumeric = formatNumeric(numeric)
        return IsoCountries.allCountries.find { it.numeric == stdNumeric }
    }

    fun searchByCurrency(currency: String): List<IsoCountryInfo> {
        return IsoCountries.allCountries.filter { it.currency == currency }
    }

    fun searchByCallingCode(callingCode: String): List<IsoCountryInfo> {
        return IsoCountries.allCountries.filter { it.calling == callingCode }
    }

    fun returnFirstCode(): IsoCountryInfo = IsoCountries.allCountries.first()

    // Pads the numeric code to three digits; unparsable input falls back to 1
    private fun formatNumeric(numeric: String): String = numericFormatter.format(numeric.toIntOrNull() ?: 1)
}
