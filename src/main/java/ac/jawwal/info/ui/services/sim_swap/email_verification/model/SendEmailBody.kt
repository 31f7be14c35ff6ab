/*
 * Holds an email and an optional msisdn, serializable through kotlinx.serialization and parcelable
 * for Android bundles.
 */
package ac.jawwal.info.ui.services.sim_swap.email_verification.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SendEmailBody(
    val email: String,
    val msisdn: String?,
) : Parcelable
