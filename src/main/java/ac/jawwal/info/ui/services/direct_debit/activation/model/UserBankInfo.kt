/*
 * Bank name and account number pair, both defaulting to empty strings, that can be parcelled and
 * serialized.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserBankInfo(
    val bankName: String = "",
    val accountNumber: String = ""
) : Parcelable
