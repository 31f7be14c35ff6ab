/*
 * Holds one product offer's data as an immutable value that kotlinx.serialization can encode and
 * decode and Java serialization can write.
 */
package ac.jawwal.info.ui.guest.sub_new_request_offers.model

import ac.jawwal.info.ui.fiber_services.model.FiberService
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts missing fields: minute counts and
 * secondYearPrice become null, other numbers 0.0, strings empty.
 */
@Serializable
data class SubNewRequestOffer(
    val productId: String = "",
    val productName: String = "",
    val localMinutes: Double? = null,
    val mobileMinutes: Double? = null,
    val internationalMinutes: Double? = null,
    val minutesPrice: Double = 0.0,
    val productDescription: String = "",
    val icon: String = "",
    val price: Double = 0.0,
    val secondYearPrice: Double? = null,
    val speed: String = "",
    val productKey: String = "",
    val addOnProducts: List<FiberService> = emptyList()
) : java.io.Serializable
