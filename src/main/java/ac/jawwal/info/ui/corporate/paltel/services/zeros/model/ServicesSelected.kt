/*
 * Wraps a callback; onClick passes each given BarringServicesModel straight to it.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.model

class ServicesSelected(val block: (BarringServicesModel) -> Unit) {
    fun onClick(item: BarringServicesModel) {
        block(item)
    }
}
