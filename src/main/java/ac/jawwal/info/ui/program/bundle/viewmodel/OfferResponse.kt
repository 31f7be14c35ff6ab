/*
 * Holds a deserialized list of offers, empty when the field is absent.
 */
package ac.jawwal.info.ui.program.bundle.viewmodel

import ac.jawwal.info.ui.main.home.model.Offer
import kotlinx.serialization.Serializable

@Serializable
data class OfferResponse(
    val offers: List<Offer> = emptyList()
)
