/*
 * Serializable wrapper around a list of payment-type entries, empty when the input leaves it out.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import kotlinx.serialization.Serializable

@Serializable
data class FilterPackages(
    val packageList: List<FilterPaymentType> = emptyList()
)
