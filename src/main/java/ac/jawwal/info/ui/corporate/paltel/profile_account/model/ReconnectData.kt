/*
 * Holds a customer code, which may be absent, and a required account number.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.model

import kotlinx.serialization.Serializable

@Serializable
data class ReconnectData(
    val CustomerCode: String?=null,
    val AccountNum: String
)
