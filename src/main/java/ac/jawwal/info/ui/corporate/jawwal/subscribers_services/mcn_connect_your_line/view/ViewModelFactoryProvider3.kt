/*
 * Returns the factory used to build a ViewModel. That is the owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory, or else the fragment's default factory.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelFactoryProvider3(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
)
    : () ->  ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value here defers resolving the owner until a factory is actually
        // requested.
        return if (ownerDelegate.value as? HasDefaultViewModelProviderFactory !=
            null)
        {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory)
                .defaultViewModelProviderFactory
        }
        else (
            // Default factory.
            fragment.defaultViewModelProviderFactory
            )
    }
}
