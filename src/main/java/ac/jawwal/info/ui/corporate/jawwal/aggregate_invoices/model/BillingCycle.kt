/*
 * Holds one billing cycle as a serialized key/value pair; both fields default to empty strings
 * when absent from the input.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillingCycle(
    @SerialName("key")
    val billingCycleKey: String = "",
    @SerialName("value")
    val billingCycleFormattedText: String = ""
)
