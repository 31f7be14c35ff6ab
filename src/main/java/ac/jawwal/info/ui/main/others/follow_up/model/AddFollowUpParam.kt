/*
 * Holds the serializable request body for adding a follow-up. Every field defaults to empty, so
 * any of them can be omitted when building it.
 */
package ac.jawwal.info.ui.main.others.follow_up.model

import kotlinx.serialization.Serializable

@Serializable
data class AddFollowUpParam(
    val ContactMobilePhone: String = "",
    val ContactPhone: String = "",
    var Description: String = "",
    val MSISDN: String = "",
    val areaId: String = "",
    val typeId: String = "",
    val listOfMsisdn: List<String> = ArrayList()
)
