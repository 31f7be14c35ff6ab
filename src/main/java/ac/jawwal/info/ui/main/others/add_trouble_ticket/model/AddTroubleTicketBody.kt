/*
 * Serializable request body for adding a trouble ticket; the file fields and subArea default to
 * null.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.model

import kotlinx.serialization.Serializable

@Serializable
data class AddTroubleTicketBody(
    val fileName: String? = null,
    val fileBase64: String? = null,
    val feedback: String,
    val mobileNo: String,
    val fl: Boolean,
    val subArea: String? = null
)
