/*
 * Maps each transaction state to a fixed integer code, 1 to 5.
 */
package ac.jawwal.info.ui.profile.transaction.model

enum class TransactionStatus(val value: Int) {
    PENDING(1),
    APPROVED(2),
    REJECTED(3),
    CANCELED(4),
    PROCESSED(5)
}
