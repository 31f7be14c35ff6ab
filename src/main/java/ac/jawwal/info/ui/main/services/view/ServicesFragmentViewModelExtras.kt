/*
 * Resolves creation extras lazily: caller-supplied extras first, then the owner's defaults, then
 * an empty set.
 */
package ac.jawwal.info.ui.main.services.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ownerDelegate.value, which initializes the lazy owner, is read only when extrasProducer is null
 * or returns null.
 */
internal fun Fragment.ServicesFragmentViewModelExtras(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
