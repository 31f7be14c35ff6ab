/*
 * Request body holding a main type and a type, serialized by kotlinx.serialization under these
 * property names.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionTypeBody(
  val mainType: String,
  val type: String
)
