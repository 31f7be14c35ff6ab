/*
 * Holds one dedicated account decoded from the JSON keys named in @SerialName; every field has a
 * default, so missing keys decode to zero or empty.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DedicatedAccount(
    @SerialName("DedicatedAccountId")
    val accountId: Int = 0,

    @SerialName("DedicatedAccountBalance")
    val accountBalance: Double = 0.0,

    @SerialName("DedicatedAccountLimit")
    val accountLimit: Double = 0.0,

    @SerialName("DedicatedAccountName")
    val accountName: String = "",
): java.io.Serializable
