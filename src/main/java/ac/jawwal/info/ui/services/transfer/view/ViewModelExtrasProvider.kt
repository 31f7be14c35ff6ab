/*
 * Supplies the CreationExtras used to build a view model by trying three sources in turn and
 * returning the first one that yields a value.
 */
package ac.jawwal.info.ui.services.transfer.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    final override fun invoke(): CreationExtras {
        // A producer supplied by the caller takes priority, and the owner lazy is only forced when
        // that producer is absent or returns null.
        extrasProducer?.invoke()?.let { return it }
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?.let { return it }
        // An owner without default creation extras falls back to the empty extras.
        return CreationExtras.Empty
    }
}
