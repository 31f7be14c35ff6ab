/*
 * Wraps an owner producer as a Function0, calling it anew on each invoke, so nothing is cached
 * here.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import androidx.lifecycle.ViewModelStoreOwner

class BundleServiceDetailsFragmentOwner7(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
