/*
 * Serializable bank record that holds its BankBranch list, and any missing key decodes to an empty
 * default.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

import kotlinx.serialization.Serializable

@Serializable
data class BankInfo(
    val bankId: String = "",
    val bankName: String = "",
    val branches: List<BankBranch> = emptyList()
)
