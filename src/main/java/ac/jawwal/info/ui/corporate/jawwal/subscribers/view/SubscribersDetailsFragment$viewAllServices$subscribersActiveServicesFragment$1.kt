/*
 * Wraps SubscribersDetailsFragment.updateList as a one-argument function value, so a list of
 * ActiveService items can be passed back into that fragment.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.ui.main.services.model.ActiveService
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SubscribersDetailsFragment.updateList
internal final class `SubscribersDetailsFragment$viewAllServices$subscribersActiveServicesFragment$1` : FunctionReferenceImpl, (List<ActiveService>) -> Any? {

	/**
	 * Arity 1 plus name and JVM signature identify updateList taking a List and returning void;
	 * the receiver is stored untyped.
	 */
	constructor(receiver: Any?) : super(1, receiver, SubscribersDetailsFragment::class.java, "updateList", "updateList(Ljava/util/List;)V", 0) {
	}

	/**
	 * The cast throws ClassCastException if the stored receiver is not a
	 * SubscribersDetailsFragment.
	 */
	override fun invoke(services: List<ActiveService>) {
		(this.receiver as SubscribersDetailsFragment).updateList(services)
	}

}
