/*
 * Supplies a ViewModelStoreOwner by calling the wrapped producer on every invocation, without
 * caching the result.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerSupplier(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
