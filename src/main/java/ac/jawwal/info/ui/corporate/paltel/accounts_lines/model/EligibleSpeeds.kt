/*
 * Serializable holder of three strings; the empty defaults let decoding accept missing keys.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.model

import kotlinx.serialization.Serializable

@Serializable
data class EligibleSpeeds(
    val type: String = "",
    val serviceNo: String = "",
    val Transactiontype: String = ""
)
