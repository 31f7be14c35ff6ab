/*
 * Serializable payload of payment type names and a balance string, both defaulting to empty.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferPaymentTypesResponse(
    val types: List<String> = listOf(),
    val balance: String = ""
):java.io.Serializable
