/*
 * Returns a lambda that works out view-model creation extras only when it is invoked.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private fun Fragment.extrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    return {
        // A given producer always wins, since it returns non-null. Without one, the owner's
        // default extras are used if it offers them, otherwise empty extras.
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
