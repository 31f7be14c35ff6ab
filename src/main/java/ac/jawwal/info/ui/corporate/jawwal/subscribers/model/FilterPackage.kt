/*
 * One selectable package option read from JSON pkgCode and pkgName fields. Its code is both its
 * diff identity and the value reported when it is selected.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import ac.jawwal.info.base.view.DiffItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterPackage(
    @SerialName("pkgCode")
    val code: String = "",
    @SerialName("pkgName")
    val name: String = "",
    var selected: Boolean = false
) : DiffItem {
    override val diffId: String
        get() = code
}
