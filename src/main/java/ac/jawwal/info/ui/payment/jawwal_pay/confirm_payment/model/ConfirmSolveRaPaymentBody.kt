/*
 * Carries an order id, a language and an optional otp for payment confirmation.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.confirm_payment.model

import kotlinx.serialization.Serializable

/**
 * Callers may omit otp, which then defaults to null.
 */
@Serializable
data class ConfirmSolveRaPaymentBody(
    val orderId:String,
    val lang:String,
    val otp:String? = null
) : java.io.Serializable
