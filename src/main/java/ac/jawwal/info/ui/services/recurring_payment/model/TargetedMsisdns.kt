/*
 * Serializable record of an msisdn, amount, deduction day and active flag; defaults let decoding
 * skip absent fields.
 */
package ac.jawwal.info.ui.services.recurring_payment.model

import kotlinx.serialization.Serializable

@Serializable
data class TargetedMsisdns(
    val msisdn: String = "",
    val amount: String = "",
    val deductionDayOfMonth: String = "",
    val isActive: Boolean = false
)
