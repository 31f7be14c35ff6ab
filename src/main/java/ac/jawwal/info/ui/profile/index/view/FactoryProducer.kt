/*
 * Picks the ViewModelProvider.Factory for a view model: the owner's default factory if the owner
 * offers one, and otherwise the fragment's own default factory.
 */
package ac.jawwal.info.ui.profile.index.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val defaultFactory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, so
        // the fragment becomes the fallback.
        if (defaultFactory != null) {
            return defaultFactory;
        } else {
            return fragment.defaultViewModelProviderFactory
        }
    }
}
