/*
 * Serializable transaction record; its nullable statusId is matched against TransactionStatus
 * values to report pending or processed.
 */
package ac.jawwal.info.ui.profile.transaction.model

import kotlinx.serialization.Serializable

@Serializable
data class Transactions(
    val msisdn: String?,
    val serviceName: String?,
    val status: String?,
    val transactionDate: String?,
    val transactionId: String?,
    val transactionType: String?,
    val statusId: Int?,
    var isWire: Boolean = false,
    var wireId: String?
) {
    /**
     * A null statusId makes both this and isSuccess return false.
     */
    fun isInProgress(): Boolean = statusId != null && statusId == TransactionStatus.PENDING.value
    fun isSuccess(): Boolean = statusId != null && statusId == TransactionStatus.PROCESSED.value
}
