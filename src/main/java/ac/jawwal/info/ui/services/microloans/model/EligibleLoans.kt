/*
 * Holds the eligibility result with its loans. Every field defaults to null, so missing keys still
 * decode.
 */
package ac.jawwal.info.ui.services.microloans.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EligibleLoans(
    val loans: List<Loan>? = null,
    val isEligible: Boolean? = null,
    val eligibilityReason: String? = null,
) : Parcelable
