/*
 * Serializable eligibility-check request; isDataIp and accountNumber default to null when not
 * given.
 */
package ac.jawwal.info.ui.services.direct_debit.banks.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckIsEligibleBody(
    var serviceNumber: String,
    var isFixed: Boolean,
    var isDataIp: Boolean? = null,
    var accountNumber: String? = null,
)
