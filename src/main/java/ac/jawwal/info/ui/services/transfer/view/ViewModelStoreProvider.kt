/*
 * Returns the ViewModelStore of the owner held in the Lazy, where the first call resolves the
 * owner and later calls reuse it.
 */
package ac.jawwal.info.ui.services.transfer.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    final override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
