/*
 * Serializable row data, where destNumber identifies the row for DIFF_CALLBACK and is the text
 * CallMeBackVH shows.
 */
package ac.jawwal.info.ui.services.call_me_back.model

import kotlinx.serialization.Serializable

@Serializable
data class CallMeBackResponse (
    val destNumber: String,
    val trnasactionDate: String
)
