/*
 * Serializable app entry in which Content is required while Icon and URL may be null.
 */
package ac.jawwal.info.ui.main.others.jawwal_apps.model

import kotlinx.serialization.Serializable

@Serializable
data class JawwalApp(
    val Content: String,
    val Icon: String?,
    val URL: String?
)
