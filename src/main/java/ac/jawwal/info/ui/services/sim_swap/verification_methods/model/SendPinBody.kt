/*
 * Carries an optional msisdn, defaulting to null, in serializable and parcelable form.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SendPinBody(
    val msisdn: String? = null
) : Parcelable
