/*
 * Chooses the ViewModelProvider.Factory for a view model: the owner's default factory when the
 * owner offers one, otherwise the fragment's own default factory.
 */
package ac.jawwal.info.ui.services.transfer.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    final override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value resolves the owner on first use, and an owner that is not a
        // HasDefaultViewModelProviderFactory falls through to the fragment.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
