/*
 * Holds one trouble ticket's fields, including the answers list and an Int questionnaireId, as an
 * immutable value that kotlinx.serialization can encode and decode.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model

import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.AnswerModel
import kotlinx.serialization.Serializable

/**
 * The generated serializer uses property names as keys; no field is nullable or defaulted, so
 * decoding needs every key present.
 */
@Serializable
data class TroubleTicketBodyWithIntIds(
    val type: String,
    val mobileNumber: String,
    val dataIP: Boolean,
    val description: String,
    val mainType: String,
    val attachment: String,
    val subscriptionId: String,
    val serialNo: String,
    val accountNo: String,
    val date: String,
    val answers: List<AnswerModel>,
    val questionnaireId: Int,
    val faultType: String
)
