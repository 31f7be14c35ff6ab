/*
 * Serializable holder of three strings that default to empty, plus a mobileNo that defaults to
 * null.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.model

import kotlinx.serialization.Serializable

@Serializable
data class ExecuteModel(
    val productId: String = "",
    val telNo: String = "",
    val transactiontype: String = "",
    val mobileNo: String? = null
)
