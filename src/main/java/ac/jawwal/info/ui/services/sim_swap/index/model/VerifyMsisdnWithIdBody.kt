/*
 * Pairs a nullable MSISDN with a required ID; it can be serialized with kotlinx.serialization and
 * parcelled for Android.
 */
package ac.jawwal.info.ui.services.sim_swap.index.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VerifyMsisdnWithIdBody(
    val msisdn: String?,
    val id: String
): Parcelable
