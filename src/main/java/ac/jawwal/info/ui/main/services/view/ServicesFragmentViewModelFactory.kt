/*
 * Chooses the view-model factory lazily, preferring the owner's default factory over the
 * fragment's.
 */
package ac.jawwal.info.ui.main.services.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * If the owner does not implement HasDefaultViewModelProviderFactory, this fragment's own
 * defaultViewModelProviderFactory is used instead.
 */
internal fun Fragment.ServicesFragmentViewModelFactory(
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
}
