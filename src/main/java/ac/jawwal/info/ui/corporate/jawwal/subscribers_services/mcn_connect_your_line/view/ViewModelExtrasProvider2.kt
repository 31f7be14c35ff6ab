/*
 * Yields CreationExtras for ViewModel creation in three steps: the given producer, then the
 * owner's defaults, then CreationExtras.Empty.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

 class ViewModelExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () ->  CreationExtras {
    override fun invoke(): CreationExtras {
        // When the owner lacks HasDefaultViewModelProviderFactory, the safe cast gives null and
        // the result falls through to CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (if (ownerDelegate.value as? HasDefaultViewModelProviderFactory != null)
            {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            })
    }
}
