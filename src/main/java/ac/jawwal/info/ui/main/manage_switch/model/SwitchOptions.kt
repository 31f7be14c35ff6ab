/*
 * A serializable option entry whose defaults let decoding omit id, name or selected.
 */
package ac.jawwal.info.ui.main.manage_switch.model

import kotlinx.serialization.Serializable

@Serializable
data class SwitchOptions(
    val id: Int = 0,
    val name: String = "",
    val selected: Boolean = false
)
