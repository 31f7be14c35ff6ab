/*
 * Holds a trouble ticket's fields as a serializable value; only dataIP has no default and must
 * always be given.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model

import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.AnswerModel
import kotlinx.serialization.Serializable

/**
 * Fields left out when building or decoding take an empty string or empty list, not null, unless
 * null is passed explicitly.
 */
@Serializable
data class TroubleTicketBody(
    val type: String? = "",
    val mobileNumber: String? = "",
    val dataIP: Boolean,
    val description: String? = "",
    val mainType: String? = "",
    val attachment: String? = "",
    val subscriptionId: String? = "",
    val serialNo: String? = "",
    val accountNo: String? = "",
    val date: String? = "",
    val answers: List<AnswerModel>? = emptyList(),
    val questionnaireId: String? = "",
    val faultType: String? = ""
)
