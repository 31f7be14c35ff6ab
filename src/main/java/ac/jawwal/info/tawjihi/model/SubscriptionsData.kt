/*
 * Carries subscription fields as one immutable value that Android parcelling, kotlinx
 * serialization or Java serialization can each transfer.
 */
package ac.jawwal.info.tawjihi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Since every property has a default, kotlinx decoding treats any missing field as optional.
 */
@Parcelize
@Serializable
data class SubscriptionsData(
    val grade: String? = null,
    val hasSucceeded: Boolean = false,
    val tawjihiId: String? = null,
    val branch: String? = null,
    val city: String? = null,
    val school: String? = null,
    val year: String? = null,
    val region: Int? = null,
) : Parcelable, java.io.Serializable
