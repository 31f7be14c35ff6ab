/*
 * Wraps a lambda so that row clicks pass the chosen reason along.
 */
package ac.jawwal.info.ui.services.deactivation_reconnect.model

class DisconnectReasonsTypeClick(val block: (DisconnectReasons) -> Unit) {

    fun onClick(item: DisconnectReasons) = block(item)


}
