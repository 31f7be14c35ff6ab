/*
 * Request body that kotlinx.serialization encodes from an account number and an msisdn.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model

import kotlinx.serialization.Serializable

@Serializable
data class SendInternetSettingsRequestBody(
    val accountNumber: String,
    val msisdn: String
)
