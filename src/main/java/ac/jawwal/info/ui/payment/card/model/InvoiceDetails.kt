/*
 * Holds an invoice's amount, cycle and number, decoded from JSON and passed between Android
 * components as a Parcelable.
 */
package ac.jawwal.info.ui.payment.card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last three fields use their property names as JSON keys and may be absent, defaulting to
 * null.
 */
@Parcelize
@Serializable
data class InvoiceDetails(
    @SerialName("Amount") val amount: Double,
    @SerialName("Cycle") val cycle: String,
    @SerialName("InvoiceNumber") val invoiceNumber: String,
    val partialAmount: Double? = null,
    val currency: String? = null,
    val number: String? = null
) : Parcelable
