/*
 * Groups roaming bundle items into four lists, each empty by default, for both
 * kotlinx.serialization and Java serialization.
 */
package ac.jawwal.info.ui.program.bundle.model

import kotlinx.serialization.Serializable

@Serializable
data class Roaming(
    val irInternet: List<BundleItem> = emptyList(),
    val minutes: List<BundleItem> = emptyList(),
    val nrInternet: List<BundleItem> = emptyList(),
    val sms: List<BundleItem> = emptyList()
) : java.io.Serializable {
    /**
     * Totals the items across all four lists, so two minutes items plus one SMS item give 3.
     */
    fun getCount() =
        irInternet.size + minutes.size + nrInternet.size + sms.size

}
