/*
 * Defers to the wrapped ownerProducer on every call, so the owner is looked up again each time
 * instead of being kept.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
