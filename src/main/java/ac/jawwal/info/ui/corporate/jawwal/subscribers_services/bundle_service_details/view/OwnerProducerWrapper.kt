/*
 * Calls the wrapped ViewModelStoreOwner producer each time it is invoked and keeps nothing between
 * calls.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerWrapper(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
