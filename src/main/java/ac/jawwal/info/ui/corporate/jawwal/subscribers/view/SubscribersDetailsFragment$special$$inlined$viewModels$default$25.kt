/*
 * Picks the factory used to build a view model, checking the lazily resolved owner before the
 * fragment.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$25`(
	val fragment: Fragment,
	val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// Only an owner that implements HasDefaultViewModelProviderFactory contributes its
		// factory; any other owner falls through to fragment.defaultViewModelProviderFactory.
		return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
	}

}
