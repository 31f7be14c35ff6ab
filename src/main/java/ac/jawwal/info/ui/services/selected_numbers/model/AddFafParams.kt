/*
 * Serializable Faf and NewMsisdn body, plus a helper that formats a number for the server.
 */
package ac.jawwal.info.ui.services.selected_numbers.model

import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.widget.flags.IsoCountryInfo
import kotlinx.serialization.Serializable

@Serializable
data class AddFafParams(
	val Faf: String,
	val NewMsisdn: String
) {
	companion object {
		fun prepareNumberForServer(
			validationFafType: String, number: String, country: IsoCountryInfo?
		): String {
			// Other types put the calling code in front with "+" written as "00": "+44" and "7123"
			// give "00447123".
			return if (validationFafType == "Jawwal") GeneralUtils.toServerMsisdn(number)
			else "${country?.calling?.replace("+", "00")}$number"
		}
	}
}
