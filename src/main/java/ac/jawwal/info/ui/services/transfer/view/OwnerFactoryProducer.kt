package ac.jawwal.info.ui.services.transfer.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns the owner's default factory if the owner is [HasDefaultViewModelProviderFactory],
 * otherwise the [fragment]'s default factory.
 */

internal class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
)  : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is always resolved. The fragment's factory is used only when the owner has no
     * default factory of its own.
     */
    override fun invoke() = ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
