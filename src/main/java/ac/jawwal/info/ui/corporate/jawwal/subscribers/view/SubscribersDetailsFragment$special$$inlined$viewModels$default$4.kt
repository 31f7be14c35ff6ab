/*
 * Produces the CreationExtras for a view model request, letting a caller-supplied producer win
 * over the owner's defaults.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$4`(
	val extrasProducer: (() -> CreationExtras?)?,
	val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// A null extrasProducer, or one that returns null, moves on to the owner's defaults; an
		// owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
		return (extrasProducer?.invoke()) ?: run {
			(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
		}
	}

}
