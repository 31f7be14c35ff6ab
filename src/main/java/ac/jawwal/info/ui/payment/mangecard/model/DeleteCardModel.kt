/*
 * Serializable holder for a single card id, encoded by kotlinx.serialization under the key cardId.
 */
package ac.jawwal.info.ui.payment.mangecard.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteCardModel(
    val cardId: String,
)
