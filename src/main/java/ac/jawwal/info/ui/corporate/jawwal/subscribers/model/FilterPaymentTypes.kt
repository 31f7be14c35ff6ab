/*
 * Serializable wrapper around the payment-type list, which decodes to an empty list when the field
 * is absent.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import kotlinx.serialization.Serializable

@Serializable
data class FilterPaymentTypes(
    val payments: List<FilterPaymentType> = listOf()
)
