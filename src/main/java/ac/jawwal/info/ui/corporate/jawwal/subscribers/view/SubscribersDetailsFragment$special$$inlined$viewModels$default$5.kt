/*
 * Returns the ViewModelProvider.Factory to use, taken from the lazily resolved owner when it
 * offers a default one.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$5`(
	val fragment: Fragment,
	val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// If the owner does not implement HasDefaultViewModelProviderFactory, the safe cast gives
		// null and the fragment's default factory is returned.
		return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
	}

}
