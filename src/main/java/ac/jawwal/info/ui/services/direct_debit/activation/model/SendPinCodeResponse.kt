/*
 * Serializable, parcelable response carrying a transaction reference, which defaults to an empty
 * string when absent.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SendPinCodeResponse(
    val transactionReference: String = ""
): Parcelable
