/*
 * Serializable record of name, duration, distance and eta, all kept as plain strings.
 */
package ac.jawwal.info.ui.services.uber.model

import kotlinx.serialization.Serializable

@Serializable
data class UberInfo(
    val name: String,
    val duration: String,
    val distance: String,
    val eta: String
)
