/*
 * Carries a Tawjihi-day flag and a URL, and the defaults fill in any field that is missing when
 * decoded.
 */
package ac.jawwal.info.tawjihi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TawjihiConfigs(
    val isTawjihiDay: Boolean = false,
    val tawjihiURL: String = ""
) : Parcelable, java.io.Serializable
