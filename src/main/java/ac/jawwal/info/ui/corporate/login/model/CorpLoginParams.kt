/*
 * Serializable login payload in which password, login type and service type default to empty
 * strings.
 */
package ac.jawwal.info.ui.corporate.login.model

import kotlinx.serialization.Serializable

@Serializable
data class CorpLoginParams(
    val serialNumber: String,
    val password: String? = "",
    val LoginType: String = "",
    val ServiceType: String = "",
)
