/*
 * Serializable points-transaction record; only isConsumed lacks a default, so kotlinx decoding
 * fails if it is absent.
 */
package ac.jawwal.info.ui.services.Points.model

import kotlinx.serialization.Serializable

@Serializable
data class PointsTransactions(
    val remaining: String = "0",
    val count: String = "",
    val isConsumed: Boolean,
    val date: String = "",
)
