/*
 * Holds one recurring-payment transaction record for kotlinx.serialization, with amounts, dates
 * and card details kept as plain strings.
 */
package ac.jawwal.info.ui.services.recurring_payment.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any field still decodes; isOpen alone stays
 * mutable after construction.
 */
@Serializable
data class TransactionsRecurring(
    val amount: String = "",
    val serialNo: String = "",
    val transDate: String = "",
    val cycleDate: String = "",
    val captured: Boolean = false,
    val cardNo: String = "",
    var isOpen: Boolean = false,
    val referenceNo: String = "",
    val cardType: String = ""
)
