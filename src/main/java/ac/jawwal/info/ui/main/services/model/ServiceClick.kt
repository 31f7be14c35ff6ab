/*
 * Wraps a callback so a ServiceItem click is forwarded to it.
 */
package ac.jawwal.info.ui.main.services.model

class ServiceClick(
    val block: (ServiceItem) -> Unit
) {
    fun onClick(item: ServiceItem) = block(item)
}
