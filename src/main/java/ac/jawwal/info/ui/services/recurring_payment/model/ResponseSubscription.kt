/*
 * Holds one subscription decoded with kotlinx.serialization; every field has a default, so absent
 * keys decode to empty strings, false or null lists.
 */
package ac.jawwal.info.ui.services.recurring_payment.model

import kotlinx.serialization.Serializable

/**
 * isOpen is the only var, so it can change after decoding.
 */
@Serializable
data class ResponseSubscription(
    val subscriptionId: String = "",
    val isActive: Boolean = false,
    val type: String = "",
    val email: String = "",
    val cardNo: String = "",
    val cardType: String = "",
    val subscriptionDate: String = "",
    val targetedMsisdns: List<TargetedMsisdns>? = null,
    val details: List<TransactionsRecurring>? = null,
    var isOpen: Boolean = false
)
