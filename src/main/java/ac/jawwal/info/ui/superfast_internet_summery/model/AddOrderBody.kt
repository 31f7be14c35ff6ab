/*
 * Serializable order data holding a product id and key, add-on fiber services and an info key;
 * AddOnProducts and InfoKey are the serialized names, and it is also java.io.Serializable.
 */
package ac.jawwal.info.ui.superfast_internet_summery.model

import ac.jawwal.info.ui.fiber_services.model.FiberService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddOrderBody(
    val productId: String,
    val productKey: String,
    @SerialName("AddOnProducts")
    val addOnProducts: List<FiberService>,
    @SerialName("InfoKey")
    val infoKey: String
) : java.io.Serializable
