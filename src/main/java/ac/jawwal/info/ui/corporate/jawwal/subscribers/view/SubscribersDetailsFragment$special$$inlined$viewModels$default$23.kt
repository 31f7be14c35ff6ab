/*
 * Returns the ViewModelStore of the owner held in ownerDelegate.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$23`(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		// The first read of value runs the lazy owner lookup, and later calls reuse that same
		// owner.
		return ownerDelegate.value.viewModelStore
	}

}
