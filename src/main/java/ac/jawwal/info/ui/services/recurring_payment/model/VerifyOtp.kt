/*
 * Holds an OTP and subscription key plus two flags, serializable with kotlinx.serialization.
 */
package ac.jawwal.info.ui.services.recurring_payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are "OTP" and "SubscriptionKey"; unsubscribe and update keep their property names.
 */
@Serializable
data class VerifyOtp(
    @SerialName( "OTP") val otp: String,
    @SerialName("SubscriptionKey") val subscriptionKey: String,
    val unsubscribe: Boolean,
    val update: Boolean
)
