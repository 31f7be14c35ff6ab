/*
 * Serializable recurring-payment subscription record in which every field is a nullable String
 * defaulting to null, so keys absent from the JSON decode to null.
 */
package ac.jawwal.info.ui.services.recurring_payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    @SerialName("SubscriptionType")
    val subscriptionType: String? = null,
    @SerialName("CardId")
    val cardId: String? = null,
    @SerialName("DeductionDayOfMonth")
    val deductionDayOfMonth: String? = null,
    @SerialName("Email")
    val email: String? = null,
    @SerialName("TargetedNumbers")
    val targetedNumbers: String? = null,
    val Action: String? = null,
    val SubscriptionId: String? = null

)
