/*
 * Holds one report entry; every field has a default, so serialized input may omit any of them.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model

import kotlinx.serialization.Serializable

@Serializable
data class Reports(
    val id: String = "",
    val months:List<String> = arrayListOf(),
    val name: String = ""
){
    /**
     * True when there are no months, the same case in which the row shows the download icon.
     */
    val isSingleReport
        get() = months.isEmpty()
}
