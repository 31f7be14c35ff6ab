/*
 * Serializable reason entry; when input lacks a field, decoding falls back to the defaults, such
 * as value -1.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.model

import kotlinx.serialization.Serializable

@Serializable
data class SIMSwapReason(
    val value: Int = -1,
    val text: String = "",
    val selected: Boolean = false,
    val disabled: Boolean = false,
    val group: String? = "",

    )
