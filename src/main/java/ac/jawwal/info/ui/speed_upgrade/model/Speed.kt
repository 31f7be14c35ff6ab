/*
 * Holds one speed offer's display and product fields as an immutable value that both kotlinx
 * serialization and Java serialization can carry.
 */
package ac.jawwal.info.ui.speed_upgrade.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so Speed() or decoding input that lacks a field still builds an
 * instance.
 */
@Serializable
data class Speed(
    val productSpeed: String = "",
    val unit: String = "Mbps",
    val isFiber: Boolean = false,
    val color: String = "#00A6CE",

    val productId: String = "",
    val icon: String = "",
    val serviceName: String = "",
    val price: Double = 0.0,
    val serviceDescription: String = "",
) : java.io.Serializable
