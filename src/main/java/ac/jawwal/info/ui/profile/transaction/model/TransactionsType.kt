/*
 * Serializable id-name pair; both fields default to empty strings when absent.
 */
package ac.jawwal.info.ui.profile.transaction.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionsType(
    val id: String = "",
    val name: String = ""
)
