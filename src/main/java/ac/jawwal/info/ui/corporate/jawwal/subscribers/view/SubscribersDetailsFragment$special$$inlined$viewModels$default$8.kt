/*
 * Gives the ViewModelStore of the owner held behind ownerDelegate.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$8`(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		// Reading value resolves the lazy owner on first use; after that the same owner's store is
		// returned.
		return ownerDelegate.value.viewModelStore
	}

}
