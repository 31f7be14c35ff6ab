/*
 * Holds one package's details, with every field nullable, in a form that both
 * kotlinx.serialization and Java serialization can handle.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

/**
 * Both serialization forms also need Property to be serializable, because properties holds a list
 * of them.
 */
@Serializable
data class CurrentPackageDetails(
    val code: String?,
    val description: String?,
    val endDate : String?,
    val internet: Int?,
    val isForPublicOnly: Boolean?,
    val minutes: Int?,
    val price: Int?,
    val properties: List<Property>?,
    val sms: Int?,
    val startDate: String?,
    val title: String?
) : java.io.Serializable
