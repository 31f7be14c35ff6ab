/*
 * Data holder with a required service and amount plus optional billing cycle, details and mobile
 * number, serializable with kotlinx and parcelable.
 */
package ac.jawwal.info.ui.payment.types.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GenerateDirectPayLinkBody(
    val service: String,
    val billingCycle: String? = null,
    val amount: String,
    val otherDetails: String? = null,
    val mobileNumber: String? = null,

    ): Parcelable
