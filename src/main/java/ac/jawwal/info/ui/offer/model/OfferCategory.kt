/*
 * Holds one offer category: a required string resource title, with optional image, status and
 * bundle type.
 */
package ac.jawwal.info.ui.offer.model

import ac.jawwal.info.ui.program.bundle.model.BundleType
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

@Serializable
data class OfferCategory(

    val image: String? = null,

    @StringRes
    val titleRes: Int,

    val status: Int? = null,

    val bundleType: BundleType? = null,

) : java.io.Serializable
