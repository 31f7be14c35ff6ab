/*
 * Order identifier and amount, both strings, serializable by kotlinx and Java.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.login.model

import kotlinx.serialization.Serializable

@Serializable
data class SolveRaPaymentOrder(
    val orderId: String,
    val amount: String
): java.io.Serializable
