/*
 * Holds a bundle note's text and image URL, parcelable and serializable, both defaulting to empty.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ComboBundleNote(
    val text: String = "",
    val imageUrl: String = ""
) : Parcelable
