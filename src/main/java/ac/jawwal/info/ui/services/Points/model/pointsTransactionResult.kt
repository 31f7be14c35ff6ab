/*
 * Serializable points balance with transactions grouped as a list of lists.
 */
package ac.jawwal.info.ui.services.Points.model

import kotlinx.serialization.Serializable

/**
 * Decoding may omit remainingPoints, which defaults to empty, but transactions is required.
 */
@Serializable
data class pointsTransactionResult(
    val remainingPoints: String="",
    val transactions: List<List<PointsTransactions>>,
)
