/*
 * Request body for kotlinx.serialization that carries an integer id and an optional account
 * number.
 */
package ac.jawwal.info.ui.corporate.jawwal.transaction.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelWireTransactionBody(
    val id: Int,
    val accountNo: String?,
)
