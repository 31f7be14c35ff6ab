/*
 * Holds BundleItem entries plus a sum and unit, defaulting to empty.
 */
package ac.jawwal.info.ui.program.bundle.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalBundleItem(
    @SerialName("dAs")
    val bundles: List<BundleItem> = emptyList(),
    val sum: Double = 0.0,
    val unit: String = ""
) : java.io.Serializable
