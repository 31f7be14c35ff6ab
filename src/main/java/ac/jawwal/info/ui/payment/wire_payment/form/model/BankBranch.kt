/*
 * Serializable holder for one branch name, which decodes as an empty string when its key is
 * absent.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

import kotlinx.serialization.Serializable

@Serializable
data class BankBranch(
    val branchName: String = ""
)
