/*
 * Forwards each call to ownerProducer without caching, so every invocation reruns that producer
 * and returns its owner.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.ViewModelStoreOwner

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$22`(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer.invoke()
	}

}
