/*
 * Describes a service category, its eligibility and its services; every field has a default, so
 * missing values decode to empty or false.
 */
package ac.jawwal.info.ui.main.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaltelServiceCategory(
    val category: String = "",
    val eligible: Boolean = false,
    val services: List<PaltelService> = emptyList()
) : Parcelable
