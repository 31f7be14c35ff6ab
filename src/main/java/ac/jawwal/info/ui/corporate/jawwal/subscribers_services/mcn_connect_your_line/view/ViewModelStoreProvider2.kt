/*
 * Gives the ViewModelStore of the lazily held owner, so the owner is resolved only when a store is
 * requested.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreProvider2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () ->  ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
