/*
 * Exposes the ViewModelStore belonging to the owner in ownerDelegate.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$3`(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		// Touching value here forces the lazy owner to resolve if it has not yet, so the owner
		// must be reachable by then.
		return ownerDelegate.value.viewModelStore
	}

}
