/*
 * Serializable order payload naming one service and its target msisdns, whose list entries may be
 * null.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderModel(
    val serviceID: String = "",
    val serviceType: String = "",
    val msisdns: List<String?>,
    val customerServiceType : String
)
