/*
 * Serializable payment type with its packages; defaults fill any absent field, and a missing
 * packages stays null.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import kotlinx.serialization.Serializable

@Serializable
data class FilterPaymentType(
    val id: Int = 0,
    val packages: List<FilterPackage>? = null,
    val paymentType: String = "",
    val paymentTypeName: String = ""
)
