/*
 * Models one package's details as a data class whose fields are all nullable, covering title,
 * price, minutes, SMS, internet and its date range.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model

import ac.jawwal.info.ui.main.home.model.Property
import kotlinx.serialization.Serializable

/**
 * Both kotlinx and java.io serialization apply here, so Property must support both for the
 * properties list to serialize either way.
 */
@Serializable
data class CurrentPackageDetails(
    val code: String?,
    val description: String?,
    val endDate: String?,
    val internet: Int?,
    val isForPublicOnly: Boolean?,
    val minutes: Int?,
    val price: Int?,
    val properties: List<Property>?,
    val sms: Int?,
    val startDate: String?,
    val title: String?,
    val packageImage: String?
): java.io.Serializable
