/*
 * Models one complaint for kotlinx serialization; every property has a default, so decoding
 * accepts input with missing keys.
 */
package ac.jawwal.info.ui.main.others.follow_up.model

import kotlinx.serialization.Serializable

/**
 * When statusId is absent it falls back to ComplainStatus.RESOLVE.value, while the text fields
 * fall back to empty strings.
 */
@Serializable
data class Complain(
    val complaintAreaId: String = "",
    val complaintDate: String = "",
    val complaintTypeId: String = "",
    val description: String = "",
    val accountNumber: String = "",
    val msisdn: String = "",
    val name: String = "",
    val status: String = "",
    val statusId: Int = ComplainStatus.RESOLVE.value
)
