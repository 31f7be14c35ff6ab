/*
 * A serializable request body giving the msisdn, account number and blacklist entry id.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.model

import kotlinx.serialization.Serializable

@Serializable
data class RemoveBlackListNumberBody(
    val msisdn: String,
    val accountNumber: String,
    val blackListId: String,
)
