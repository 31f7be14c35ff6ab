/*
 * Names the five possible outcomes of a payment attempt.
 */
package ac.jawwal.info.ui.payment.card.model

enum class PaymentStatus {
    CANCEL,
    ERROR,
    TIMEOUT,
    UN_SUCCESS,
    SUCCESS
}
