/*
 * Carries the remaining loan, remaining balance and eligible loans; each may be absent and
 * defaults to null.
 */
package ac.jawwal.info.ui.services.microloans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MicroloanBalanceModel(
    val remainingLoan: String? = null,
    val remainingBalance: String? = null,
    val eligibleLoans: EligibleLoans? = null,
) : Parcelable
