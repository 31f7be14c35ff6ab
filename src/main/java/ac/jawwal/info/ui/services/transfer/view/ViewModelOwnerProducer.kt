/*
 * Calls the given owner producer on every invocation and returns its result unchanged.
 */
package ac.jawwal.info.ui.services.transfer.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    final override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
