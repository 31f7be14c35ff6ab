/*
 * Carries a PIN with an optional msisdn, serializable through kotlinx.serialization and parcelable
 * for passing between Android components.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VerifyPinBody(
    val pin:String,
    val msisdn:String? = null
) : Parcelable
