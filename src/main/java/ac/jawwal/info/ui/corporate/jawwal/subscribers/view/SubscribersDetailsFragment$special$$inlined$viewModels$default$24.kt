/*
 * Chooses the CreationExtras passed along with a view model request.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$24`(
	val extrasProducer: (() -> CreationExtras?)?,
	val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// Fallback order: the result of extrasProducer when it is set and not null, then the
		// owner's default creation extras, then CreationExtras.Empty if the owner lacks
		// HasDefaultViewModelProviderFactory.
		return (extrasProducer?.invoke()) ?: run {
			(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
		}
	}

}
