/*
 * One invoice's amount, cycle and number, usable both as JSON and as an Android Parcelable passed
 * between components.
 */
package ac.jawwal.info.ui.payment.card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * directPayAmountToPay has no SerialName, so its JSON key is the property name; it defaults to
 * empty.
 */
@Parcelize
@Serializable
data class TransactionDetail(
    @SerialName("Amount") val amount :String,
    @SerialName("Cycle") val cycle :String,
    @SerialName("InvoiceNumber") val invoiceNumber :String,
    val directPayAmountToPay: String = "",
) : Parcelable
