/*
 * Returns a lambda that picks the view-model factory when it is invoked, not when it is built.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private fun Fragment.factoryProducer(
    fragment: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    // The owner is read on each call. An owner without a default factory falls back to the passed
    // fragment's factory, not the receiver's.
    return {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
