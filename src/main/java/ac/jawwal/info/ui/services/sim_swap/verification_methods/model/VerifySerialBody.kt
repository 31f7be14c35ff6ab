/*
 * Carries a serial string with an optional msisdn, kotlinx-serializable and parcelable; msisdn
 * falls back to null when not supplied or absent from input.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VerifySerialBody(
    val serial: String,
    val msisdn: String? = null
) : Parcelable
