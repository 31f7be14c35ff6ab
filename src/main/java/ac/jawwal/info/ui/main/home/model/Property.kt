/*
 * Holds one property record, serializable through both kotlinx.serialization and
 * java.io.Serializable, with a mutable isOpen flag that defaults to false.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Property(
    val code: String?,
    val description: String?,
    val name: String?,
    val unit: String?,
    val value: Int?,
    val serviceName: String?,
    val price: Double?,
    val serviceDescription: String?,
    var isOpen: Boolean = false
) : java.io.Serializable {
    /**
     * Recomputed on each read by replacing non-breaking spaces (U+00A0) with plain spaces; null
     * when serviceName is null.
     */
    val formattedServiceName: String?
        get() = serviceName?.replace("\u00a0", " ")
}
