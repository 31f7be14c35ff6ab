/*
 * Wraps a callback; onClick passes the item, checked state and position to it unchanged.
 */
package ac.jawwal.info.ui.reconnect_line.model

class ReconnectServiceClick(
    val block: (item: ReconnectService, checked: Boolean, position: Int) -> Unit
) {
    fun onClick(item: ReconnectService, checked: Boolean, position: Int) =
        block(item, checked, position)
}
