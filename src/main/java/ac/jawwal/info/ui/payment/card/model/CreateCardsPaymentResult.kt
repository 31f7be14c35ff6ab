/*
 * A key/value string pair, both empty by default, that kotlinx.serialization can encode and
 * Android can pass around as a Parcelable.
 */
package ac.jawwal.info.ui.payment.card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreateCardsPaymentResult(
    val key: String = "",
    val value: String = ""
) : Parcelable
