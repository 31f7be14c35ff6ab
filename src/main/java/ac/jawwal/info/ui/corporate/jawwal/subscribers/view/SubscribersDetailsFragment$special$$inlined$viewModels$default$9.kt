/*
 * Decides which CreationExtras go with a view model request.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$9`(
	val extrasProducer: (() -> CreationExtras?)?,
	val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// Caller extras come first if extrasProducer exists and returns non-null; otherwise the
		// owner's default extras, or CreationExtras.Empty when the owner has none.
		return (extrasProducer?.invoke()) ?: run {
			(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
		}
	}

}
