/*
 * Balance model, serializable both ways; an absent field defaults to an empty list or zero.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
        val dedicatedAccounts: List<DedicatedAccount> = emptyList(),
        val mainAccountValue: Double = 0.0
) : java.io.Serializable
