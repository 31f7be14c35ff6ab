/*
 * Serializable response holding one nullable string, empty by default when absent.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeOfferResponse(val value: String? = "")
