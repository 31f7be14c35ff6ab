/*
 * Returns the ViewModelStore of the owner behind the lazy delegate; reading it inside invoke
 * defers resolving the owner until a store is requested.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BundleServiceDetailsFragmentViewModelStore8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
