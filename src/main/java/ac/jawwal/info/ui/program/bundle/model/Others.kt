/*
 * Groups bundle items into four lists, each empty by default, for both kotlinx.serialization and
 * Java serialization.
 */
package ac.jawwal.info.ui.program.bundle.model

import kotlinx.serialization.Serializable

@Serializable
data class Others(
    val internet: List<BundleItem> = emptyList(),
    val minutes: List<BundleItem> = emptyList(),
    val sms: List<BundleItem> = emptyList(),
    val balance: List<BundleItem> = emptyList()
) : java.io.Serializable {
    /**
     * Sums only the minutes and SMS lists; internet and balance items are not counted.
     */
    fun getCount() =
        minutes.size + sms.size
}
