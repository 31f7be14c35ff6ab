/*
 * Binds a SubscribersDetailsFragment so that its showBlackListCard can be passed as a one-argument
 * function of a nullable Boolean. Null is forwarded unchanged.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ShowBlackListCardFunction(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, SubscribersDetailsFragment::class.java, "showBlackListCard", "showBlackListCard(Ljava/lang/Boolean;)V", 0),
    Function1<Boolean?, Any?> {

    override fun invoke(p1: Boolean?) {
        (receiver as SubscribersDetailsFragment).showBlackListCard(p1)
    }
}
