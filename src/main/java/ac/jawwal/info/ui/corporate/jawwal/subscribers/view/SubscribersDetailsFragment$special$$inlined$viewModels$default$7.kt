/*
 * Calls ownerProducer afresh on each invocation and returns the ViewModelStoreOwner it gives.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.ViewModelStoreOwner

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$7`(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer.invoke()
	}

}
