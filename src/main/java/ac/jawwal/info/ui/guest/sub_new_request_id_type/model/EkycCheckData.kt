/*
 * Wraps one order id, which defaults to empty when serialized input omits it.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.model

import kotlinx.serialization.Serializable

@Serializable
data class EkycCheckData(
    val orderId: String = "",
): java.io.Serializable
